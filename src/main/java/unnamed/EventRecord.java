package unnamed;

/** An event that a queue tells its observers: its name, a price and what goes with it. */
public class EventRecord {
    public final String name;
    public double score;
    public Object extras;

    public EventRecord(String name) {
        this.name = name;
    }
}
