/*
 * Data holder for one scored item. Lombok generates the accessors, equals and hashCode, but
 * toString is hand-written.
 */
package unnamed;

/**
 * 实体类（{@link lombok.Getter}{@link lombok.Setter}{@link lombok.Data}）
 */
@lombok.Getter
@lombok.Setter
@lombok.Data
public class ItemRecord {
    private String title;
    private String label;
    private double score;
    private String note;
    private long timestamp;

    @Override
    public String toString() {
        // Interleaves the five getter values, in field order, with six separators from
        // StringDecoder2.decode.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLabel()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getScore()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNote()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTimestamp()
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
