/*
 * Data holder whose two public fields fastjson maps to the JSON keys recentTimes and
 * beyondPercent; toString prints both values followed by a quote and a closing brace.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class PercentTimeRecord {
    @JSONField(name = "recentTimes")
    public int recentTimes;

    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+recentTimes+StringDecoder2.decode(new byte[]{},
                new byte[]{})+beyondPercent+'\''+'}';
    }
}
