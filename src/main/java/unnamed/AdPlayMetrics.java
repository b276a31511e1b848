/*
 * Records playback results for one video ad: start and end times and the ECPM value. Fastjson
 * serializes and reads the fields under the names set in each JSONField annotation, and toString
 * builds a readable summary of them.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 每个视频广告播放 结果的统计信息
 */
public class AdPlayMetrics {

    /**
     * 视频开始播放时间
     */
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;

    /**
     * 视频播放结束时间
     */
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;

    /**
     * ECPM
     */
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        // Joins decoded label texts with the three field values in order: start time, end time,
        // then ecpm. A quote and closing brace follow ecpm, and a null ecpm shows as the text
        // null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})
                + startVideoTimes
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + endVideoTimes
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm
                + "'}";
    }
}
