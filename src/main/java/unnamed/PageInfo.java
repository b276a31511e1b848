/*
 * Mutable holder that pairs a count with a title, filled either through the two-argument
 * constructor or the setters.
 */
package unnamed;

public class PageInfo {

    /**
     * Is 0, and title is null, when the no-argument constructor is used and no setter is called.
     */
    private int count;
    private String title;

    public PageInfo() {
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Joins decoded labels with count and title and closes with a quote and a brace. A null
        // title appears as the text null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + count + StringDecoder2.decode(new byte[]{}, new byte[]{}) + title + '\'' + '}';
    }

    public PageInfo(int count, String title) {
        this.count = count;
        this.title = title;
    }
}
