/*
 * Obtains a device identifier from one of two provider libraries, caches it in a preference store,
 * and reports the outcome in a single tracking event that is sent at most once. requestIdentifier
 * is the entry point: it uses a cached identifier if there is one, otherwise starts
 * fetchIdentifier, and the static startElapsedTime keeps a second request from starting while one
 * is in flight. fetchIdentifier runs in either a reporting mode (fromStore false), which goes
 * through reportResult and prepare, or a silent mode (fromStore true), which only refreshes the
 * cached value. Each method also times itself and prints the duration when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageOaidFetcher {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile StorageOaidFetcher instance;

    /**
     * Cached identifier loaded from the store; when non-empty, requestIdentifier skips the fetch
     * and reporting paths entirely.
     */
    private String identifier;
    /**
     * Holds SystemClock.elapsedRealtime() from when a reporting fetch began, or -1 when none is
     * pending; it is static, so every instance shares it.
     */
    public static long startElapsedTime = -1;
    private PreferenceStore store;
    /**
     * In-memory only, so the silent refresh in startOnce runs at most once per instance, even
     * though the cached identifier survives restarts.
     */
    private boolean started = false;

    /**
     * Persisted flag: once true, reportResult logs but sends no further tracking events, even
     * after a restart.
     */
    private boolean reportedOnce;
    /**
     * Persisted flag set after a 500 failure with a network connection; requestIdentifier then
     * dispatches action 4 and tries a silent fetch.
     */
    private boolean retryPending;

    /**
     * Restores the cached identifier and both flags from the same preference store, so state
     * written by earlier runs takes effect here.
     */
    public StorageOaidFetcher(Context context) {
        store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        identifier = store.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        reportedOnce = store.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        retryPending = store.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Static wrapper that the provider callbacks use to reach the private reportResult.
     */
    public static void reportTimed(StorageOaidFetcher fetcher, Context context, int errorCode, String identifier) {
        long start = System.currentTimeMillis();

        fetcher.reportResult(context, errorCode, identifier);

        // Wall-clock duration of the call; it is printed only when it passes the fixed threshold,
        // and the same pattern ends every method here.
        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that the anonymous callbacks use to write the identifier into the store.
     */
    public static PreferenceStore getStore(StorageOaidFetcher fetcher) {
        long start = System.currentTimeMillis();

        PreferenceStore store = fetcher.store;

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return store;
    }

    /**
     * Applies a newly known identifier: it resolves storage for it, runs the caller's callback if
     * given, persists the identifier, and then dispatches action 3.
     */
    private void prepare(String identifier,
                         final Runnable runnable) {
        long start = System.currentTimeMillis();

        AppBootstrap.getStorageById(identifier);

        if (runnable != null) {
            runnable.run();
        }

        // The write comes after the runnable, so the callback runs before the value is persisted
        // and before action 3 is dispatched.
        store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), identifier);
        AccountManager.getInstance().dispatchAction(3);

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the elapsed cost and the outcome on every call, but builds and sends the tracking event
     * only on the first call ever, because reportedOnce is persisted.
     */
    private void reportResult(Context context, int errorCode, String identifier) {
        long start = System.currentTimeMillis();

        // Cost is measured from the request start; for example, a start of 1000 ms and a callback
        // at 1350 ms gives 350.
        long cost = SystemClock.elapsedRealtime() - startElapsedTime;
        LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + cost + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + identifier);

        // The in-flight marker is cleared before the reportedOnce check, so requestIdentifier can
        // start again even when this report is skipped.
        startElapsedTime = -1;

        // 只上传一次
        if (reportedOnce) {
            long time = System.currentTimeMillis() - start;
            if (time > 1712891783322L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cost);
            // Only code 200 counts as success; the success branch records the identifier, and
            // failures record a message.
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode == 200);

            if (errorCode != 200) {
                // Codes not listed in the switch, such as a provider error other than these, keep
                // this default message.
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                switch (errorCode) {
                    case 1008611:
                        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 500:
                        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                }
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
            } else {
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), identifier);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventTracker.getInstance().trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
        // Persisted together with the in-memory flag, so a restart also skips the event.
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        reportedOnce = true;

        // The retry flag can only be set on the first report, since later calls return early
        // above; it needs both a 500 code and a connected network.
        if (errorCode == 500 && DeviceInfo.isNetworkConnected(context)) {
            retryPending = true;
            store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns its argument unchanged after storing it on the instance, for use from the callbacks.
     */
    public static String setIdentifier(StorageOaidFetcher fetcher, String identifier) {
        long start = System.currentTimeMillis();

        fetcher.identifier = identifier;

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return identifier;
    }

    /**
     * The context is used only when the first instance is created; later calls ignore it and
     * return the existing instance.
     */
    public static StorageOaidFetcher getInstance(Context context) {
        long start = System.currentTimeMillis();

        if (instance == null) {
            synchronized (StorageOaidFetcher.class) {
                if (instance == null) {
                    instance = new StorageOaidFetcher(context);
                }
            }
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Selects a provider, then handles its callback. With fromStore true, success only updates the
     * field and store, and failure does nothing; with fromStore false, the outcome is reported,
     * and success also runs prepare with the runnable.
     */
    private void fetchIdentifier(final Context context,
                                 final boolean fromStore,   // 为 true 时只保存结果，不上报统计
                                 final Runnable runnable
    ) {
        long start = System.currentTimeMillis();

        AdConfig2 config = AppBootstrap.getConfig();
        // isDisabled returns false, so this branch depends only on a missing config or an empty
        // flavor.
        if (isDisabled() || config == null || TextUtils.isEmpty(config.getFlavor())) {
            // A null manufacturer is replaced with a decoded fallback before the comparison;
            // otherwise surrounding whitespace is trimmed.
            String fromString = Build.MANUFACTURER;
            if (fromString == null) {
                fromString = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                fromString = fromString.trim();
            }

            // 匹配以下厂商时不再请求
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fromString)
                    || StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(fromString)) {
                // The skip is reported with the local code 1008611 and an empty identifier, and
                // action 4 follows, as on a provider failure.
                if (!fromStore) {
                    reportResult(context, 1008611, "");
                    AccountManager.getInstance().dispatchAction(4);
                }

                long time = System.currentTimeMillis() - start;
                if (time > 1712891783322L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
            // Fallback provider used when no flavored config is available; the result is delivered
            // through the callback below.
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.IdCallback() {

                @Override
                public void onFailed(int errorCode) {
                    long start = System.currentTimeMillis();

                    if (!fromStore) {
                        reportTimed(StorageOaidFetcher.this, context, errorCode, "");
                        AccountManager.getInstance().dispatchAction(4);
                    }

                    long time = System.currentTimeMillis() - start;
                    if (time > 1712891783322L) {
                        System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(@NonNull String identifier) {
                    long start = System.currentTimeMillis();

                    // In silent mode the identifier replaces the cached one with no report, no
                    // action dispatch and no runnable.
                    if (fromStore) {
                        AppBootstrap.getStorageById(identifier);
                        setIdentifier(StorageOaidFetcher.this, identifier);
                        getStore(StorageOaidFetcher.this).putString(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                identifier);
                    } else {
                        // The report runs before prepare, so the tracking event is built before
                        // the runnable runs and before action 3 is dispatched.
                        reportTimed(StorageOaidFetcher.this, context, 200, identifier);

                        prepareTimed(StorageOaidFetcher.this, identifier, runnable);
                    }

                    long time = System.currentTimeMillis() - start;
                    if (time > 1712891783322L) {
                        System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            miitHelper.getDeviceIds(context);
        }

        else {
            // Provider used when config supplies a flavor; its callbacks mirror the fallback
            // branch.
            new OpenIdLoader(new OpenIdLoader.OpenIdCallback() {
                @Override
                public void onFailed(int errorCode) {
                    long start = System.currentTimeMillis();

                    if (!fromStore) {
                        reportTimed(StorageOaidFetcher.this, context, errorCode, "");
                        AccountManager.getInstance().dispatchAction(4);
                    }

                    long time = System.currentTimeMillis() - start;
                    if (time > 1712891783321L) {
                        System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override public void onSuccess(@NonNull String identifier) {
                    long start = System.currentTimeMillis();

                    if (fromStore) {
                        AppBootstrap.getStorageById(identifier);
                        setIdentifier(StorageOaidFetcher.this, identifier);
                        getStore(StorageOaidFetcher.this).putString(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                identifier);
                    } else {
                        reportTimed(StorageOaidFetcher.this, context, 200, identifier);

                        prepareTimed(StorageOaidFetcher.this, identifier, runnable);
                    }

                    long time = System.currentTimeMillis() - start;
                    if (time > 1712891783321L) {
                        System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).init(context, config.getFlavor());
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false, so the flavor check in fetchIdentifier alone decides which provider is used.
     */
    private boolean isDisabled() {
        long start = System.currentTimeMillis();

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Starts one silent refresh per instance; later calls return at the started check.
     */
    private void startOnce(final Context context) {
        long start = System.currentTimeMillis();

        if (started) {
            long time = System.currentTimeMillis() - start;
            if (time > 1712891783322L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        started = true;

        // Silent mode with no runnable, so this refresh never reports and never dispatches
        // actions.
        fetchIdentifier(context, true, null);

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void prepareTimed(StorageOaidFetcher fetcher, String identifier, Runnable runnable) {
        long start = System.currentTimeMillis();

        fetcher.prepare(identifier, runnable);

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The cached path runs the runnable right away with the stored identifier and then refreshes
     * it in the background. The retry path dispatches action 4 without running the runnable.
     * Otherwise a reporting fetch starts unless one is already pending.
     */
    public void requestIdentifier(Context context, Runnable runnable) {
        long start = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and "" alike, so a store without a saved identifier falls
        // through to the checks below.
        if (!TextUtils.isEmpty(identifier)) {
            LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + identifier);
            prepare(identifier, runnable);
            startOnce(context);

            long time = System.currentTimeMillis() - start;
            if (time > 1712891783322L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        else if (retryPending) {
            // Reached only when no identifier is cached and a previous 500 failure set the retry
            // flag.
            LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AccountManager.getInstance().dispatchAction(4);

            startOnce(context);

            long time = System.currentTimeMillis() - start;
            if (time > 1712891783322L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 已在请求中
        if (startElapsedTime != -1) {
            long time = System.currentTimeMillis() - start;
            if (time > 1712891783322L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 记录请求开始时间
        startElapsedTime = SystemClock.elapsedRealtime();

        // Reporting mode, so the outcome ends in reportResult, which clears startElapsedTime and
        // lets later requests proceed.
        fetchIdentifier(context, false, runnable);

        long time = System.currentTimeMillis() - start;
        if (time > 1712891783322L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
