/*
 * Builds file URIs that can be shared with other apps and attaches them to intents. It uses
 * FileProvider content URIs on API 24 and later and plain file URIs before that. The
 * grant-permission flags follow the same version split, since only content URIs need them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    private FileUriUtils() {
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus a suffix. It must match a FileProvider declared
        // in the manifest, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), file);
    }

    public static Uri getShareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getFileUri(context, file);
        }
        return Uri.fromFile(file);
    }

    public static File createFile(String directory, String fileName) {
        File file = new File(directory + File.separator + fileName);
        // An existing file is returned as is. Creation errors are printed and swallowed, so the
        // returned File may not exist on disk.
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    // The result of mkdirs is ignored. If it fails, createNewFile throws an
                    // IOException, which the catch below absorbs.
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void setIntentData(Intent intent, String mimeType, Uri uri, boolean writable) {
        // Grant flags are added only on API 24 and later, matching getShareUri, which returns
        // content URIs only there. The URI is set in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, mimeType);
    }

    public static void addReadFlags(Intent intent, boolean writable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * Combines getShareUri and setIntentData: it picks the URI by API level and grants read
     * access, plus write access when writable is set, only for the content URI.
     */
    public static void setIntentFileData(Context context, Intent intent, String mimeType, File file, boolean writable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = getFileUri(context, file);
            intent.setDataAndType(fileUri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
    }
}
