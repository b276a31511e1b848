/*
 * Loads a preset ad-position strategy as a protobuf from the app assets and turns each entry into
 * an AdPositionItem inside an AdPositionConfigs result. loadStrategy reads the bytes, parses them,
 * sets flags on the result and reports the outcome through logs and, in debug mode, a toast. In
 * debug mode the parsed list is also written as JSON into the external cache directory on a
 * background thread, and the cached file is deleted when nothing was parsed. Every method times
 * itself and prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyLoader {
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final boolean LOG_ENABLED = true;
    /**
     * Appended to the server URL to form the asset path that loadStrategy reads.
     */
    public static final String STRATEGY_FILE_SUFFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Reads the preset strategy from assets; in debug mode falls back to the external cache dir.
    private byte[] readStrategyBytes(String path) {
        // Returns null when neither the asset nor the debug fallback file can be opened; callers
        // treat null and an empty array alike.
        long t0 = System.currentTimeMillis();
        InputStream inputStream = null;

        try {
            // A missing asset is not reported here; it only leaves the stream null, which turns on
            // the debug fallback.
            inputStream = Utils.getApp().getAssets().open(path);
        } catch (IOException e) {
        }

        // The external cache directory is tried only in debug mode and only when the asset open
        // failed.
        if (AppBootstrap.isDebugMode() && inputStream == null) {
            String filePath = null;

            try {
                filePath = AppBootstrap.getAppContext().getExternalCacheDir() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + path;
                LogUtils.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + filePath);
                inputStream = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        byte[] fileContentBytes = null;
        if (inputStream != null) {
            // Reads the entire stream into memory as a single array.
            fileContentBytes = ConvertUtils.input2OutputStream(inputStream).toByteArray();
        }

        long t1 = System.currentTimeMillis();
        long totalTime = t1 - t0;
        // The same threshold appears in every method; the print only happens when the elapsed time
        // exceeds it.
        long sleepThreshold = 1712891783138L;
        if (totalTime > sleepThreshold) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return fileContentBytes;
    }

    /**
     * Chooses among three outcomes: success logs at info level with no toast,
     * parsed-nothing-but-bytes-present logs a warning with one toast, and no bytes logs a warning
     * with a different toast.
     */
    public static void reportState(boolean hasCache, boolean success) {
        long t0 = System.currentTimeMillis();
        int logLevel;
        String logMsg;
        String toastMsg;
        if (success) {
            logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            logLevel = 1;
            toastMsg = null;
        } else if (hasCache) {
            logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            logLevel = 0;
        } else {
            logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            toastMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            logLevel = 0;
        }

        String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + logMsg;
        // A logLevel of 1 selects info and 0 selects warn.
        if (logLevel != 0) {
            LogUtils.info(LOG_TAG, text);
        } else {
            LogUtils.warn(LOG_TAG, text);
        }

        // Toasts appear only in debug mode, and never for the success case, because there toastMsg
        // is null.
        if (AppBootstrap.isDebugMode() && !TextUtils.isEmpty(toastMsg)) {
            ToastUtils.showLong(toastMsg);
        }

        long t1 = System.currentTimeMillis();
        long totalTime = t1 - t0;
        long sleepThreshold = 1712891783138L;
        if (totalTime > sleepThreshold) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns null when parsing throws or when the data has no entries, so an empty preset and
     * corrupt bytes look the same to the caller.
     */
    private List<AdPositionConfigs.AdPositionItem> parseStrategies(byte[] fileContentBytes) {
        long t0 = System.currentTimeMillis();
        List<AdPositionConfigs.AdPositionItem> list = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData data = null;

        try {
            // Any parse exception is printed and swallowed, which leaves data null.
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(fileContentBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (data != null && data.getDataCount() != 0) {
            for(int i = 0; i < data.getDataCount(); ++i) {
                AdPositionConfigs.AdPositionItem item = new AdPositionConfigs.AdPositionItem();
                AdPresetStrategyProto.PersetStrategy presetStrategy = data.getData(i);
                item.positionConfig = AdConfigMapper.toPositionConfig(presetStrategy.getAdConfig());
                item.tags = presetStrategy.getAdPositionIdListList();
                // The item is logged later on a background thread, so the log may already show the
                // fields set below.
                ThreadUtils2.runOnBackgroundThread(() -> {
                    long t0x = System.currentTimeMillis();
                    LogUtils.debugLines(LOG_TAG, StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + item);
                    long t1 = System.currentTimeMillis();
                    long totalTime = t1 - t0x;
                    long sleepThreshold = 1712891783138L;
                    if (totalTime > sleepThreshold) {
                        System.out.println(totalTime + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                });
                item.adPositionType = presetStrategy.getAdPositionType();
                PositionConfigBean positionConfig = item.positionConfig;
                // The mapper may yield null; the type name is copied onto the config only when one
                // exists.
                if (positionConfig != null) {
                    positionConfig.setAdPositionTypeName(presetStrategy.getAdPositionTypeName());
                }

                list.add(item);
            }

            long t1 = System.currentTimeMillis();
            long totalTime = t1 - t0;
            long sleepThreshold = 1712891783138L;
            if (totalTime > sleepThreshold) {
                System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return list;
        } else {
            long t2 = System.currentTimeMillis();
            long elapsed = t2 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    /**
     * Runs on a worker thread because it does file I/O.
     */
    @WorkerThread
    private void saveToCache(List<AdPositionConfigs.AdPositionItem> list) {
        long t0 = System.currentTimeMillis();
        // A non-empty list is written out as JSON; a null or empty list removes any earlier cache
        // file instead.
        if (list != null && list.size() > 0) {
            CacheFileStore.writeStrategies(list, (file) -> {
                long t0x = System.currentTimeMillis();
                // The callback checks whether the file exists, because writeJsonFile hands it over
                // without reporting whether the write worked.
                if (file.exists()) {
                    LogUtils.debugLines(LOG_TAG, StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + file.getAbsoluteFile());
                } else {
                    LogUtils.debugLines(LOG_TAG, StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }

                long t1 = System.currentTimeMillis();
                long totalTime = t1 - t0x;
                long sleepThreshold = 1712891783138L;
                if (totalTime > sleepThreshold) {
                    System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            });
        } else {
            CacheFileStore.clearCache();
        }

        long t2 = System.currentTimeMillis();
        long elapsed = t2 - t0;
        long threshold = 1712891783138L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void saveResult(AdPositionConfigs result) {
        long t0 = System.currentTimeMillis();
        // Only the positions list is persisted; the flags on the result are not.
        saveToCache(result.positions);
        long t1 = System.currentTimeMillis();
        long totalTime = t1 - t0;
        long sleepThreshold = 1712891783138L;
        if (totalTime > sleepThreshold) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @NonNull
    public AdPositionConfigs loadStrategy(Context context) {
        long t0 = System.currentTimeMillis();
        AdPositionConfigs result = new AdPositionConfigs();
        // The asset path is derived from the server URL, so different servers load different
        // preset files.
        String filePath = AppBootstrap.getServerUrl() + STRATEGY_FILE_SUFFIX;
        byte[] fileContentBytes = this.readStrategyBytes(filePath);
        boolean hasAdPositionCache = fileContentBytes != null && fileContentBytes.length > 0;
        List<AdPositionConfigs.AdPositionItem> list = null;
        if (hasAdPositionCache) {
            list = this.parseStrategies(fileContentBytes);
        }

        result.positions = list;
        result.isEnabled = hasAdPositionCache;
        result.hasConfig = list != null;
        // The first reportState argument mirrors hasAdPositionCache and the second says whether
        // parsing produced a list.
        if (list == null) {
            if (!hasAdPositionCache) {
                reportState(false, false);
            } else {
                reportState(true, false);
            }
        } else {
            reportState(true, true);
        }

        if (AppBootstrap.isDebugMode()) {
            // The same result object returned to the caller is handed to the background save,
            // which reads its positions afterwards.
            ThreadUtils2.runOnBackgroundThread(() -> {
                this.saveResult(result);
            });
        }

        long t1 = System.currentTimeMillis();
        long totalTime = t1 - t0;
        long sleepThreshold = 1712891783138L;
        if (totalTime > sleepThreshold) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * Static helpers for the JSON strategy cache, always located at CACHE_PATH inside the app's
     * external cache directory.
     */
    public static final class CacheFileStore {
        /**
         * Computed when the class is initialized, so AppBootstrap must be able to supply the
         * server URL by then.
         */
        public static final String CACHE_PATH = AppBootstrap.getServerUrl() + StringDecoder2.decode(new byte[]{},
                new byte[]{});
        private static final String CACHE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

        private CacheFileStore() {
        }

        private static void deleteCacheFile() {
            long t0 = System.currentTimeMillis();
            File cacheFile = resolveFile(cacheDir(), CACHE_PATH);
            // A delete is attempted only for a file that exists and is writable; a missing file is
            // silently skipped.
            if (cacheFile.exists() && cacheFile.canWrite()) {
                cacheFile.delete();
            }

            long t1 = System.currentTimeMillis();
            long elapsed = t1 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

        }

        public static void clearCache() {
            long t0 = System.currentTimeMillis();
            deleteCacheFile();
            long t1 = System.currentTimeMillis();
            long elapsed = t1 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

        }

        /**
         * Takes a raw List and passes it straight to writeJsonFile, which expects AdPositionItem
         * elements.
         */
        public static void writeStrategies(List list, Callback3<File> callback) {
            long t0 = System.currentTimeMillis();
            writeJsonFile(list, callback);
            long t1 = System.currentTimeMillis();
            long elapsed = t1 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

        }

        private static File resolveFile(File dir, String path) {
            long t0 = System.currentTimeMillis();
            // With a null dir, File treats the path as standing on its own.
            File file = new File(dir, path);
            long t1 = System.currentTimeMillis();
            long elapsed = t1 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

            return file;
        }

        // Serializes the strategies as JSON into the external cache dir and reports the written file.
        private static void writeJsonFile(List<AdPositionConfigs.AdPositionItem> list, Callback3<File> callback) {
            long t0 = System.currentTimeMillis();
            // The parent directory is created when it is missing, before the file is written.
            File parentFolder = cacheDir();
            if (!parentFolder.exists()) {
                parentFolder.mkdirs();
            }

            File file = resolveFile(parentFolder, CACHE_PATH);
            // The whole list is serialized with fastjson and overwrites any earlier cache
            // contents.
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(list));
            // The callback always receives the target file, whether or not the write succeeded.
            callback.onResult(file);
            long t1 = System.currentTimeMillis();
            long elapsed = t1 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

        }

        private static File cacheDir() {
            long t0 = System.currentTimeMillis();
            // Android can return null here when external storage is unavailable.
            File file = AppBootstrap.getAppContext().getExternalCacheDir();
            long t1 = System.currentTimeMillis();
            long elapsed = t1 - t0;
            long threshold = 1712891783138L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

            return file;
        }
    }
}
