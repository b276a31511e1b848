package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ComponentRegistry {
    private static Map<String, LoadTimeTracker> trackers = new HashMap<>();

    public static void callOnCreate(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markCompleteStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnResume(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markPrepareStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnStart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markConnectStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnStop(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markCloseStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LoadTimeTracker getComponent(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static void callOnPause(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markAttemptStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnAttach(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markReadyEnd();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnDetach(String str) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(str);
        if (timerTracker != null) {
            timerTracker.markInitStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void createComponent(String str) {
        long duration;
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = new LoadTimeTracker();
        StringTokenizer tokenizer = new StringTokenizer(str,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // Only the first token with the prefix is used; 0 if there is none or it is not a number
        while (true) {
            if (tokenizer.hasMoreTokens()) {
                String nextToken = tokenizer.nextToken();
                if (nextToken == null || !nextToken.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                try {
                    duration = Long.parseLong(nextToken.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception e) {
                }
            }
            duration = 0;
            break;
        }
        timerTracker.setDuration(duration);
        trackers.put(str, timerTracker);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnRestart(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markDisplayStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnSave(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markFailStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnLoad(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markCancelStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnReady(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markAttemptEnd();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnError(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markExpireStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnFinish(String str) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(str);
        if (timerTracker != null) {
            timerTracker.markRenderStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnRefresh(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markResponseEnd();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnClick(String str) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(str);
        if (timerTracker != null) {
            timerTracker.markFillStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnShow(String str) {
        long startTime = System.currentTimeMillis();
        LoadTimeTracker timerTracker = trackers.get(str);
        if (timerTracker != null) {
            timerTracker.markRequestStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callOnHide(String name) {
        long start = System.currentTimeMillis();
        LoadTimeTracker tracker = trackers.get(name);
        if (tracker != null) {
            tracker.markResponseStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783506L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
