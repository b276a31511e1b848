/*
 * Static helpers for reading, writing, sizing and deleting files and for saving bitmaps on
 * Android. The class has no fields, so calls share no state and can come in any order. writeLog
 * builds on appendToFile, and deleteDirectory recurses through itself and deleteFile.
 * getFolderSize and getFilteredFolderSize call each other to walk a tree. Most I/O errors are
 * caught and printed or logged instead of thrown, so callers usually learn of a failure only from
 * a false, null or empty return value, or not at all.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * Holds only static methods and has no instance state.
 */
public class FileUtils5 {

    public static void writeLog(String logPath, String info) {
        // Each entry is the current time from DateUtils3.formatNow, a single space, then the text;
        // appendToFile adds the line break.
        String date = DateUtils3.formatNow();
        String msg = date + " " + info;
        appendToFile(logPath, msg);
    }

    // 获取路径
    public static String getDiskCachePath(Context context) {
        String cachePath;
        // Prefers the external cache directory when the storage state equals a decoded constant or
        // the external storage cannot be removed. The directory must also be non-null and already
        // exist to be chosen.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cachePath = externalCacheDir.getPath();
                return cachePath;
            }
        }

        // Falls back to the internal cache directory, and returns null only when neither candidate
        // exists.
        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            cachePath = cacheDir.getPath();
            return cachePath;
        }
        return null;
    }

    /**
     * 删除单个文件
     *
     * @param filePath String 文件绝对路径
     * @return 删除成功返回true
     */
    public static boolean deleteFile(String filePath) {
        // A null or blank path returns false without touching the file system, and so does a path
        // that does not exist; otherwise the result is whatever File.delete reports.
        if (filePath != null && !"".equals(filePath.trim())) {
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * 创建文件夹，并在其中创建一个文件
     */
    public static void ensureDirectoryWithFile(String dir) {
        // mkdirs creates any missing parents, so a nested path works in one call. Its result is
        // not checked, so a failure only shows up when the marker file cannot be created.
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The marker file name is a decoded constant. An existing file is left unchanged, and a
        // creation error is only printed.
        File markerFile = new File(dir, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!markerFile.exists()) {
            try {
                markerFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将字符串追加到文件
     */
    public static void appendToFile(String filePath, String content) {
        // If the file cannot be created, the error is logged and execution continues. The append
        // attempt below then fails and is logged as well.
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        BufferedWriter bufferedWriter = null;
        try {
            // The true flag opens the stream in append mode, so existing content is kept. The
            // writer uses the platform default charset.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bufferedWriter.write(content, 0, content.length());
            // newLine writes the platform line separator, so each call adds exactly one line.
            bufferedWriter.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (bufferedWriter != null) {
                try {
                    // Closing the BufferedWriter flushes its buffer to disk. Without this the
                    // appended text could be lost.
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        // filePath must not be null, because endsWith is called on it directly.
        boolean flag = false;
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符

        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // A missing path, or a path to a regular file, returns false and deletes nothing.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        //遍历删除文件夹下的所有文件(包括子目录)
        if (files != null) {
            // Deletion stops at the first child that fails. Children already removed stay deleted,
            // and the directory itself is kept, since File.delete cannot remove a non-empty
            // directory.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    //删除子文件
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) break;
                } else {
                    //删除子目录
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) break;
                }
            }
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 返回文件夹的占用空间
     */
    public static long getFolderSize(final File dir) {
        // Passing a null filter to listFiles lists every entry.
        return getFilteredFolderSize(dir, null);
    }


    /**
     * 返回文件夹的占用空间
     */
    public static long getFilteredFolderSize(final File dir, final FilenameFilter filter) {
        // A null or missing dir gives 0, and a regular file gives its own length.
        long size = 0;
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                // The filter applies only to this directory's direct entries. Deeper levels are
                // summed through getFolderSize with no filter. An empty or unreadable directory
                // adds 0.
                final File[] fileList = dir.listFiles(filter);
                if (fileList != null && fileList.length > 0) {
                    for (final File aFileList : fileList) {
                        size += getFolderSize(aFileList);
                    }
                }
            } else {
                size = dir.length();
            }
        }
        return size;
    }

    /**
     * 保存图片到本地
     */
    public static void saveBitmap(Bitmap bm, String filePath, Bitmap.CompressFormat format) {
        // The parent directories and the file are created first. FileOutputStream then truncates
        // any existing file, so old content is replaced.
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fos = new FileOutputStream(filePath);
            // Quality 100 asks for the highest quality; PNG is lossless and ignores this value.
            // The boolean returned by compress is not checked, and every exception is only
            // printed.
            bm.compress(format, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    // flush and close run in finally, so the stream is released even when compress
                    // throws.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读文本文件
     */
    public static String readTextFile(String filePath) {
        // A directory returns an empty string.
        String content = "";
        File file = new File(filePath);
        if (file.isDirectory()) {
            return content;
        }
        InputStream inStream = null;
        try {
            inStream = new FileInputStream(file);
            InputStreamReader input = new InputStreamReader(inStream);
            BufferedReader buffreader = new BufferedReader(input);

            String line = "";
            // readLine strips each line ending, and the loop adds back a single "\n". For example,
            // a file with "a\r\nb" becomes "a\nb\n".
            while ((line = buffreader.readLine()) != null) {
                content += line + "\n";
            }
        } catch (Exception e) {
            // On an error the message is logged at debug level, and whatever was read so far is
            // returned. A missing file therefore yields "".
            Log.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), e.getMessage());
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * 保存bitmap到相册
     *
     * @param context     上下文
     * @param bitmap      图片
     * @param showTost    是否显示保存成功的提示
     * @param name        文件名称
     * @param compression 保存格式
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, boolean showTost, String name, Bitmap.CompressFormat compression) {
        // Everything depends on a permission named by a decoded constant. Without it, only a short
        // toast is shown and nothing is saved.
        if (PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // From Android Q on, the image goes through MediaStore and the ContentResolver instead
            // of a direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                ContentValues values = new ContentValues();

                String ext;
                // PNG picks one decoded extension; every other format picks the other.
                if (compression == Bitmap.CompressFormat.PNG) {
                    ext = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    ext = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ext);
                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + ext);
                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

                // insert may return null. openOutputStream is then skipped, and the null check
                // below shows the failure toast.
                Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream fos = url != null ? resolver.openOutputStream(url) : null) {
                    if (fos != null) {
                        bitmap.compress(compression, 100, fos);
                        // This toast appears whenever the stream opened, whether or not compress
                        // succeeded. It ignores showTost.
                        ToastHelper2.showText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (IOException e) {

                }
                if (url == null) {
                    ToastHelper2.showText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // Below Q the file path is built from the external storage root, decoded path
                // pieces and name.
                String imageLocation = Environment.getExternalStorageDirectory().getPath() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{});
                String brand = Build.BRAND;
                // Two brands, each matched against a decoded constant, replace the path with
                // brand-specific decoded pieces. If both matched, the later assignment would win.
                if (brand.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    imageLocation = Environment.getExternalStorageDirectory().getPath() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                if (brand.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    imageLocation = Environment.getExternalStorageDirectory().getPath() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                File file = new File(imageLocation);
                try {
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean saveSuccess = false;
                try {
                    FileOutputStream fileout = new FileOutputStream(file);
                    // saveSuccess records the boolean returned by compress. The success toast
                    // below depends on it and on showTost.
                    saveSuccess = bitmap.compress(compression, 100, fileout);
                    try {
                        fileout.flush();
                        fileout.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (saveSuccess && showTost) {
                        ToastHelper2.showText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        // Registers the absolute path and a decoded value with MediaStore.
                        // Failures are only printed, so a missing entry does not stop the
                        // broadcast.
                        ContentValues mImageContentValues = new ContentValues();
                        mImageContentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                        mImageContentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        ContentResolver mContentResolver = context.getContentResolver();
                        mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mImageContentValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String BROADCAST_ACTION = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Broadcasts a decoded action with the file's URI once the file has been
                    // written. A FileNotFoundException when opening the stream skips this step.
                    Intent intent = new Intent(BROADCAST_ACTION, Uri.fromFile(new File(file.getPath())));
                    context.sendBroadcast(intent);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按分隔符截取最后一段
     */
    public static String getLastSegment(String filePath) {
        // The separator is a decoded regular expression. split drops trailing empty strings, so
        // "x/" style input returns the last non-empty piece. Null is returned only when every
        // piece is empty. A null filePath throws.
        String[] strings = filePath.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (strings != null && strings.length > 0) {
            return strings[strings.length - 1];
        }
        return null;
    }

}
