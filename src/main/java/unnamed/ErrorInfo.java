package unnamed;

/**
 * A config or cache error reported to the stats server: what failed, under which key, and the data it read.
 */
public class ErrorInfo {
    public String key;
    public String tag;
    public String message;
    public String data;
}
