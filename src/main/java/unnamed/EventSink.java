package unnamed;

/** Told by the stat table's handler what it holds (2: events are waiting to be sent). */
public interface EventSink {

    void notifyState(int state);
}
