/*
 * Holds one record mapped by fastjson, with each public field bound to the JSON key named in its
 * annotation, and builds its text form by joining decoded fragments with the field values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdTestInfo {

    @JSONField(name = "testName")
    public String testName;;

    @JSONField(name = "owner")
    public String owner;;

    @JSONField(name = "isMatch")
    public int isMatch;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + isMatch + StringDecoder.decode(new byte[]{}, new byte[]{}) + owner + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + testName + '\'' +
                '}';
    }
}
