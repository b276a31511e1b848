/*
 * Keeps a lazily created singleton holding three check items and decides, only in debug mode,
 * whether to show a CheckStandardDialog listing them. checkAndShow must be called more than once:
 * the first call records an elapsed-realtime start, and a later call more than 20 seconds after it
 * reads a stored flag, shows the dialog if any item is not yet agreed, and stores the flag.
 * agreeItem and isItemAgreed look items up by type, and describeItems joins each item's toString
 * for the dialog text. Most methods time themselves and print the cost only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 规范检查弹窗管理
 */
public class StandardManager {

    /**
     * volatile so the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile StandardManager instance;
    /**
     * Elapsed-realtime milliseconds of the first debug-mode checkAndShow call; any value at or
     * below 0 counts as not yet recorded.
     */
    private long firstShowTime = -1;
    /**
     * Once true, whether loaded from preferences or set here, checkAndShow returns early for the
     * rest of the process.
     */
    private boolean dialogShown = false;
    /**
     * The constructor fills this with types 0, 1 and 2, each once, so a type lookup matches at
     * most one item.
     */
    private List<StandardItem> items = new ArrayList<>();

    private StandardManager() {
        // Arguments are itemId, type, title, detail and agreed; every item starts unagreed.
        items.add(new StandardItem(1, 0, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        items.add(new StandardItem(2, 1, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        items.add(new StandardItem(3, 2, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
    }

    public static StandardManager getInstance() {
        long startTime0 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StandardManager.class) {
                try {
                    if (instance == null) {
                        instance = new StandardManager();
                    }
                } catch (Throwable e) {
                    long timeCost = System.currentTimeMillis() - startTime0;
                    if (timeCost > 1712891783413L) {
                        System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long timeCost0 = System.currentTimeMillis() - startTime0;
        if (timeCost0 > 1712891783413L) {
            System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static String describeItems() {
        long startTime0 = System.currentTimeMillis();
        // Called for its side effect of creating the singleton before instance is read directly.
        getInstance();
        StringBuffer sb = new StringBuffer();
        int count = 0;
        for (StandardItem item : instance.items) {
            // A newline goes only between items, so three items give a, newline, b, newline, c
            // with no trailing newline.
            if (count != 0) {
                sb.append("\n");
            }
            count++;
            sb.append(item.toString());
        }
        String toStrings = sb.toString();
        long timeCost0 = System.currentTimeMillis() - startTime0;
        if (timeCost0 > 1712891783413L) {
            System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return toStrings;
    }

    public static void checkAndShow(Activity activity) {
        long startTime0 = System.currentTimeMillis();
        // Outside debug mode nothing is recorded, so the 20-second wait counts only from the first
        // debug-mode call.
        if (!AppBootstrap.isDebugMode()) {
            long timeCost0 = System.currentTimeMillis() - startTime0;
            if (timeCost0 > 1712891783413L) {
                System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getInstance();
        if (instance.dialogShown) {
            long timeCost0 = System.currentTimeMillis() - startTime0;
            if (timeCost0 > 1712891783413L) {
                System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (instance.firstShowTime <= 0) {
            // first start
            instance.firstShowTime = SystemClock.elapsedRealtime();
        } else {
            // Example: a start at 5,000 ms and a call at 24,000 give 19,000, which does nothing; a
            // call at 26,000 gives 21,000 and goes on.
            long lastTime = SystemClock.elapsedRealtime() - instance.firstShowTime;
            if (lastTime > 20000) {
                PreferenceStore preference = new PreferenceStore(activity.getApplicationContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A stored true means the flag was written on an earlier run, so no dialog is
                // shown and later calls return early.
                instance.dialogShown = preference.getBooleanOrFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (!instance.dialogShown) {
                    // Marked shown before the dialog opens, so this branch runs at most once per
                    // process.
                    instance.dialogShown = true;
                    boolean allAgreed = instance.allAgreed();
                    if (!allAgreed) {
                        new CheckStandardDialog(activity).show(
                                describeItems()
                        );
                    }
                    // The flag is stored whether or not the dialog appeared, so a run in which
                    // every item is agreed also prevents later dialogs.
                    preference.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                }
            }
        }
        long timeCost1 = System.currentTimeMillis() - startTime0;
        if (timeCost1 > 1712891783413L) {
            System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isItemAgreed(int type) {
        long startTime0 = System.currentTimeMillis();
        getInstance();
        for (StandardItem item : instance.items) {
            if (StandardItem.getType(item) == type) {
                boolean agreed = StandardItem.isAgreed(item);
                long timeCost0 = System.currentTimeMillis() - startTime0;
                if (timeCost0 > 1712891783413L) {
                    System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return agreed;
            }
        }
        long timeCost1 = System.currentTimeMillis() - startTime0;
        if (timeCost1 > 1712891783413L) {
            System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A type with no matching item counts as agreed.
        return true;
    }

    /**
     * A type with no matching item changes nothing; agree only sets the item's in-memory flag.
     */
    public static void agreeItem(int type) {
        long startTime0 = System.currentTimeMillis();
        getInstance();
        for (StandardItem item : instance.items) {
            if (StandardItem.getType(item) == type) {
                item.agree();
                break;
            }
        }
        long timeCost0 = System.currentTimeMillis() - startTime0;
        if (timeCost0 > 1712891783413L) {
            System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Though an instance method, it reads the static instance, so getInstance must have run first;
     * it returns false at the first unagreed item.
     */
    public boolean allAgreed() {
        long startTime0 = System.currentTimeMillis();
        for (StandardItem item : instance.items) {
            if (!StandardItem.isAgreed(item)) {
                long timeCost0 = System.currentTimeMillis() - startTime0;
                if (timeCost0 > 1712891783413L) {
                    System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long timeCost1 = System.currentTimeMillis() - startTime0;
        if (timeCost1 > 1712891783413L) {
            System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public interface ItemStatus {
        int STATE_PENDING = 0;
        int STATE_SHOWN = 1;
        int STATE_AGREED = 2;
    }


    /**
     * 检查项
     */
    public static class StandardItem {
        private int itemId;
        private String title;
        private String detail;
        /**
         * Set by the constructor and afterwards changed only by agree, which moves it from false
         * to true.
         */
        private boolean agreed;
        private int type;

        public StandardItem(int itemId, int type, String title, String detail, boolean agreed) {
            this.itemId = itemId;
            this.type = type;
            this.title = title;
            this.detail = detail;
            this.agreed = agreed;
        }

        /**
         * These static accessors read the fields of the item passed in, so a null item throws
         * NullPointerException.
         */
        public static boolean isAgreed(StandardItem item) {
            long startTime0 = System.currentTimeMillis();
            boolean agreed = item.agreed;
            long timeCost0 = System.currentTimeMillis() - startTime0;
            if (timeCost0 > 1712891783412L) {
                System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return agreed;
        }

        public static int getType(StandardItem item) {
            long startTime0 = System.currentTimeMillis();
            int type = item.type;
            long timeCost0 = System.currentTimeMillis() - startTime0;
            if (timeCost0 > 1712891783412L) {
                System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return type;
        }

        public void agree() {
            long startTime0 = System.currentTimeMillis();
            agreed = true;
            long timeCost0 = System.currentTimeMillis() - startTime0;
            if (timeCost0 > 1712891783412L) {
                System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            long startTime0 = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(itemId);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(title);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(agreed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Unagreed items append a newline, a space and their detail after the status text,
            // while agreed items end at the status.
            if (!agreed) {
                sb.append("\n ");
                sb.append(detail);
            }
            String toStringString = sb.toString();
            long timeCost0 = System.currentTimeMillis() - startTime0;
            if (timeCost0 > 1712891783412L) {
                System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return toStringString;
        }
    }
}
