package unnamed;

import org.json.JSONException;

public class JsonTokener {
    /**
     * The input, minus one leading character when the constructor strips a prefix; a null argument
     * is stored as null, so any later read would fail.
     */
    private final String text;
    /**
     * Index of the next unread character, running from 0 to text.length(); every reader shares it.
     */
    private int position;

    public JsonTokener(final String text) {
        // Only a single character is dropped, so a prefix longer than one character would leave
        // the rest of it in the text.
        if (text != null && text.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            this.text = text.substring(1);
        } else {
            this.text = text;
        }
    }

    /**
     * Scans forward without consuming the stopping character, which is a line break or any
     * character of until, and returns what came before it; if none is found, it returns the rest
     * of the text and leaves position at the end.
     */
    private String readUntil(final String until) {
        final int from = position;
        while (position < text.length()) {
            final char c = text.charAt(position);
            if (((c == '\r') || (c == '\n')) || (until.indexOf(c) != -1)) {
                return text.substring(from, position);
            }
            position++;
        }
        return text.substring(from);
    }

    /**
     * Accepts ',' or ';' as separators and allows empty slots, which become null elements: "[,]"
     * adds a null for the comma and another at ']', and "[1,]" gives [1, null].
     */
    private OrderedJsonArray readArray() throws JSONException {
        final OrderedJsonArray arr = new OrderedJsonArray();
        // set once a separator has been consumed, so a trailing one yields a null element
        boolean first = false;
        while (true) {
            int nextClean = nextClean();
            if (-1 == nextClean) {
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if ((44 == nextClean) || (59 == nextClean)) {
                arr.add(null);
                first = true;
            } else if (93 == nextClean) {
                if (first) {
                    arr.add(null);
                }
                return arr;
            } else {
                // Un-reads the character that nextClean consumed, so nextValue sees the start of
                // the element again.
                back();
                arr.add(nextValue());
                nextClean = nextClean();
                if ((44 != nextClean) && (59 != nextClean)) {
                    if (93 == nextClean) {
                        return arr;
                    }
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                first = true;
            }
        }
    }

    /**
     * Consumes up to and including the first CR or LF, so the next read starts on the following
     * line.
     */
    private void skipLine() {
        while (position < text.length()) {
            final char c = text.charAt(position);
            position++;
            if ((c == '\r') || (c == '\n')) {
                return;
            }
        }
    }

    /**
     * Called with position just after a backslash; an unknown escape character yields itself, so
     * \" gives " and \\ gives \.
     */
    private char readEscape() throws JSONException {
        final char escaped = text.charAt(position++);
        switch (escaped) {
            case 'u':
                if ((position + 4) <= text.length()) {
                    final String hex = text.substring(position, position + 4);
                    position += 4;
                    try {
                        return (char) Integer.parseInt(hex, 16);
                    } catch (final NumberFormatException nfe) {
                        throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + hex);
                    }
                }
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            case 't':
                return 0x9;
            case 'b':
                return 0x8;
            case 'n':
                return 0xa;
            case 'r':
                return 0xd;
            case 'f':
                return 0xc;
            default:
                return escaped;
        }
    }

    /**
     * Called after '{' has been consumed; '{}' returns at once, and entries may be separated by
     * ',' or ';'.
     */
    private OrderedJsonObject readObject() throws JSONException {
        final OrderedJsonObject rtn = new OrderedJsonObject();
        int first = nextClean();
        if (first == '}') {
            return rtn;
        }
        // At end of input nothing was consumed, so there is nothing to step back over; nextValue
        // then raises the error.
        if (-1 != first) {
            back();
        }
        while (true) {
            // A key may be quoted or bare, since readValue also returns bare words as strings, but
            // a number, boolean, null sentinel or nested value is rejected.
            final Object key = nextValue();
            if (!(key instanceof String)) {
                if (key == null) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key.getClass().getName());
            }
            final int q = nextClean();
            if ((q != ':') && (q != '=')) {
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
            }
            // accept "=>" as a key/value separator as well
            if (position < text.length() && text.charAt(position) == '>') {
                position++;
            }
            final Object value = nextValue();
            rtn.putObject((String) key, value);
            final int nextClean = nextClean();
            switch (nextClean) {
                case ';':
                    break;
                case ',':
                    break;
                case '}':
                    return rtn;
                default:
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads a bare token up to a decoded delimiter set and classifies it: null, true and false
     * words case-insensitively, then integers, then doubles, then the raw string.
     */
    private Object readValue() throws JSONException {
        final String next = readUntil(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (next.length() == 0) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(next)) {
            return OrderedJsonObject.nullSentinel;
        }
        else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(next)) {
            return Boolean.TRUE;
        }
        else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(next)) {
            return Boolean.FALSE;
        }
        // Tokens containing '.' skip integer parsing and go straight to Double.
        if (-1 == next.indexOf('.')) {
            String v = null;
            int radix = 10;
            // The two prefixes are taken as two characters long and stripped before a base-16
            // parse.
            if (next.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) || next.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                v = next.substring(2);
                radix = 16;
            }
            else if (next.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // A single character matching the octal prefix is parsed as decimal; longer tokens
                // lose that first character and are read in base 8.
                if (next.length() > 1) {
                    v = next.substring(1);
                    radix = 8;
                }
                else {
                    v = next;
                }
            }
            else {
                v = next;
            }
            try {
                final long val = Long.parseLong(v, radix);
                // Values that fit are narrowed: "42" becomes Integer 42, while "3000000000" stays
                // a Long.
                if (val <= Integer.MAX_VALUE && val >= Integer.MIN_VALUE) {
                    return (int) val;
                }
                return val;
            } catch (final NumberFormatException ignore) {
            }
        }
        // Also reached when the integer parse fails, so "1e3" ends up as Double 1000.0 and a word
        // such as "abc" falls through to a string.
        try {
            return Double.valueOf(next);
        } catch (final NumberFormatException ignore) {
            return new String(next);
        }
    }

    /**
     * Returns the next significant character as an int, or -1 at end of input, so callers can tell
     * end of input from any real character.
     */
    private int nextClean() throws JSONException {
        while (position < text.length()) {
            final char c = text.charAt(position++);
            switch (c) {
                case '\t':
                case '\n':
                case '\r':
                case ' ':
                    break;
                case '#':
                    skipLine();
                    break;
                case '/':
                    // A '/' as the last character is not a comment start and is returned as is.
                    if (position == text.length()) {
                        return c;
                    }
                    final char cNext = text.charAt(position);
                    if (cNext == '/') {
                        position++;
                        skipLine();
                    }
                    else if (cNext == '*') {
                        position++;
                        final int commentEnd = text.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), position);
                        if (commentEnd == -1) {
                            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        // Moves past the two-character terminator that indexOf found.
                        position = commentEnd + 2;
                    }
                    else {
                        return c;
                    }
                    break;
                default:
                    return c;
            }
        }
        return -1;
    }

    /**
     * Counts whitespace and comments as remaining input, so this can be true even when nextValue
     * would fail for lack of a value.
     */
    public boolean hasMore() {
        return position < text.length();
    }

    /**
     * Throws at end of input rather than returning null, so callers such as readObject never
     * receive null from this method.
     */
    public Object nextValue() throws JSONException {
        final int c = nextClean();
        if (c == -1) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        switch (c) {
            case '[':
                return readArray();
            case '{':
                return readObject();
            case '\'':
            case '"':
                return readQuoted((char) c);
            default:
                back();
                return readValue();
        }
    }

    /**
     * Maps end of input to the char 0 rather than -1.
     */
    public char nextCleanChar() throws JSONException {
        final int next = nextClean();
        return next == -1 ? 0 : (char) next;
    }

    /**
     * Appends toString(), which includes the cursor position and the full text.
     */
    public JSONException syntaxError(final String message) {
        return new JSONException(message + this);
    }

    /**
     * Unlike nextValue, this skips no comments and ignores quotes; it only trims surrounding
     * whitespace from the raw run.
     */
    public String nextTo(final String duplicateDelimiters) {
        if (duplicateDelimiters == null) {
            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return readUntil(duplicateDelimiters).trim();
    }

    /**
     * Clamps at 0, so calling it at the start of input is harmless.
     */
    public void back() {
        if ((--position) == -1) {
            position = 0;
        }
    }

    /**
     * At end of input nextChar returns 0, which then fails the comparison unless 0 is the expected
     * character.
     */
    public char expect(final char expect) throws JSONException {
        final char found = nextChar();
        if (found != expect) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + expect + StringDecoder2.decode(new byte[]{}, new byte[]{}) + found);
        }
        return found;
    }

    /**
     * Throws instead of returning a short string, and leaves position unchanged when it fails.
     */
    public String nextChars(final int size) throws JSONException {
        if (position + size > text.length()) {
            throw syntaxError(size + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        final String result = text.substring(position, position + size);
        position += size;
        return result;
    }

    /**
     * Expects position just after the opening quote and leaves it just after the closing one. With
     * no escapes the text is cut out directly; with escapes, runs between them are copied into a
     * builder, so a\tb builds "a", a tab, then "b".
     */
    public String readQuoted(final char quote) throws JSONException {
        int from = position;
        int lastQuotePos = position;
        StringBuilder sb = null;
        String rtn = null;
        while (position < text.length()) {
            final char c = text.charAt(position++);
            if (c == quote) {
                lastQuotePos = position - 1;
                if (sb == null) {
                    rtn = new String(text.substring(from, lastQuotePos));
                }
                else {
                    sb.append(text, from, lastQuotePos);
                    rtn = sb.toString();
                }
                break;
            }
            if (c == '\\') {
                // A backslash as the last character has nothing to escape.
                if (position == text.length()) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (sb == null) {
                    sb = new StringBuilder();
                }
                lastQuotePos = position - 1;
                sb.append(text, from, lastQuotePos);
                sb.append(readEscape());
                from = position;
            }
        }
        // Reached without a closing quote, since rtn is only set when one is found.
        if (rtn == null) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rtn;
    }

    /**
     * Leaves position on the character itself rather than after it; if the character is absent,
     * position is unchanged and 0 is returned.
     */
    public char skipTo(final char to) {
        final int index = text.indexOf(to, position);
        if (index != -1) {
            position = index;
            return to;
        }
        else {
            return 0;
        }
    }

    /**
     * If the string is absent, the cursor moves to the end, so hasMore() becomes false.
     */
    public void skipPast(final String to) {
        final int index = text.indexOf(to, position);
        position = (index == -1) ? text.length() : (index + to.length());
    }

    public String nextToChar(final char to) {
        return readUntil(String.valueOf(to)).trim();
    }

    /**
     * Returns 0 at end of input without moving, so it cannot tell end of input from a real 0
     * character.
     */
    public char nextChar() {
        return position < text.length() ? text.charAt(position++) : 0;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + text;
    }

    /**
     * Maps one hex digit to 0-15, for example 'c' to 12 and 'F' to 15, and any other character to
     * -1.
     */
    public static int hexValue(final char hex) {
        if ((hex >= '0') && (hex <= '9')) {
            return hex - '0';
        }
        else if ((hex >= 'A') && (hex <= 'F')) {
            return (hex - 'A') + 10;
        }
        else if ((hex >= 'a') && (hex <= 'f')) {
            return (hex - 'a') + 10;
        }

        return -1;
    }
}
