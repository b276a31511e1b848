/*
 * Holds one drama's data as public fields, each bound to its JSON key through fastjson's
 * @JSONField so the same names are used when parsing and serializing. copyOf builds an independent
 * instance with the position reset, and toString joins decoded label text with the field values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 剧集信息
 */
public class DramaInfo {

    @JSONField(name = "id")
    public long dramaId;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * Defaults to 0, the same value as STATE_OFF declared at the end of the class.
     */
    @JSONField(name = "status")
    public int status = 0;

    @JSONField(name = "total")
    public int total;

    /**
     * Starts at 1, so a fresh record points at the first episode rather than episode 0.
     */
    @JSONField(name = "current")
    public int current = 1;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /**
     * Held as a plain Object; copyOf hands the same reference to the copy instead of duplicating
     * it.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;

    //拷贝对象
    public static DramaInfo copyOf(DramaInfo dramaInfo) {
        // Copies every field except current, which is forced to 1, so a copy of a record at
        // episode 7 starts again at episode 1. Passing null throws a NullPointerException at the
        // first field read.
        DramaInfo info = new DramaInfo();
        info.dramaId = dramaInfo.dramaId;
        info.title = dramaInfo.title;
        info.coverImage = dramaInfo.coverImage;
        info.status = dramaInfo.status;
        info.total = dramaInfo.total;
        info.current = 1;
        info.type = dramaInfo.type;
        info.desc = dramaInfo.desc;
        info.scriptName = dramaInfo.scriptName;
        info.scriptAuthor = dramaInfo.scriptAuthor;
        info.csjDrama = dramaInfo.csjDrama;
        return info;
    }

    @Override
    public String toString() {
        // A quote character follows each string field; csjDrama is not included in the text.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + desc + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' +
                '}';
    }

    /**
     * Values meant for status; the field's default of 0 equals STATE_OFF.
     */
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
