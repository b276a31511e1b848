/*
 * Reads three entries from a string map by fixed keys. It then splits one of them into parts and
 * keeps the rest of each part that starts with one of four prefixes. All parsing happens in the
 * constructor, and the getters only return what it stored. Any field whose key or prefix is never
 * found stays null. An optional flag strips a leading marker and one trailing character from each
 * extracted value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

public class PrefixedParams {
    /**
     * Each of the four prefixed fields holds the text after its prefix from the last matching
     * part, since a later match overwrites an earlier one.
     */
    private String firstPrefixed;
    private String secondPrefixed;
    private String thirdPrefixed;
    private String fourthPrefixed;
    /**
     * The whole value of the map entry that gets split. It is null when the map has no such key.
     */
    private String rawSource;
    private String primaryValue;
    private String secondaryValue;

    /**
     * A null map leaves every field null. Each key is compared in turn with three decoded names,
     * and a key that matches none of them is ignored.
     */
    public PrefixedParams(Map<String, String> map, boolean blnTrimPrefix) {
        if (map == null) {
            return;
        }
        Iterator<String> keyIterator = map.keySet().iterator();

        while(keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.primaryValue = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.rawSource = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.secondaryValue = map.get(key);
            }
        }
        // Without a raw source there is nothing to split, so all four prefixed fields stay null.
        if (this.rawSource == null) {
            return;
        }

        // String.split treats its argument as a regular expression and drops trailing empty parts.
        String[] arrOfValues = this.rawSource.split(StringDecoder2.decode(new byte[]{11}, new byte[]{}));

        for(int index = 0; index < arrOfValues.length; ++index) {
            String value = arrOfValues[index];
            // The prefix checks run in order and the first match wins, so a part that begins with
            // two of the prefixes fills only the earlier field.
            if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.firstPrefixed = this.trimAffixes(this.substringAfterPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), blnTrimPrefix);
            } else if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.secondPrefixed = this.trimAffixes(this.substringAfterPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), blnTrimPrefix);
            } else if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.thirdPrefixed = this.trimAffixes(this.substringAfterPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), blnTrimPrefix);
            } else if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.fourthPrefixed = this.trimAffixes(this.substringAfterPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), blnTrimPrefix);
            }
        }

    }

    /**
     * Does nothing unless the flag is set and the text is non-empty. replaceFirst treats the
     * leading marker as a regular expression. When the text ends with the closing marker, exactly
     * one character is dropped from the end.
     */
    private String trimAffixes(String text, boolean blnTrimAffix) {
        if (blnTrimAffix && !TextUtils.isEmpty(text)) {
            if (text.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                text = text.replaceFirst(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }

            if (text.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                text = text.substring(0, text.length() - 1);
            }
        }

        return text;
    }

    /**
     * Relies on the caller's startsWith check. Only the prefix's length is used here, and its
     * content is never compared.
     */
    private String substringAfterPrefix(String prefix, String text) {
        return text.substring(prefix.length(), text.length());
    }

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    public String getThirdPrefixed() {
        return this.thirdPrefixed;
    }

    public String getSecondPrefixed() {
        return this.secondPrefixed;
    }

    public String getFirstPrefixed() {
        return this.firstPrefixed;
    }

    public String getFourthPrefixed() {
        return this.fourthPrefixed;
    }

    public String getPrimaryValue() {
        return this.primaryValue;
    }

    public String getRawSource() {
        return this.rawSource;
    }

    @Override
    public String toString() {
        // Includes only the third prefixed value, the two map values and the raw source, each
        // placed between decoded labels.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.thirdPrefixed + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.primaryValue + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.secondaryValue + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.rawSource + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
