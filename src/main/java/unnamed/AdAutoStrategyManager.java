/*
 * Coordinates loading of ad auto-strategy data around one process-wide instance that shares an
 * AdStrategyCache with a RemoteFileLoader and registers itself as the cache's listener.
 * fetchStrategy asks AutoStrategyLoader for a strategy response, maps it for the caller, records
 * the outcome in status and flushes queued listeners on the main thread. loadFromNetwork and
 * loadCached build a Book from a file proto or from JSON, joining chapters that are available at
 * once with chapters the cache resolves through a callback. requestStrategy, requestWithCallback
 * and recordEvent hand per-strategy file work to the RemoteFileLoader. Listeners added before any
 * result are queued, and later ones are answered immediately.
 */
package unnamed;

import com.android.volley.Response;
import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdAutoStrategyManager {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    // one of STATUS_IDLE, STATUS_SUCCESS, STATUS_FAILED
    private int status = STATUS_IDLE;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;

    public static final boolean DEBUG_ENABLED = false;

    /**
     * Callbacks waiting for the first fetchStrategy result; every access synchronizes on the list
     * itself, and notifyListeners empties it after each flush.
     */
    private final List<Callback3<Boolean>> listeners = new ArrayList<>();

    /**
     * Built once per manager from the application context and used by fetchStrategy, loadCached
     * and loadFromNetwork.
     */
    private final AutoStrategyLoader network = new AutoStrategyLoader(AppBootstrap.getAppContext());

    private final AdStrategyCache store;

    private final RemoteFileLoader loader;

    /**
     * The cache gets this manager as its listener before the loader is created, and the loader is
     * built over that same cache instance, so both see the same stored strategies.
     */
    public AdAutoStrategyManager() {
        store = AdStrategyCache.getInstance();
        store.setListener(this);

        loader = new RemoteFileLoader(store);
    }

    /**
     * Static accessor that returns the given manager's cache unchanged.
     */
    public static AdStrategyCache getStore(AdAutoStrategyManager manager) {
        long startTime = System.currentTimeMillis();
        AdStrategyCache adStrategyCache = manager.store;
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adStrategyCache;
    }

    /**
     * Delegates to InstanceHolder, whose static field is created when that class is first
     * initialized; JVM class initialization guarantees the constructor runs once even with
     * concurrent callers.
     */
    public static AdAutoStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyManager adAutoStrategyManager = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategyManager;
    }

    /**
     * Uses the shared loader with its own callback: on success the returned string is not used,
     * and the cache is only told which app and strategy ids were loaded.
     */
    public void requestStrategy(String adAppId, String adStrategyId) {
        long startTime = System.currentTimeMillis();
        loader.loadFile(adAppId, adStrategyId, new BidCallback<String>() {
            @Override
            public void onSuccess(String strategyResponse) {
                long startTime = System.currentTimeMillis();
                handleResponse(strategyResponse);
                long endTime = System.currentTimeMillis();
                long responseTime = endTime - startTime;
                if (responseTime > 1712891783130L) {
                    System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The error message is dropped, so the cache receives no notice of a failed load.
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long responseTime = endTime - startTime;
                if (responseTime > 1712891783130L) {
                    System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(String data) {
                long startTime = System.currentTimeMillis();
                // Passes the ids captured from the enclosing call, not the loaded data.
                store.handleLoadedStrategy(adAppId, adStrategyId);
                long endTime = System.currentTimeMillis();
                long responseTime = endTime - startTime;
                if (responseTime > 1712891783130L) {
                    System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status is read once into a local; while idle the listener is queued under the lock,
     * otherwise it is called right away on the calling thread with true only for success, so a
     * failed status yields false.
     */
    public void addListener(Callback3<Boolean> listener) {
        long startTime = System.currentTimeMillis();
        int currentStatus = this.status;
        if (currentStatus == STATUS_IDLE) {
            synchronized (listeners) {
                LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                listeners.add(listener);
            }
        } else {
            listener.onResult(currentStatus == STATUS_SUCCESS);
        }
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each queued listener is posted to the main thread with the same flag, and the list is then
     * cleared, so one flush reaches each queued listener once; for example, three queued listeners
     * and an error give three posts of false and an empty list.
     */
    private void notifyListeners(boolean success) {
        long startTime = System.currentTimeMillis();
        synchronized (listeners) {
            if (listeners.size() > 0) {
                LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            for (final Callback3<Boolean> listener : listeners) {
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        listener.onResult(success);
                        long endTime = System.currentTimeMillis();
                        long responseTime = endTime - startTime;
                        if (responseTime > 1712891783130L) {
                            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
            // Clearing after posting means listeners added by later addListener calls are either
            // answered directly or queued for the next flush.
            listeners.clear();
        }
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only affects listeners still queued; one that was already notified or never added is left as
     * is, since List.remove simply finds no match.
     */
    public void removeListener(Callback3<Boolean> listener) {
        long startTime = System.currentTimeMillis();
        synchronized (listeners) {
            listeners.remove(listener);
        }
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both outcomes are routed through onStrategyResponse and onStrategyError, which are the only
     * places that update status and flush listeners.
     */
    public void fetchStrategy(final BidCallback<Book> callback) {
        long startTime = System.currentTimeMillis();
        network.requestAutoStrategy(
                adStrategyResponse -> onStrategyResponse(callback, adStrategyResponse),
                volleyError -> onStrategyError(callback, volleyError)
        );
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success is rebuilt into a Book by loadFromJson; errors go straight to the given
     * errorListener and leave status and queued listeners untouched.
     */
    public void loadCached(final Response.Listener<Book> successListener, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        network.requestAutoStrategyJson(
                responseObj -> loadFromJson(successListener, responseObj),
                errorListener
        );
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success goes through applyFileStrategy; errors reach errorListener directly, again without
     * affecting status.
     */
    public void loadFromNetwork(final Response.Listener<Book> successListener, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        network.requestAutoStrategyFile(
                response -> applyFileStrategy(successListener, response),
                errorListener
        );
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Draft chapters go into the result first and are each saved to the cache; published chapters
     * are resolved by the cache, appended after the drafts, and the combined list replaces the
     * book's published chapters, e.g. two drafts and three resolved chapters give a published list
     * of five with the drafts leading.
     */
    private void applyFileStrategy(final Response.Listener successListener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTime = System.currentTimeMillis();
        Book book = AutoStrategyFileParser.parse(response);
        final ArrayList<Book.Chapter> strategyItems = new ArrayList<>();
        ArrayList<Book.Chapter> draftItems = book.getDraftChapters();
        strategyItems.addAll(draftItems);

        for (Book.Chapter chapter : draftItems) {
            store.saveStrategyItem(chapter);
        }

        List<Book.Chapter> publishedItems = book.getPublishedChapters();
        // The success listener is called only from this callback, so it runs whenever the cache
        // delivers the resolved list.
        store.resolveStrategies(publishedItems, new Callback3<ArrayList<Book.Chapter>>() {
            @Override
            public void onResult(ArrayList<Book.Chapter> result) {
                long startTime = System.currentTimeMillis();
                strategyItems.addAll(result);
                book.setPublishedChapters(strategyItems);
                // A null listener is allowed; the book is then built and stored but nobody is
                // told.
                if (successListener != null) {
                    successListener.onResponse(book);
                }
                long endTime = System.currentTimeMillis();
                long responseTime = endTime - startTime;
                if (responseTime > 1712891783130L) {
                    System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The book's published list is the same object as strategyItems, so items appended later,
     * including those from the cache callback, appear in the book without another set call.
     */
    private void loadFromJson(final Response.Listener successListener, JSONObject jsonObj) {
        long startTime = System.currentTimeMillis();
        final Book book = new Book();
        final ArrayList<Book.Chapter> strategyItems = new ArrayList<>();
        book.setPublishedChapters(strategyItems);
        // One JSON array is converted with fastjson into Chapter objects and added first.
        strategyItems.addAll(JSON.parseArray(jsonObj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString(), Book.Chapter.class));
        // A second array is handed to the cache, whose resolved chapters are appended after the
        // directly parsed ones.
        JSONArray jsonArray = jsonObj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        store.resolveFromJson(jsonArray, new Callback3<ArrayList<Book.Chapter>>() {
            @Override
            public void onResult(ArrayList<Book.Chapter> result) {
                long startTime = System.currentTimeMillis();
                strategyItems.addAll(result);
                if (successListener != null) {
                    successListener.onResponse(book);
                }
                long endTime = System.currentTimeMillis();
                long responseTime = endTime - startTime;
                if (responseTime > 1712891783130L) {
                    System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only forwards the ids to the loader's prefetch; no callback or status change is involved.
     */
    public void recordEvent(String adAppId, String adStrategyId) {
        long startTime = System.currentTimeMillis();
        loader.prefetch(adAppId, adStrategyId);
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same loader call as requestStrategy, but the caller's callback receives the outcome and the
     * cache is not told through handleLoadedStrategy here.
     */
    public void requestWithCallback(String adAppId, String adStrategyId, BidCallback<String> callback) {
        long startTime = System.currentTimeMillis();
        loader.loadFile(adAppId, adStrategyId, callback);
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True after either success or failure, so a failed fetch still counts as loaded.
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = status != STATUS_IDLE;
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Status is set before the callback runs, so a listener added from inside the callback is
     * answered immediately instead of being queued; the response is converted by AdStrategyMapper
     * before being handed on.
     */
    private void onStrategyResponse(BidCallback callback, AdAutoStrategyProto.AdAutoStrategyResponse adStrategyResponse) {
        long startTime = System.currentTimeMillis();
        status = STATUS_SUCCESS;
        callback.onSuccess(AdStrategyMapper.fromResponse(adStrategyResponse));
        notifyListeners(true);
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller gets the VolleyError message first; queued listeners are then told false even
     * when an earlier success keeps status at success.
     */
    private void onStrategyError(BidCallback callback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        callback.onError(volleyError.getMessage());
        if (status == STATUS_IDLE) {
            status = STATUS_FAILED;
        }
        notifyListeners(false);
        long endTime = System.currentTimeMillis();
        long responseTime = endTime - startTime;
        if (responseTime > 1712891783130L) {
            System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder for the lazily created singleton; its private constructor keeps it from being
     * instantiated.
     */
    public static final class InstanceHolder {
        private static final AdAutoStrategyManager INSTANCE = new AdAutoStrategyManager();

        public static AdAutoStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyManager adAutoStrategyManager = INSTANCE;
            long endTime = System.currentTimeMillis();
            long responseTime = endTime - startTime;
            if (responseTime > 1712891783130L) {
                System.out.println(responseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyManager;
        }

        private InstanceHolder() {
        }
    }
}
