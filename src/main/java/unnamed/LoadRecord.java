package unnamed;

/** A record of one load of a queue. */
public class LoadRecord {
}
