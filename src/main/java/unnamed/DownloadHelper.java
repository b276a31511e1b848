/*
 * Queues file downloads through the system DownloadManager on a worker thread, then reacts to two
 * broadcast receivers that are registered when the singleton is built. When a download completes,
 * its local path is looked up by download id and handed to AppHelper.openFile, and the name
 * recorded for that id leaves pendingNames. A package broadcast whose package name is in
 * notifyNames is passed to AppUtils2.launchApp and dropped from that list. After each removal,
 * checkIdle unregisters both receivers, clears all state and nulls the singleton once both lists
 * are empty, so a later getInstance builds and registers a fresh helper.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class  DownloadHelper {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * helper; release sets it back to null.
     */
    private volatile static DownloadHelper instance;

    /**
     * Fetched lazily in startDownload, so the completion receiver can query it only after this
     * instance has started a download.
     */
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver packageReceiver;
    private Context appContext;
    /**
     * Relative directory inside the app's external files area; it is used both to find a stale
     * file and as the enqueue destination, so the two refer to the same place.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{});


    // 下载中的名称
    private List<String> pendingNames;
    // 安装后需要处理的名称
    private List<String> notifyNames;
    /**
     * Maps each id returned by enqueue to its name so the completion receiver can find which
     * pending name finished; entries are dropped only by release.
     */
    private ConcurrentHashMap<Long, String> idToName;


    /**
     * 下载应用
     *
     * @param downloadUrl
     * @param appname
     */
    private void startDownload(final String appname, String downloadUrl, String name, boolean isNeedNotifyInstall) {
        // Lazy lookup; startDownload runs on worker threads, so two concurrent first calls may
        // each fetch the service.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext
                    .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // 设置下载目录
            String destFileName = (appname == null ? String.valueOf(System.currentTimeMillis()) : appname);
            // Forces the decoded suffix onto the file name; with a null appname, the current time
            // in milliseconds is used as the base name and then gets the suffix.
            if (!destFileName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                destFileName += StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            File destFile = appContext.getExternalFilesDir(downloadDir + File.separator + destFileName);
            // Removes a copy left by an earlier download under the same name before the new
            // request targets that name.
            if (destFile.exists()) {
                destFile.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadDir, destFileName);
            // 设置一些基本显示信息
            request.setDescription((appname == null ? "" : appname) + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // 使用系统的 下载服务是否可见
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 允许被扫描
            request.allowScanningByMediaScanner();
            // 显示下载界面
            request.setVisibleInDownloadsUi(true);
            // 开始下载 返回当前下载任务的id
            long downloadId = downloadManager.enqueue(request);
            // Only named downloads are tracked; with a null or empty name, the file still
            // downloads but is never counted toward idle and never matched on completion.
            if (!TextUtils.isEmpty(name)) {
                idToName.put(downloadId, name);
                pendingNames.add(name);
                if (isNeedNotifyInstall) {
                    notifyNames.add(name);
                }
            }
        } catch (Exception e) {
            // Any failure above, such as an unparsable URL or a null destination, ends up here;
            // the toast is posted to the main looper because this method runs on the thread from
            // startDownloadAsync.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastHelper2.createToastFromText(appContext, appname + StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).show();
                }
            });
        }
    }


    /**
     * Only getInstance calls this; keeping the application context means the long-lived singleton
     * holds no activity.
     */
    private DownloadHelper(Context context) {
        this.appContext = context.getApplicationContext();
        this.pendingNames = Collections.synchronizedList(new ArrayList<>());
        this.notifyNames = Collections.synchronizedList(new ArrayList<>());
        this.idToName = new ConcurrentHashMap<>();
        // Receivers stay registered from the first getInstance until release.
        registerReceivers();
    }

    private void registerReceivers() {

        this.packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // The package name is the scheme-specific part of the data URI, that is,
                    // everything after the scheme and its colon.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // Only names queued with isNeedNotifyInstall set react here; other installs
                    // are ignored.
                    if (notifyNames.contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        notifyNames.remove(packageName);
                        checkIdle();
                    }
                }
            }
        };

        IntentFilter packageIntentFilter = new IntentFilter();
        packageIntentFilter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        packageIntentFilter.addDataScheme(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, packageIntentFilter);

        this.downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // Falls back to -1 when the extra is absent; the query then finds no row,
                    // filePath stays null, and the name lookup below still runs.
                    long downloadId = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    String filePath = null;
                    Cursor cursor = null;
                    try {
                        cursor = downloadManager.query(query);
                        // False when the id is unknown to the download manager, so no file is
                        // opened.
                        if (cursor.moveToFirst()) {
                            // 下载的文件到本地的目录
                            filePath = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (filePath != null) {
                        AppHelper.openFile(filePath, appContext);
                    }
                    // Ids this helper never recorded, such as downloads from other apps, give
                    // null, and removing null from the list changes nothing.
                    String name = idToName.get(downloadId);
                    pendingNames.remove(name);
                    checkIdle();
                }
            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Runs only after a receiver removes a name, so a helper whose downloads were all unnamed
     * stays registered until releaseInstance.
     */
    private void checkIdle() {
        if (pendingNames.isEmpty() && notifyNames.isEmpty()) {
            release();
        }
    }

    /**
     * Both receivers are unregistered before the singleton is nulled, so the next getInstance
     * registers a new pair.
     */
    private void release() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        pendingNames.clear();
        notifyNames.clear();
        idToName.clear();
        instance = null;
    }

    /**
     * Tears down at once, even while downloads or installs are still awaited.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.release();
        }
    }

    /**
     * Double-checked locking; the context is used only when the first instance is created and is
     * ignored after that.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }


    /**
     * Starts a new thread on each call and returns at once; failures surface only through the
     * toast in startDownload.
     */
    public void startDownloadAsync(String appname, String downloadUrl, String name, boolean isNeedNotifyInstall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(appname, downloadUrl, name, isNeedNotifyInstall);
            }
        }).start();
    }
}
