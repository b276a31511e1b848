/*
 * Caches a Book's chapters in one in-memory soft reference and in an MMKV store. In that store
 * each chapter is kept as JSON under its title, and a separate key holds the joined list of
 * titles. putCache sets the memory entry and persists the title list in the background, while
 * saveItem and updateItem write individual chapter JSON in the background. getCache returns the
 * memory entry while the soft reference still holds a Book; otherwise it rebuilds one from the
 * title list and the chapter entries and puts it back in memory. Each persistCache run deletes the
 * MMKV entry and an associated file for titles missing from the new list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文章目录支持内存和本地缓存
 *
 * 章节(Chapter)以标题为键单独存储在 MMKV 中，
 * 另有一个键保存全部章节标题的列表，用于组装和清理。
 */
public class CacheStore {

    public static final String MMKV_ID = ilI1.iIiil1(new byte[]{},
            new byte[]{});
    // 旧的缓存键，持久化时会被删除
    private static final String listKey = ilI1.iIiil1(new byte[]{},
            new byte[]{});

    /**
     * The only key ever used in memoryCache, so the map holds at most one Book at a time.
     */
    public static final String MEMORY_CACHE_KEY = ilI1.iIiil1(new byte[]{},
            new byte[]{});
    /**
     * Set to the current time on each persistCache run, right after the title list is written.
     */
    public static final String timestampKey = ilI1.iIiil1(new byte[]{}, new byte[]{});

    // 记录所有已缓存章节的键，便于增量清理无用数据
    private static final String keysListKey = ilI1.iIiil1(new byte[]{}, new byte[]{});

    // 内存缓存(软引用)
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * Writes one chapter's JSON under its title off the caller's thread. It touches neither the
     * title list nor the memory cache, so loadFromDisk finds this chapter only after a later
     * putCache persists a list that includes its title. getSections() must be non-null, since its
     * size is logged on the calling thread.
     */
    public static void saveItem(Book.Chapter chapter) {
        long start = System.currentTimeMillis();
        // 异步把章节写入 MMKV
        ThreadUtils2.runOnBackgroundThread(() -> {
            long taskStart = System.currentTimeMillis();
            encodeItem(MmkvHelper.getStore(MMKV_ID), chapter);
            long taskCost = System.currentTimeMillis() - taskStart;
            if (taskCost > 1712891783270L) {
                System.out.println(taskCost
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        });
        LogUtils.debugLines(ilI1.iIiil1(new byte[]{},
                new byte[]{}),
                ilI1.iIiil1(new byte[]{},
                new byte[]{}) + chapter.getTitle() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + chapter.getSections().size());
        long end = System.currentTimeMillis();
        if (end - start > 1712891783270L) {
            System.out.println((end - start)
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 流程：
     * 1. 先内存：若内存里已有 Book，直接返回；
     * 2. 再磁盘：读取章节键列表，再逐个取出章节 JSON，组装成 Book；
     * 3. 回填内存：把从磁盘组装好的 Book 放回内存，下次直接命中；
     * 4. 返回值：可能为空(当磁盘也没有时)，调用方需处理空值。
     */
    public static Book getCache() {
        long start = System.currentTimeMillis();
        // 1. 从内存读
        SoftReference<Object> ref = memoryCache.get(MEMORY_CACHE_KEY);
        // The garbage collector may have cleared the soft reference, in which case get() returns
        // null, the instanceof check fails and the method falls through to the disk.
        Object value = ref != null ? ref.get() : null;
        if (value instanceof Book) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783270L) {
                System.out.println((end - start)
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return (Book) value;
        }
        // Can be null, a Book with an empty chapter list, or one holding only the chapters read
        // before a failure; only null is left uncached, so the next call reads the disk again.
        Book result = loadFromDisk();

        // 3. 缓存重新组装的结果
        if (result != null) {
            // Two callers that both miss can each load from disk, and the last put wins.
            memoryCache.put(MEMORY_CACHE_KEY, new SoftReference<>(result));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783270L) {
            System.out.println((end - start)
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 从磁盘读取并组装 Book，供 getCache() 使用
    private static Book loadFromDisk() {
        long start = System.currentTimeMillis();
        // 2. 从磁盘读
        MMKV mmkv = MmkvHelper.getStore(MMKV_ID);
        long diskStart = System.currentTimeMillis();
        Book result = null;
        try {
            // 2.1. 拿到所有章节键
            String idsStr = mmkv.decodeString(keysListKey);
            // A missing or empty title list returns before any Book is created, so getCache leaves
            // memory untouched.
            if (TextUtils.isEmpty(idsStr)) {
                return null; // 没有已缓存章节
            }

            String[] ids = idsStr.split(ilI1.iIiil1(new byte[]{},
                    new byte[]{}));
            // String.split drops trailing empty strings, so a list with no title text between
            // separators can yield zero ids.
            if (ids.length == 0) {
                return null;
            }
            result = new Book();
            ArrayList<Book.Chapter> chapters = new ArrayList<>();
            // Every restored chapter goes into the published list, including ones persisted from
            // the draft list. The list is attached before the loop, so a result returned after an
            // exception still carries the chapters read so far.
            result.setPublishedChapters(chapters);

            // 2.2. 按键逐个读取章节并添加
            for (String id : ids) {
                String json = mmkv.decodeString(id);
                // A title with no stored JSON is skipped silently, so the rebuilt Book can hold
                // fewer chapters than the title list names; the order follows the title list.
                if (!TextUtils.isEmpty(json)) {
                    Book.Chapter chapter = JSON.parseObject(json, Book.Chapter.class);
                    chapters.add(chapter);
                }
            }

        } catch (Exception e) {
            // 上报异常，返回已组装的部分结果
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = e.getMessage();
            errorInfo.tag = ilI1.iIiil1(new byte[]{-59, -67, -125, -35, -74, -96, -40, -76, -97, -44, -89,
                    -101, -47, -76, -81, -47, -99, -91, -46, -92, -120}, new byte[]{});
            // If the exception came before the Book was created, result is still null here.
            EventReporter8.uploadBean(errorInfo);

        } finally {
            long diskEnd = System.currentTimeMillis();
            LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                    ilI1.iIiil1(new byte[]{},
                    new byte[]{}) + (diskEnd - diskStart));
            long end = System.currentTimeMillis();
            if (end - start > 1712891783270L) {
                System.out.println((end - start)
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    public static void updateItem(Book.Chapter chapter) {
        long start = System.currentTimeMillis();
        // getCache may rebuild from disk and store the Book in memory. The chapters collected
        // below are the same objects that Book holds, so setSections changes the cached Book
        // directly.
        final Book existing = getCache();
        // Whether a draft and a published entry collapse into one depends on Book.Chapter's equals
        // and hashCode.
        Set<Book.Chapter> chapters = new HashSet<>();
        if (existing != null) {
            if (existing.getDraftChapters() != null) {
                chapters.addAll(existing.getDraftChapters());
            }
            if (existing.getPublishedChapters() != null) {
                chapters.addAll(existing.getPublishedChapters());
            }
        }
        // With no cached Book, or one without chapters, nothing is updated or written. A title
        // that matches no cached chapter is likewise ignored, so updateItem never adds a chapter.
        if (chapters.size() > 0) {
            for (Book.Chapter chapter1 : chapters) {
                // Matching is by title only, and the incoming chapter's title must be non-null
                // because equals is called on it.
                if (chapter.getTitle().equals(chapter1.getTitle())) {
                    chapter1.setSections(chapter.getSections());
                    // 异步把更新后的章节写入 MMKV
                    ThreadUtils2.runOnBackgroundThread(() -> {
                        long taskStart = System.currentTimeMillis();
                        // chapter1 is serialized rather than the argument, so fields other than
                        // sections keep their cached values in MMKV.
                        encodeItem(MmkvHelper.getStore(MMKV_ID), chapter1);
                        long taskCost = System.currentTimeMillis() - taskStart;
                        if (taskCost > 1712891783270L) {
                            System.out.println(taskCost + ilI1.iIiil1(new byte[]{},
                                    new byte[]{}));
                        }
                    });
                    LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                            ilI1.iIiil1(new byte[]{},
                            new byte[]{}) + chapter1.getTitle()
                            + ilI1.iIiil1(new byte[]{},
                            new byte[]{}) + chapter.getSections().size());
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783270L) {
            System.out.println((end - start)
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    // 持久化到磁盘：写入章节键列表，并清理不再使用的章节
    @WorkerThread
    private static void persistCache(Book book) {
        long start = System.currentTimeMillis();
        if (book == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783270L) {
                System.out.println((end - start)
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        MMKV mmkv = MmkvHelper.getStore(MMKV_ID);
        mmkv.remove(listKey);

        StringBuilder indexIds = new StringBuilder();

        // Drafts come first, then published chapters, and loadFromDisk rebuilds in that order.
        // Only titles are recorded here, so a title loads only if saveItem or updateItem already
        // wrote its JSON.
        List<Book.Chapter> temp = new ArrayList<>();
        if (book.getDraftChapters() != null) {
            temp.addAll(book.getDraftChapters());
        }
        if (book.getPublishedChapters() != null) {
            temp.addAll(book.getPublishedChapters());
        }

        try {
            for (int i = 0; i < temp.size(); i++) {
                // 以章节标题作为键
                indexIds.append(temp.get(i).getTitle());
                // The separator goes between titles but not after the last one, so three titles
                // are joined by two separators.
                if (i != temp.size() - 1) {
                    indexIds.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            String newIds = indexIds.toString();
            // The previous list must be read before it is overwritten so removeStaleKeys can
            // compare the two. Reading it after the encode would make both lists equal, and no
            // stale key would be found.
            String oldIds = mmkv.decodeString(keysListKey);
            mmkv.encode(keysListKey, newIds);
            mmkv.encode(timestampKey, System.currentTimeMillis());

            // 清理出现在 oldIds 但没有包含在 newIds 里面的键
            removeStaleKeys(mmkv, oldIds, newIds);
            LogUtils.debugLines(ilI1.iIiil1(new byte[]{},
                    new byte[]{}),
                    ilI1.iIiil1(new byte[]{},
                    new byte[]{}) + newIds);

        } catch (Exception e) {
            // A failure in removeStaleKeys lands here after the new title list and timestamp are
            // already written, so cleanup can stop partway while the list is current.
            e.printStackTrace();
            LogUtils.warn(ilI1.iIiil1(new byte[]{},
                    new byte[]{}),
                    ilI1.iIiil1(new byte[]{}, new byte[]{}) + e);
        } finally {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783270L) {
                System.out.println((end - start)
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    @WorkerThread
    private static void encodeItem(MMKV store, Book.Chapter chapter) {
        long start = System.currentTimeMillis();
        // 以章节标题为键存储章节 JSON
        String json = JSON.toJSONString(chapter);
        // Saving a chapter under an existing title overwrites the earlier JSON, so two chapters
        // sharing a title end up as one entry.
        store.encode(chapter.getTitle(), json);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783270L) {
            System.out.println((end - start)
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static void putCache(Book book) {
        long start = System.currentTimeMillis();
        // A Book with no published chapters is neither cached nor persisted, even if it has
        // drafts, and the previous memory entry and disk list stay in place.
        if (book != null && (book.getPublishedChapters() != null) && !book.getPublishedChapters().isEmpty()) {
            // 1. 写入内存
            memoryCache.put(MEMORY_CACHE_KEY, new SoftReference<>(book));
            // 2. 异步持久化磁盘
            ThreadUtils2.runOnBackgroundThread(() -> {
                long taskStart = System.currentTimeMillis();
                persistCache(book);
                long taskCost = System.currentTimeMillis() - taskStart;
                if (taskCost > 1712891783270L) {
                    System.out.println(taskCost
                            + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            });
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783270L) {
            System.out.println((end - start)
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 已有缓存
     *
     * @return true/false
     */
    public static boolean hasCache() {
        long start = System.currentTimeMillis();
        String string = null;
        try {
            MMKV mayContainStore = MmkvHelper.getStore(MMKV_ID);
            // Only the title list's presence is checked. This returns true even if no chapter JSON
            // can be read, in which case getCache can still return a Book with no chapters.
            string = mayContainStore.decodeString(keysListKey, null);
            return !TextUtils.isEmpty(string);
        } catch (Exception e) {
            // 上报异常信息
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = string;
            errorInfo.tag = ilI1.iIiil1(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorInfo);
            return false;
        } finally {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783270L) {
                System.out.println((end - start)
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 清理无用缓存：删除旧列表中有、新列表中没有的键
    private static void removeStaleKeys(MMKV mmkv, String oldIds, String newIds) throws Exception {
        long start = System.currentTimeMillis();
        // An empty or missing old list means nothing was persisted before, so there is nothing to
        // remove.
        if (TextUtils.isEmpty(oldIds)) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783270L) {
                System.out.println((end - start)
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final String[] oldArr = oldIds.split(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // If newIds is empty, split yields one empty string, so every non-empty old title counts
        // as stale.
        final String[] newArr = newIds.split(ilI1.iIiil1(new byte[]{}, new byte[]{}));

        // 遍历旧的键；如果新列表中没有，
        // 删除该键的缓存及其关联文件
        outer:
        for (String oldId : oldArr) {
            // Each old title is checked against every new title, so the cost grows with the
            // product of the two list lengths. For old titles A, B, C and new titles A, C, only B
            // reaches the removal below.
            for (String newId : newArr) {
                if (oldId.equals(newId)) {
                    continue outer;
                }
            }
            // The chapter JSON under that title and the file AdStrategyCache maps it to are both
            // deleted. An exception here propagates to persistCache and leaves later stale titles
            // in place.
            mmkv.remove(oldId);
            AdStrategyCache cache = AdStrategyCache.getInstance();
            cache.deleteFile(cache.getReadableCacheFile(oldId));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783270L) {
            System.out.println((end - start)
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
