/*
 * Holds a set of mutable fields, named after parts of an exchange (host, path, method, header,
 * body, query, endpoint, token), plus paging values, timing marks, counters, a status code and a
 * severity level, and exposes each one through a getter and a setter. Every accessor wraps its
 * single read or write in the same timing block, which reads System.currentTimeMillis() before and
 * after and prints only when the gap exceeds the fixed constant. mapCodeToLevel is the one method
 * that writes two fields together: it stores the int code first and then the level it picks.
 * getDuration and getElapsed compute their results from startTime, endTime and timestamp, so those
 * fields should be set before these are read. No method synchronizes.
 */
package unnamed;

public class ResponseState {
    /**
     * The sentinel codes CODE_UNKNOWN (-2) and CODE_NONE (-1) are the two values formatCode tests
     * for before it falls back to String.valueOf.
     */
    public static final int CODE_UNKNOWN = -2;
    /**
     * Level scale runs from 1 to 4. mapCodeToLevel uses LEVEL_LOW and LEVEL_HIGH from this group,
     * and it reaches its other two outcomes through the aliases declared below.
     */
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_CRITICAL = 4;
    public static final int CODE_NONE = -1;
    private static final int DEFAULT_RETRY = 3;
    private static final int DEFAULT_LEVEL = 1;
    private static final int MIN_LEVEL = 2;
    private static final int MAX_LEVEL = 4;

    /**
     * These are aliases by value: LEVEL_WARNING equals LEVEL_MEDIUM (2) and LEVEL_SEVERE equals
     * LEVEL_CRITICAL (4). A level read back from getLevel therefore cannot show which of the two
     * names set it.
     */
    public static final int LEVEL_WARNING = 2;
    public static final int LEVEL_SEVERE = 4;
    private String reason;
    /**
     * Text form of a code, kept apart from the int statusCode. setStatusCode and mapCodeToLevel
     * never write it, and setCode changes neither statusCode nor level.
     */
    private String code;
    /**
     * Int status code, written by setStatusCode directly or through mapCodeToLevel; it is 0 until
     * one of them runs.
     */
    private int statusCode;
    private boolean active;
    private boolean ready;
    private int retryCount;
    private int attempts;
    private int priority;
    private int index;
    private int version;
    /**
     * Boxed so that it can be null. getElapsed treats null as "no timestamp" and returns -1 rather
     * than unboxing it.
     */
    private Long timestamp;
    private double score;
    private double delay;
    private double weight;
    /**
     * startTime and endTime are plain longs that default to 0. getDuration and getElapsed subtract
     * startTime without checking that it was ever set.
     */
    private long startTime;
    private long endTime;
    private long sequence;
    private String message;
    private String description;
    private String summary;
    private String detail;
    private String label;
    /**
     * Boxed Boolean, so getEnabled returns null if setEnabled was never called or was passed null.
     * Unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean enabled;
    private String endpoint;
    private String host;
    private String path;
    private String method;
    private String header;
    private String body;
    private String query;
    private int offset;
    private int limit;
    private int count;
    /**
     * Severity, either derived by mapCodeToLevel or stored directly through setLevel with no range
     * check, so values outside 1..4 can end up here.
     */
    private int level;
    private String token;

    /**
     * Stores the Boolean as given, null included. The timing block here is the same in every
     * accessor: now is taken before the write, elapsed is the milliseconds spent after it, and the
     * print runs only when elapsed exceeds the constant. The stored value never depends on that
     * branch.
     */
    public void setEnabled(Boolean enabled) {
        long now = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The method string is stored exactly as passed, so differences in case or whitespace carry
     * through to getMethod.
     */
    public void setMethod(String method) {
        long now = System.currentTimeMillis();
        this.method = method;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the sequence last stored by setSequence, or 0 if it was never set.
     */
    public long getSequence() {
        long now = System.currentTimeMillis();
        long result = this.sequence;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setHeader(String header) {
        long now = System.currentTimeMillis();
        this.header = header;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the query reference last stored, or null before setQuery runs.
     */
    public String getQuery() {
        long now = System.currentTimeMillis();
        String result = this.query;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the last stored level, whether it came from mapCodeToLevel or from a direct setLevel
     * call.
     */
    public int getLevel() {
        long now = System.currentTimeMillis();
        int result = this.level;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCount(int count) {
        long now = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Primitive flag, so it reads false until setActive(true) is called.
     */
    public boolean isActive() {
        long now = System.currentTimeMillis();
        boolean result = this.active;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the path with no check for null or for a leading separator.
     */
    public void setPath(String path) {
        long now = System.currentTimeMillis();
        this.path = path;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Stores the status code and derives the level from it.
    public void mapCodeToLevel(int code) {
        long now = System.currentTimeMillis();
        // The code is stored before the level is chosen, so after the call getStatusCode returns
        // code even when it lands in the fallback branch.
        setStatusCode(code);
        // These six listed codes map to LEVEL_LOW (1); for example, 503 gives level 1. Unlisted
        // codes between them, such as 508, skip this branch and the next and end in the fallback.
        if (code == 503 || code == 501 || code == 502 || code == 504 || code == 507 || code == 506) {
            setLevel(LEVEL_LOW);
        } else if (code == 500 || code == 509 || code == 505) {
            setLevel(LEVEL_WARNING);
        } else if (code >= 1000) {
            setLevel(LEVEL_HIGH);
        } else {
            setLevel(LEVEL_SEVERE);
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored token reference, or null if setToken was never called.
     */
    public String getToken() {
        long now = System.currentTimeMillis();
        String result = this.token;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDescription() {
        long now = System.currentTimeMillis();
        String result = this.description;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the label exactly as last set; no default text is supplied.
     */
    public String getLabel() {
        long now = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delay is a double with no unit stored alongside it, and nothing rejects negative or NaN
     * values.
     */
    public void setDelay(double delay) {
        long now = System.currentTimeMillis();
        this.delay = delay;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores endTime without comparing it to startTime; getDuration reads both fields.
     */
    public void setEndTime(long endTime) {
        long now = System.currentTimeMillis();
        this.endTime = endTime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * offset and limit are stored independently, and nothing ties them to count or checks one
     * against the other.
     */
    public int getOffset() {
        long now = System.currentTimeMillis();
        int result = this.offset;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getHost() {
        long now = System.currentTimeMillis();
        String result = this.host;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Weight stays 0.0 until setWeight is called.
     */
    public double getWeight() {
        long now = System.currentTimeMillis();
        double result = this.weight;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount() {
        long now = System.currentTimeMillis();
        int result = this.count;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the query reference; passing null clears it.
     */
    public void setQuery(String query) {
        long now = System.currentTimeMillis();
        this.query = query;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Version is a plain int that starts at 0; nothing increments it automatically.
     */
    public int getVersion() {
        long now = System.currentTimeMillis();
        int result = this.version;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSummary() {
        long now = System.currentTimeMillis();
        String result = this.summary;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the text form of a code, testing two special cases in order before the general
     * conversion. It reads and writes no field. CODE_UNKNOWN (-2) returns the StringDecoder2
     * result instead of the text "-2".
     */
    public String formatCode(int code) {
        long now = System.currentTimeMillis();
        if (code == CODE_UNKNOWN) {
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1712891783286L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (code == CODE_NONE) {
            // CODE_NONE gives String.valueOf(-1), which is "-1", the same text the general path
            // below would produce.
            String result = String.valueOf(CODE_NONE);
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1712891783286L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Any other int goes through String.valueOf, so 404 becomes "404" and 1200 becomes "1200".
        String result = String.valueOf(code);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setBody(String body) {
        long now = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Priority is stored with no range check, and its scale is separate from level.
     */
    public void setPriority(int priority) {
        long now = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the label reference; getLabel returns it unchanged.
     */
    public void setLabel(String label) {
        long now = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getHeader() {
        long now = System.currentTimeMillis();
        String result = this.header;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getBody() {
        long now = System.currentTimeMillis();
        String result = this.body;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the String code field, not statusCode. After mapCodeToLevel(503) this still returns
     * whatever setCode last stored.
     */
    public String getCode() {
        long now = System.currentTimeMillis();
        String result = this.code;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setReady(boolean ready) {
        long now = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites version with any int, including a lower value than before.
     */
    public void setVersion(int version) {
        long now = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null when no timestamp is set, so callers that unbox to long must check first.
     */
    public Long getTimestamp() {
        long now = System.currentTimeMillis();
        Long result = this.timestamp;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDescription(String description) {
        long now = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getScore() {
        long now = System.currentTimeMillis();
        double result = this.score;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEndpoint(String endpoint) {
        long now = System.currentTimeMillis();
        this.endpoint = endpoint;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long now = System.currentTimeMillis();
        int result = this.priority;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getReason() {
        long now = System.currentTimeMillis();
        String result = this.reason;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the int last passed to setStatusCode, whether it was called directly or through
     * mapCodeToLevel.
     */
    public int getStatusCode() {
        long now = System.currentTimeMillis();
        int result = this.statusCode;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getEndpoint() {
        long now = System.currentTimeMillis();
        String result = this.endpoint;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets the base that getDuration and getElapsed subtract from, so it should be set before
     * either of them is read.
     */
    public void setStartTime(long startTime) {
        long now = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getStartTime() {
        long now = System.currentTimeMillis();
        long result = this.startTime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAttempts(int attempts) {
        long now = System.currentTimeMillis();
        this.attempts = attempts;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes only statusCode and leaves level as it was. level is re-derived only when
     * mapCodeToLevel is used.
     */
    public void setStatusCode(int statusCode) {
        long now = System.currentTimeMillis();
        this.statusCode = statusCode;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReason(String reason) {
        long now = System.currentTimeMillis();
        this.reason = reason;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHost(String host) {
        long now = System.currentTimeMillis();
        this.host = host;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex() {
        long now = System.currentTimeMillis();
        int result = this.index;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getMessage() {
        long now = System.currentTimeMillis();
        String result = this.message;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Computes endTime - startTime on each call rather than caching it; for example, startTime
     * 1000 and endTime 1750 give 750. If endTime is still 0 while startTime is set, the result is
     * negative, and the long subtraction wraps on overflow.
     */
    public long getDuration() {
        long now = System.currentTimeMillis();
        long result = endTime - startTime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * retryCount and attempts are separate counters, and setting one leaves the other unchanged.
     */
    public int getRetryCount() {
        long now = System.currentTimeMillis();
        int result = this.retryCount;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the sequence as given; this class never increments it itself.
     */
    public void setSequence(long sequence) {
        long now = System.currentTimeMillis();
        this.sequence = sequence;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDetail(String detail) {
        long now = System.currentTimeMillis();
        this.detail = detail;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts any int. mapCodeToLevel calls it only after setStatusCode has run.
     */
    public void setLevel(int level) {
        long now = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOffset(int offset) {
        long now = System.currentTimeMillis();
        this.offset = offset;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setToken(String token) {
        long now = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPath() {
        long now = System.currentTimeMillis();
        String result = this.path;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getMethod() {
        long now = System.currentTimeMillis();
        String result = this.method;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null is accepted and makes getElapsed return -1.
     */
    public void setTimestamp(Long timestamp) {
        long now = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAttempts() {
        long now = System.currentTimeMillis();
        int result = this.attempts;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setMessage(String message) {
        long now = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getEndTime() {
        long now = System.currentTimeMillis();
        long result = this.endTime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Independent of isActive; the two flags are set separately.
     */
    public boolean isReady() {
        long now = System.currentTimeMillis();
        boolean result = this.ready;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setWeight(double weight) {
        long now = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLimit(int limit) {
        long now = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLimit() {
        long now = System.currentTimeMillis();
        int result = this.limit;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setScore(double score) {
        long now = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Index is stored with no bounds check against offset, limit or count.
     */
    public void setIndex(int index) {
        long now = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Measures from startTime to the boxed timestamp. When timestamp is set, it is unboxed and
     * startTime is subtracted; for example, timestamp 5000 and startTime 4200 give 800.
     */
    public long getElapsed() {
        long now = System.currentTimeMillis();
        if (timestamp != null) {
            long result = timestamp - startTime;
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1712891783286L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // A null timestamp returns -1. A real difference of -1 returns the same value, so callers
        // that need to tell the two apart check getTimestamp.
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void setSummary(String summary) {
        long now = System.currentTimeMillis();
        this.summary = summary;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null; see the enabled field for the unboxing rule.
     */
    public Boolean getEnabled() {
        long now = System.currentTimeMillis();
        Boolean result = this.enabled;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the raw double, 0.0 by default.
     */
    public double getDelay() {
        long now = System.currentTimeMillis();
        double result = this.delay;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDetail() {
        long now = System.currentTimeMillis();
        String result = this.detail;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the value without a check; retryCount reads 0 until this is called.
     */
    public void setRetryCount(int retryCount) {
        long now = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes only the text code; statusCode and level stay as they were.
     */
    public void setCode(String code) {
        long now = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * active and ready are separate flags, and setting one leaves the other unchanged.
     */
    public void setActive(boolean active) {
        long now = System.currentTimeMillis();
        this.active = active;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1712891783286L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
