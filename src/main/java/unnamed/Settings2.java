/*
 * Holds one mutable group of settings values (numbers, flags, strings and object references, plus
 * a nested Stats record with a version counter) and gives each a getter and setter, a shallow
 * copy, and value-based equals, hashCode and toString over the fields. Every method wraps its work
 * in the same timing guard: it reads System.currentTimeMillis before and after, and prints the
 * span with a decoded suffix only when the span exceeds a fixed threshold. equals and hashCode
 * visit the fields in the same order and treat nulls alike, so equal instances hash alike as long
 * as the referenced types keep their own equals and hashCode consistent. No method validates
 * input, and only Stats.increment synchronizes, so callers own any ordering and thread handling.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * There is no constructor, so every field starts at its Java default (zero, false or null), and
 * each can be read or replaced on its own through its accessor.
 */
public class Settings2 {
    /**
     * The object-typed fields (anchor, listener, context, options, stats) are compared in equals
     * by their own equals method and passed on by reference in copy, never cloned.
     */
    private AdLoadController2 anchor;
    private int size;
    private String url;
    private String name;
    /**
     * Getter and setter carry the same nullable annotation, so callers must check for null before
     * invoking the callback; equals treats two nulls as a match and hashCode adds 43 for null.
     */
    @Nullable
    private AdErrorCallback listener;
    /**
     * Held as a strong reference for as long as this object, and any copy made from it, stays
     * reachable.
     */
    private Context context;
    private ViewSettings options;
    private String tag;
    private int level;
    private String label;
    private boolean visible;
    private String pageTitle;
    /**
     * Takes part in equals, hashCode and toString, so a copy of an instance whose count is
     * non-zero compares unequal to its source.
     */
    private int count;
    private boolean enabled;
    private int index;
    /**
     * Can be shared: copy hands the same Stats instance to the new object, so an increment through
     * either one changes the version both see, and with it both objects' equals and hashCode
     * results.
     */
    private Stats stats;

    /**
     * Like every method in both classes, the work is bracketed by two clock reads, and the print
     * under the threshold check runs only when the measured span in milliseconds exceeds that
     * constant, so a normal call prints nothing.
     */
    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns the stored reference as is, possibly null; the value is read into a local before the
     * second clock read, so the result is the one taken inside the timed span.
     */
    @Nullable
    public AdErrorCallback getListener() {
        long start = System.currentTimeMillis();
        AdErrorCallback value = this.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String value = this.name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public int getSize() {
        long start = System.currentTimeMillis();
        int value = this.size;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    /**
     * Stores the reference as given, null included; nothing here checks which kind of Context it
     * is.
     */
    public void setContext(Context context) {
        long start = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * No range is enforced: negative and very large values are stored, compared and hashed exactly
     * as given.
     */
    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public void setPageTitle(String pageTitle) {
        long start = System.currentTimeMillis();
        this.pageTitle = pageTitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    // The count is not carried over to the copy.
    public Settings2 copy() {
        // Starts from a fresh instance, whose count is already zero, then assigns the other
        // fifteen fields one by one; a field added to the class must also be assigned here, or
        // every copy keeps that field's default.
        long start = System.currentTimeMillis();
        Settings2 setting = new Settings2();
        setting.anchor = this.anchor;
        setting.size = this.size;
        setting.url = this.url;
        setting.name = this.name;
        setting.listener = this.listener;
        setting.context = this.context;
        setting.options = this.options;
        setting.tag = this.tag;
        setting.level = this.level;
        setting.label = this.label;
        setting.visible = this.visible;
        setting.pageTitle = this.pageTitle;
        setting.enabled = this.enabled;
        setting.index = this.index;
        // Shallow: the copy and the source now point at the same Stats object instead of two
        // separate ones.
        setting.stats = this.stats;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return setting;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        String value = this.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public String getPageTitle() {
        long start = System.currentTimeMillis();
        String value = this.pageTitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    /**
     * The string is stored unchecked; null is allowed, matches only another null in equals, and
     * hashes as 43.
     */
    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Checks in a fixed order: identity, type, the canEqual test, the six primitive fields, then
     * the ten reference fields. It returns false at the first mismatch, so later getters are never
     * called once a difference is found.
     */
    @Override
    public boolean equals(final Object o) {
        long start = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false at this point without
        // dereferencing anything.
        if (!(o instanceof Settings2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Settings2 other = (Settings2) o;
        // Asks the other object whether it accepts this one; a subclass that narrows canEqual can
        // refuse equality with a plain Settings2 from both sides, which keeps the relation
        // symmetric.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        // Fields are read through the getters rather than directly, so a subclass that overrides a
        // getter changes what is compared.
        if (this.getSize() != other.getSize()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        // Booleans are compared by value; the primitive checks follow declaration order: size,
        // level, visible, count, enabled, index.
        if (this.isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        if (this.getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        // Each labeled block is a null-safe comparison: breaking out means the pair matched (both
        // null, or equals returned true), and falling through to the end of the block returns
        // false. For example, null against "a" falls through, while "a" against "a" breaks out.
        final Object this$anchor = this.getAnchor();
        final Object other$anchor = other.getAnchor();
        anchorCheck : {
            if (this$anchor == null) {
                if (other$anchor == null)
                    break anchorCheck;
            }
            else if (this$anchor.equals(other$anchor))
                break anchorCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        urlCheck : {
            if (this$url == null) {
                if (other$url == null)
                    break urlCheck;
            }
            else if (this$url.equals(other$url))
                break urlCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        nameCheck : {
            if (this$name == null) {
                if (other$name == null)
                    break nameCheck;
            }
            else if (this$name.equals(other$name))
                break nameCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$listener = this.getListener();
        final Object other$listener = other.getListener();
        listenerCheck : {
            if (this$listener == null) {
                if (other$listener == null)
                    break listenerCheck;
            }
            else if (this$listener.equals(other$listener))
                break listenerCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        contextCheck : {
            if (this$context == null) {
                if (other$context == null)
                    break contextCheck;
            }
            else if (this$context.equals(other$context))
                break contextCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$options = this.getOptions();
        final Object other$options = other.getOptions();
        optionsCheck : {
            if (this$options == null) {
                if (other$options == null)
                    break optionsCheck;
            }
            else if (this$options.equals(other$options))
                break optionsCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        tagCheck : {
            if (this$tag == null) {
                if (other$tag == null)
                    break tagCheck;
            }
            else if (this$tag.equals(other$tag))
                break tagCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        labelCheck : {
            if (this$label == null) {
                if (other$label == null)
                    break labelCheck;
            }
            else if (this$label.equals(other$label))
                break labelCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        final Object this$pageTitle = this.getPageTitle();
        final Object other$pageTitle = other.getPageTitle();
        pageTitleCheck : {
            if (this$pageTitle == null) {
                if (other$pageTitle == null)
                    break pageTitleCheck;
            }
            else if (this$pageTitle.equals(other$pageTitle))
                break pageTitleCheck;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        // The last field has no labeled block: a match returns true at once, and a null against a
        // non-null, or two unequal objects, reach the final return false.
        final Object this$stats = this.getStats();
        final Object other$stats = other.getStats();
        if (this$stats == null) {
            if (other$stats == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783262L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return true;
            }
        }
        else if (this$stats.equals(other$stats)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783262L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    /**
     * Folds each field into an accumulator that starts at 1 and is multiplied by 59 before each
     * addition, in the same order as equals; booleans add 79 or 97 and null references add 43. For
     * a fresh instance the first steps give 1*59+0 = 59, then 59*59+0 = 3481, then 3481*59+97 =
     * 205476 for visible false. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        int result = 1;
        result = result * 59 + this.getSize();
        result = result * 59 + this.getLevel();
        result = result * 59 + (this.isVisible() ? 79 : 97);
        result = result * 59 + this.getCount();
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + this.getIndex();
        // Reference fields contribute their own hashCode, so if a field object changes after this
        // instance is placed in a hash-based collection, its hash changes with it.
        final Object anchor = this.getAnchor();
        result = result * 59 + ((anchor == null) ? 43 : anchor.hashCode());
        final Object url = this.getUrl();
        result = result * 59 + ((url == null) ? 43 : url.hashCode());
        final Object name = this.getName();
        result = result * 59 + ((name == null) ? 43 : name.hashCode());
        final Object listener = this.getListener();
        result = result * 59 + ((listener == null) ? 43 : listener.hashCode());
        final Object context = this.getContext();
        result = result * 59 + ((context == null) ? 43 : context.hashCode());
        final Object options = this.getOptions();
        result = result * 59 + ((options == null) ? 43 : options.hashCode());
        final Object tag = this.getTag();
        result = result * 59 + ((tag == null) ? 43 : tag.hashCode());
        final Object label = this.getLabel();
        result = result * 59 + ((label == null) ? 43 : label.hashCode());
        final Object pageTitle = this.getPageTitle();
        result = result * 59 + ((pageTitle == null) ? 43 : pageTitle.hashCode());
        // Stats folds its version into its own hash, so an increment on a shared Stats changes
        // this hash too.
        final Object $stats = this.getStats();
        result = result * 59 + (($stats == null) ? 43 : $stats.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public Context getContext() {
        long start = System.currentTimeMillis();
        Context value = this.context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public void setSize(int size) {
        long start = System.currentTimeMillis();
        this.size = size;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public void setTag(String tag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Replaces only this object's reference; a previous Stats that other settings still share
     * keeps its state.
     */
    public void setStats(Stats stats) {
        long start = System.currentTimeMillis();
        this.stats = stats;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Public and overridable, and equals calls it on the other operand; it returns true for any
     * Settings2, subclasses included, and false for null.
     */
    public boolean canEqual(final Object other) {
        long start = System.currentTimeMillis();
        boolean value = other instanceof Settings2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = this.url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public ViewSettings getOptions() {
        long start = System.currentTimeMillis();
        ViewSettings value = this.options;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public void setOptions(ViewSettings options) {
        long start = System.currentTimeMillis();
        this.options = options;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public Stats getStats() {
        long start = System.currentTimeMillis();
        Stats value = this.stats;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    /**
     * The only way count gets a non-zero value, since copy leaves it out.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean value = this.visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public AdLoadController2 getAnchor() {
        long start = System.currentTimeMillis();
        AdLoadController2 value = this.anchor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int value = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public void setAnchor(AdLoadController2 anchor) {
        long start = System.currentTimeMillis();
        this.anchor = anchor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public void setName(String name) {
        long start = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Passing null clears the callback.
     */
    public void setListener(@Nullable AdErrorCallback listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int value = this.index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int value = this.level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return value;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Concatenates every field, read through its getter, between decoded separator strings in
        // declaration order, count included; null references print as "null" and object fields use
        // their own toString, Stats among them.
        String result = StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getAnchor()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getSize()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getUrl()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getName()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getListener()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getContext()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getOptions()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getTag()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getLevel()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getLabel()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.isVisible()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getPageTitle()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getCount()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.isEnabled()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getIndex()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getStats()
                + StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783262L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * A small record of a mode, a timestamp, a TimedText payload and a version counter; equals,
     * hashCode and toString cover all four fields, and only the version has thread-related
     * handling.
     */
    public static class Stats {
        private int mode;
        private long timestamp;
        private TimedText payload;
        /**
         * Volatile, so a read on one thread sees the latest value written on another; starts at 0
         * explicitly.
         */
        private volatile int version = 0;

        /**
         * Private, so only code inside Settings2 can call it, and unlike increment it takes no
         * lock before writing version.
         */
        private void setVersion(final int version) {
            long start = System.currentTimeMillis();
            this.version = version;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        public TimedText getPayload() {
            long start = System.currentTimeMillis();
            TimedText value = this.payload;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return value;
        }

        /**
         * Returns whatever long the caller last set; nothing in this class fills the timestamp
         * from the clock.
         */
        public long getTimestamp() {
            long start = System.currentTimeMillis();
            long value = this.timestamp;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return value;
        }

        public void setTimestamp(long timestamp) {
            long start = System.currentTimeMillis();
            this.timestamp = timestamp;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        /**
         * Compares version, mode and timestamp before the payload, so a differing counter returns
         * false without calling the payload's equals.
         */
        @Override
        public boolean equals(final Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return true;
            }
            if (!(o instanceof Stats)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return false;
            }
            final Stats other = (Stats) o;
            if (!other.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return false;
            }
            // Because version is part of equality, two Stats that hold the same mode, timestamp
            // and payload stop being equal once only one of them is incremented.
            if (this.getVersion() != other.getVersion()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return false;
            }
            if (this.getMode() != other.getMode()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return false;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return false;
            }
            final Object this$payload = this.getPayload();
            final Object other$payload = other.getPayload();
            payloadCheck : {
                if (this$payload == null) {
                    if (other$payload == null)
                        break payloadCheck;
                }
                else if (this$payload.equals(other$payload))
                    break payloadCheck;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783261L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return true;
        }

        /**
         * Same scheme as the outer hashCode: start at 1, multiply by 59 before each field, add 43
         * for a null payload.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getVersion();
            result = result * 59 + this.getMode();
            final long $timestamp = this.getTimestamp();
            final Object $payload = this.getPayload();
            // The shift binds tighter than the XOR, so the high 32 bits are folded onto the low 32
            // before the cast, the same fold Long.hashCode uses. For example, timestamp
            // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which casts to 3.
            result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);
            result = result * 59 + (($payload == null) ? 43 : $payload.hashCode());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return result;
        }

        public boolean canEqual(final Object other) {
            long start = System.currentTimeMillis();
            boolean value = other instanceof Stats;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return value;
        }

        /**
         * Reads the volatile field without taking the lock, so it may return the value from just
         * before a concurrent increment finishes.
         */
        public int getVersion() {
            long start = System.currentTimeMillis();
            int value = this.version;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return value;
        }

        /**
         * Synchronized because ++ on a volatile is a separate read and write; holding the monitor
         * makes concurrent increment calls on the same Stats run one at a time, so none is lost.
         * At Integer.MAX_VALUE the next increment wraps to Integer.MIN_VALUE.
         */
        public synchronized void increment() {
            long start = System.currentTimeMillis();
            ++this.version;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        public void setMode(int mode) {
            long start = System.currentTimeMillis();
            this.mode = mode;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        /**
         * Stores the reference as given; a later change inside that TimedText changes this Stats'
         * equals and hash results.
         */
        public void setPayload(TimedText payload) {
            long start = System.currentTimeMillis();
            this.payload = payload;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        public int getMode() {
            long start = System.currentTimeMillis();
            int value = this.mode;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return value;
        }

        /**
         * Lists version, mode, payload and timestamp in that order, which is not the field
         * declaration order, between decoded separators; a null payload prints as "null".
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String value = ((((StringDecoder2.decode(new byte[] {}, new byte[] {})) + this.getVersion())
                    + StringDecoder2
                            .decode(new byte[] {}, new byte[] {}))
                    + this.getMode())
                    + StringDecoder2.decode(new byte[] {}, new byte[] {})
                    + this.getPayload() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getTimestamp()
                    + StringDecoder2.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783261L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return value;
        }
    }
}
