/*
 * Holds one day of ad statistics as public fields that fastjson maps to and from the JSON keys
 * named in each annotation, and gives a toString that joins every field into one line of text for
 * logging.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdDailyStats {

    @JSONField(name = "dataTime")
    public long dataTime; // 数据日期时间戳

    /**
     * The ARPU value and both ecpm fields are held as String rather than a number, so readers must
     * parse them before doing any arithmetic.
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm; // 第一次激励视频ecpm

    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms; // 最后一次激励视频广告ecpm

    @Override
    public String toString() {
        // Builds the text by joining a decoded label piece before each field value; the three
        // String fields are each followed by a single quote, and a closing brace ends the result.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + dataTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + splashShowCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }

}
