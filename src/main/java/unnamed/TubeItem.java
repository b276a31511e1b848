/*
 * Data record for one tube, mapped to and from JSON by fastjson using the names given in
 * @JSONField rather than the Java field names. copyOf builds a detached record from the plain
 * fields, and toString renders every field, detailParam included, with decoded labels between
 * them.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeItem {
    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    /**
     * playCount and tubeId are long, so values beyond the int range still parse without overflow.
     */
    @JSONField(name = "playCount")
    public long playCount;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    /**
     * The JSON key isFinished is bound to the field finished, so serialized output uses the key,
     * not the field name.
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    @JSONField(name = "authorId")
    public String authorId;

    /**
     * Typed as Object, so fastjson keeps whatever value appears under this key without a fixed
     * shape.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    // Copies every field except detailParam.
    public static TubeItem copyOf(TubeItem tubeItem) {
        // Strings are shared as the same immutable instances and primitives are copied by value; a
        // null argument throws NullPointerException at the first field read.
        TubeItem copy = new TubeItem();
        copy.authorId = tubeItem.authorId;
        copy.authorName = tubeItem.authorName;
        copy.tubeId = tubeItem.tubeId;
        copy.tubeName = tubeItem.tubeName;
        copy.totalEpisodeCount = tubeItem.totalEpisodeCount;
        copy.playCount = tubeItem.playCount;
        copy.coverUrl = tubeItem.coverUrl;
        copy.finished = tubeItem.finished;
        copy.freeEpisodeCount = tubeItem.freeEpisodeCount;
        copy.unlockEpisodeCount = tubeItem.unlockEpisodeCount;
        return copy;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, and detailParam is rendered
        // through its own toString, so its output depends on whatever object fastjson stored
        // there.
        return StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.authorId + '\'' + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.authorName + '\'' + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.tubeId + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.tubeName + '\'' + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.totalEpisodeCount + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.playCount + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.coverUrl + '\'' + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.finished + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.freeEpisodeCount + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.unlockEpisodeCount + StringDecoder2.decode(new byte[] {}, new byte[]{}) + this.detailParam + '}';
    }
}
