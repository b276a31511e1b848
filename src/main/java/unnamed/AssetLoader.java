/*
 * Returns asset input streams for HTTP URLs by mapping each URL's path to a file under the app's
 * assets, optionally inside a root folder. A single lazily created instance is set up with init,
 * setAssetRoot and setScanEnabled; init must run first because it supplies the Context and the
 * path set. With scanning off, openAsset opens the mapped path directly. With scanning on,
 * startScan walks the asset tree on a background thread into assetPaths, and openAsset looks for a
 * recorded path that forms the tail of the requested one. stop ends the walk and empties the
 * recorded paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetLoader {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static AssetLoader instance;
    /**
     * Filled by the scan thread and read by openAsset on other threads, which a copy-on-write set
     * allows without locking. Entries are relative to assetRoot.
     */
    private CopyOnWriteArraySet<String> assetPaths;
    private Context context;
    /**
     * Set by stop to end a scan that is in progress.
     */
    private boolean closed = false;
    private String assetRoot = "";
    private boolean scanEnabled = false;

    /**
     * Removes everything up to and including the first occurrence of root plus separator. With
     * root "web", "web/js/app.js" becomes "js/app.js". With an empty root the path is stored
     * whole.
     */
    private void addAssetPath(String path) {
        String assetRootPath = assetRoot + File.separator;
        if (!TextUtils.isEmpty(assetRoot)) {
            int index = path.indexOf(assetRootPath);
            if (index >= 0) {
                path = path.substring(index + assetRootPath.length());
            }
        }
        assetPaths.add(path);
    }

    public static AssetLoader scanPath(AssetLoader assetLoader, String assetRoot) {
        return assetLoader.scanAssets(assetRoot);
    }

    /**
     * Breadth-first walk, because queued directories are taken from the front and new ones are
     * added at the back. Any entry whose list() is empty counts as a file, so empty directories
     * are recorded too. An IOException ends the walk quietly and leaves the paths found so far.
     */
    private AssetLoader scanAssets(String assetRoot) {
        try {
            LinkedList<String> stack = new LinkedList<>();
            String[] arr = context.getAssets().list(assetRoot);
            // files are recorded, directories are queued for the walk below
            for (String path : arr) {
                path = assetRoot + File.separator + path;
                String[] sublist = context.getAssets().list(path);
                if (sublist.length == 0) {
                    addAssetPath(path);
                } else {
                    stack.add(path);
                }
            }
            // closed is checked only before each queued directory is taken, so stop takes effect
            // after the directory currently being listed.
            while (!stack.isEmpty() && !closed) {
                String[] subPaths;
                String top = stack.removeFirst();
                subPaths = context.getAssets().list(top);
                if (subPaths.length == 0) {
                    addAssetPath(top);
                    continue;
                }
                for (String sub : subPaths) {
                    String[] stub = context.getAssets().list(top + File.separator + sub);
                    if (stub.length == 0) {
                        addAssetPath(top + File.separator + sub);
                    } else {
                        stack.add(top + File.separator + sub);
                    }
                }
            }
        } catch (IOException io) {
            // ignore exception
        }
        return this;
    }

    public static String getAssetRoot(AssetLoader assetLoader) {
        return assetLoader.assetRoot;
    }

    public static AssetLoader getInstance() {
        if (instance == null) {
            synchronized (AssetLoader.class) {
                if (instance == null) {
                    instance = new AssetLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns "" for a malformed URL, which openAsset treats as no asset. When the path begins
     * with the StringDecoder2 marker, a one-character path is returned unchanged and a longer one
     * loses its first character.
     */
    private String toAssetPath(String httpUrl) {
        String asset_path = "";
        try {
            URL url = new URL(httpUrl);
            asset_path = url.getPath();
            if (asset_path.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (asset_path.length() == 1) {
                    return asset_path;
                } else {
                    asset_path = asset_path.substring(1);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return asset_path;
    }

    public AssetLoader setScanEnabled(boolean enable) {
        scanEnabled = enable;
        return this;
    }

    public AssetLoader setAssetRoot(String rootPath) {
        assetRoot = rootPath;
        return this;
    }

    /**
     * In scan mode, a separator is put in front of both sides so that only whole path segments
     * match. The request "static/js/app.js" matches the recorded "js/app.js", because
     * "/static/js/app.js" ends with "/js/app.js". The first match in set iteration order wins. The
     * method returns null before the scan finishes or when nothing matches.
     */
    public InputStream openAsset(String httpUrl) {
        String assetPath = toAssetPath(httpUrl);
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        if (!scanEnabled) {
            if (TextUtils.isEmpty(assetRoot)) {
                return openRaw(assetPath);
            } else {
                return openRaw(assetRoot + File.separator + assetPath);
            }
        }
        if (assetPaths != null) {
            for (String path : assetPaths) {
                if ((File.separator + assetPath).endsWith(File.separator + path)) {
                    if (TextUtils.isEmpty(assetRoot)) {
                        return openRaw(path);
                    } else {
                        return openRaw(assetRoot + File.separator + path);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the asset is missing. The caller owns the returned
     * stream and must close it.
     */
    public InputStream openRaw(String assetPath) {
        InputStream input;
        try {
            input = context.getAssets().open(assetPath);
        } catch (IOException e) {
            return null;
        }
        return input;
    }

    /**
     * Replaces the path set and clears closed, so calling init again discards any earlier scan
     * results.
     */
    public AssetLoader init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet<>();
        this.closed = false;
        return this;
    }

    /**
     * Starts a scan only while the path set is empty, which avoids scanning again after a scan has
     * run. Until the thread has recorded paths, openAsset finds no match in scan mode.
     */
    public AssetLoader startScan() {
        if (!scanEnabled) {
            return this;
        }
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanPath(AssetLoader.this, getAssetRoot(AssetLoader.this));
                }
            }).start();
        }
        return this;
    }

    /**
     * Clearing the set lets a later startScan run a fresh scan.
     */
    public void stop() {
        closed = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }
}
