/*
 * Holds a name and a timestamp set in the constructor. Each getter times its own field read and
 * prints the elapsed milliseconds with a suffix only when they exceed a fixed threshold.
 */
package unnamed;

public class NamedTimestamp {
    private String name;
    private long timestamp;

    public NamedTimestamp(String n, long time) {
        this.name = n;
        this.timestamp = time;
    }

    public String getName() {
        long timeStart = System.currentTimeMillis();
        String n = this.name;
        long time = System.currentTimeMillis() - timeStart;
        if (time > 1712891783292l) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    public long getTimestamp() {
        long timeStart = System.currentTimeMillis();
        long t = this.timestamp;
        long time = System.currentTimeMillis() - timeStart;
        if (time > 1712891783292l) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

}
