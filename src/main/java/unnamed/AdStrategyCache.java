/*
 * Resolves ad placement strategies for a list of chapters. Entries are resolved first from a
 * cached global record. Entries with no cached sections go out as requests, and the results are
 * read back from protobuf files on disk. resolveStrategies and resolveFromJson split the input,
 * hand the full list to the callback at once, and then call fetchMissingStrategies. A request's
 * success path calls handleLoadedStrategy, which parses the cache file named by the position id,
 * converts it and saves it into PositionConfigCache. A latch counts finished entries, so that a
 * background task can log how many completed within 30 seconds.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class AdStrategyCache {

    // 策略缓存目录名
    private static final String cacheDirName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Passed as-is to FileUtils2.getExternalOrInternalDir as its second argument; it is null here.
     */
    private static final String subDirName = null;
    private final Context context;
    /**
     * Performs the position requests and records missing-strategy events. It is assigned only by
     * setListener, so it must be set before fetchMissingStrategies or handleLoadedStrategy runs.
     */
    private AdAutoStrategyManager listener;
    /**
     * Created lazily by getInstance with the context returned by AppBootstrap.getAppContext().
     */
    private static  AdStrategyCache instance;

    private AdStrategyCache(Context context) {
        this.context = context;
    }

    /**
     * Returns the shared instance, creating it on the first call; later calls return the same
     * object.
     */
    public static AdStrategyCache getInstance() {
        // Every method wraps its work in this timing pattern: it prints the elapsed milliseconds
        // only when they exceed the fixed threshold constant, and the pattern never affects the
        // returned value.
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyCache(AppBootstrap.getAppContext());
        }
        AdStrategyCache result = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String filePath) throws Exception {
        long startTime = System.currentTimeMillis();
        File file = getCacheFile(filePath);
        if (file.exists() && file.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy result = parseStrategyFile(file);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the path without checking the file itself and creates only the cache directory. The
     * result of mkdirs is not checked, so callers test exists() themselves, as loadStrategy and
     * getReadableCacheFile do.
     */
    public File getCacheFile(String filePath) {
        long startTime = System.currentTimeMillis();
        File externalDir = FileUtils2.getExternalOrInternalDir(context, subDirName);
        File cacheDir = new File(externalDir, cacheDirName);
        if (!cacheDir.exists()) cacheDir.mkdirs();
        File result = new File(cacheDir, filePath);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setListener(AdAutoStrategyManager autoStrategyManager) {
        long startTime = System.currentTimeMillis();
        this.listener = autoStrategyManager;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * list1 is the list already handed to the caller's callback, and list2 holds the entries still
     * lacking sections. The latch starts at list2's size and drops once per entry: at once when
     * the entry already has sections, or when its request reports success or error.
     */
    private void fetchMissingStrategies(List<Book.Chapter> list1, List<Book.Chapter> list2) {
        long startTime = System.currentTimeMillis();
        // Nothing to request: returns before any latch, request or background task is created.
        if (list2.size() == 0) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final CountDownLatch latch = new CountDownLatch(list2.size());
        // Taken once before the loop, so the logged elapsed time covers sending every request as
        // well as the wait.
        long requestStartTime = System.currentTimeMillis();
        for (final Book.Chapter item : list2) {
            final String sourceName = item.getSummary();
            final String positionId = item.getTitle();
            // Adds the entry only when list1 lacks it. When called from resolveStrategies or
            // resolveFromJson, the same objects are already in list1, so nothing is added.
            if (!list1.contains(item)) list1.add(item);
            // Entries that already carry sections count as finished without a request.
            if (item.getSections() != null && item.getSections().size() > 0) {
                latch.countDown();
            } else {
                // The title (position id) and summary (source name) captured here are passed back
                // to handleLoadedStrategy, which uses the position id as the cache file name.
                listener.requestWithCallback(positionId, sourceName, new BidCallback() {
                    public void handleSuccess(String response) {
                        long startTime = System.currentTimeMillis();
                        // Counts down before the file is loaded, so the waiting task can log
                        // completion before this strategy has been saved.
                        latch.countDown();
                        AdStrategyCache.this.handleLoadedStrategy(positionId, sourceName);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712891783128L) {
                            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        long startTime = System.currentTimeMillis();
                        // Errors still count down, so the latch can reach zero; no strategy is
                        // loaded for this entry.
                        latch.countDown();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712891783128L) {
                            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        long startTime = System.currentTimeMillis();
                        // Casts the generic result to String and reuses handleSuccess, so this
                        // path also counts down once per call.
                        handleSuccess((String) o);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712891783128L) {
                            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }

        // 在后台线程中等待多个任务完成
        ThreadUtils2.runOnBackgroundThread(() -> {
            // Runs on a background thread, so the caller returns right after issuing the requests
            // instead of blocking for up to 30 seconds.
            long startTime1 = System.currentTimeMillis();
            try {
                // Waits at most 30 seconds. The message depends on whether the latch reached zero,
                // and the log also reports the remaining count; for example, 3 requests with one
                // unanswered after 30 s log a count of 1.
                String result = latch.await(30, TimeUnit.SECONDS)
                        ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : StringDecoder2.decode(new byte[]{}, new byte[]{});
                long elapsedTime = System.currentTimeMillis() - requestStartTime;
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + latch.getCount()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsedTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }
            long endTime1 = System.currentTimeMillis();
            if (endTime1 - startTime1 > 1712891783128L) {
                System.out.println(endTime1 - startTime1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * positionId names the cache file to read, and positionIdToLoad becomes the converted entry's
     * summary.
     */
    public void handleLoadedStrategy(String positionId, String positionIdToLoad) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        // Any read or parse failure is printed and then handled the same way as a missing file.
        try {
            // 读取本地缓存的策略文件
            adAutoStrategy = loadStrategy(positionId);
        } catch (Exception e) {
            // 文件读取出错
            e.printStackTrace();
        }
        // A null strategy, or one with no tables, is reported to the listener through recordEvent,
        // and nothing is saved.
        if (adAutoStrategy == null || adAutoStrategy.getAdAutoStrategyTablesList() == null || adAutoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            // 缓存中没有可用的策略
            LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId);
            listener.recordEvent(positionId, positionIdToLoad);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Converts the protobuf into a chapter, sets its summary to positionIdToLoad, and stores
        // it with saveGlobalStateRecordCopy.
        Book.Chapter item = AdStrategyMapper.convertStrategy(adAutoStrategy);
        item.setSummary(positionIdToLoad);
        PositionConfigCache.saveGlobalStateRecordCopy(item);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long startTime = System.currentTimeMillis();
        FileInputStream input = new FileInputStream(file);
        AdAutoStrategyProto.AdAutoStrategy result = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns false for a null or missing file and when delete throws; otherwise it returns the
     * result of File.delete.
     */
    public boolean deleteFile(File file) {
        long startTime = System.currentTimeMillis();
        if (file == null || !file.exists()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            boolean result = file.delete();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            // A delete that throws is logged with the absolute path, and the method then falls
            // through to return false.
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Performs the same lookup as loadStrategy but returns the File itself, or null when the file
     * is absent or unreadable.
     */
    public File getReadableCacheFile(String filePath) {
        long startTime = System.currentTimeMillis();
        File file = getCacheFile(filePath);
        if (file.exists() && file.canRead()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Searches draft chapters before published ones and returns the sections of the first chapter
     * whose title equals title. For example, if both lists hold title A with sections [x] and [y],
     * the result is [x]. Returns null when the bundle is null or nothing matches, and can return
     * an empty list when the match has no sections. title must be non-null because equals is
     * called on it.
     */
    private ArrayList<Book.Section> findStrategyItems(Book adStrategyBundle, String title) {
        long startTime = System.currentTimeMillis();
        if (adStrategyBundle == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (adStrategyBundle.getDraftChapters() != null && adStrategyBundle.getDraftChapters().size() > 0) {
            for (Book.Chapter strategyItem : adStrategyBundle.getDraftChapters()) {
                if (title.equals(strategyItem.getTitle())) {
                    ArrayList<Book.Section> result = strategyItem.getSections();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712891783128L) {
                        System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }

        if (adStrategyBundle.getPublishedChapters() != null && adStrategyBundle.getPublishedChapters().size() > 0) {
            for (Book.Chapter item2 : adStrategyBundle.getPublishedChapters()) {
                if (title.equals(item2.getTitle())) {
                    ArrayList<Book.Section> result = item2.getSections();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712891783128L) {
                        System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Must run off the main thread. A null or empty list yields an empty result at once. Otherwise
     * the callback is called without a null check, so it must be non-null.
     */
    @WorkerThread
    public void resolveStrategies(List<Book.Chapter> list, Callback3<ArrayList<Book.Chapter>> callback) {
        long startTime = System.currentTimeMillis();
        if (list == null || list.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // itemsToProcess keeps every input entry in input order. itemsToRequest holds only the
        // entries without cached sections, and those same objects appear in both lists.
        ArrayList<Book.Chapter> itemsToRequest = new ArrayList<>();
        ArrayList<Book.Chapter> itemsToProcess = new ArrayList<>();
        // Loaded once per call and searched for every entry.
        Book cachedBundle = PositionConfigCache.loadGlobalStateRecord();
        for (int i = 0; i < list.size(); i++) {
            Book.Chapter strategyItem = list.get(i);
            ArrayList<Book.Section> details = findStrategyItems(cachedBundle, strategyItem.getTitle());
            if (details != null && details.size() > 0) {
                // Cached sections replace whatever sections the entry already carried.
                strategyItem.setSections(details);
                itemsToProcess.add(strategyItem);
            } else {
                // null means no chapter matched, and an empty list means a match without sections;
                // the two cases are logged separately, and both are requested.
                if (details == null) {
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategyItem.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategyItem.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                itemsToRequest.add(strategyItem);
                itemsToProcess.add(strategyItem);
            }
        }

        // The callback fires before any fetch. For example, 3 entries with 2 cached give a 3-entry
        // list at once and a request for the third. Fetched results are saved to
        // PositionConfigCache rather than written into this list.
        callback.onResult(itemsToProcess);
        if (itemsToRequest.size() > 0) {
            fetchMissingStrategies(itemsToProcess, itemsToRequest);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes through saveGlobalStateRecord, whereas handleLoadedStrategy uses
     * saveGlobalStateRecordCopy.
     */
    public void saveStrategyItem(Book.Chapter strategyItem) {
        long startTime = System.currentTimeMillis();
        PositionConfigCache.saveGlobalStateRecord(strategyItem);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same flow as resolveStrategies, but entries come from JSON objects, and a null
     * or empty array yields a null result instead of an empty list.
     */
    @WorkerThread
    public void resolveFromJson(JSONArray itemsArray, Callback3<ArrayList<Book.Chapter>> callback) {
        long startTime = System.currentTimeMillis();
        if (itemsArray == null || itemsArray.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783128L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ArrayList<Book.Chapter> itemsToRequest = new ArrayList<>();
        ArrayList<Book.Chapter> itemsToProcess = new ArrayList<>();
        Book cachedBundle = PositionConfigCache.loadGlobalStateRecord();
        for (int i = 0; i < itemsArray.length(); i++) {
            // optJSONObject returns null for an element that is not an object, so every element
            // must be a JSON object. Its text is parsed into a chapter with JSON.parseObject.
            Book.Chapter strategyItem = JSON.parseObject(
                itemsArray.optJSONObject(i).toString(), Book.Chapter.class);
            ArrayList<Book.Section> details = findStrategyItems(cachedBundle, strategyItem.getTitle());
            if (details != null && details.size() > 0) {
                strategyItem.setSections(details);
                itemsToProcess.add(strategyItem);
            } else {
                if (details == null) {
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategyItem.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategyItem.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                itemsToRequest.add(strategyItem);
                itemsToProcess.add(strategyItem);
            }
        }

        // As in resolveStrategies, callback must be non-null here, and it receives the list before
        // any request is made.
        callback.onResult(itemsToProcess);
        if (itemsToRequest.size() > 0) {
            fetchMissingStrategies(itemsToProcess, itemsToRequest);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783128L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
