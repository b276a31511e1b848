/*
 * Static helpers for files. They delete directory trees, and they write bytes, strings or bitmaps
 * to paths whose parent folders are created on demand. They also read a whole text file, an asset
 * or a possibly gzip-compressed byte array into one string. The write methods call createFile
 * first, and streams are closed in finally blocks through closeQuietly. Most failures are caught
 * and printed, then turned into false, null, or an empty or partial string instead of being
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils3 {

    /**
     * Returns false when the path is missing or is not a directory. Files directly inside are
     * deleted. Each subdirectory goes to deleteDirectory and then deleteRecursively, which also
     * removes the emptied folder. The result is true only if at least one subdirectory was found,
     * so a folder holding only files gives false even after they are deleted. The folder named by
     * filepath itself stays.
     */
    public static boolean deleteDirectory(String filepath) {

        File dirFile = new File(filepath);
        if (!dirFile.exists()) {
            return false;
        }
        if (!dirFile.isDirectory()) {
            return false;
        }
        String[] filelist = dirFile.list();
        int len = filelist.length;
        boolean flag = false;

        for (int i = 0; i < len; i++) {
            File file;
            // Avoids a doubled separator: child "b" under "a/" or under "a" both become "a/b".
            if (filepath.endsWith(File.separator)) {
                file = new File(filepath + filelist[i]);
            } else {
                file = new File(filepath + File.separator + filelist[i]);
            }

            if (file.isFile()) {
                file.delete();
            }
            if (file.isDirectory()) {
                deleteDirectory(filepath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + filelist[i]);
                deleteRecursively(filepath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + filelist[i]);
                flag = true;
            }

        }

        return flag;
    }

    /**
     * Accepts null and prints close errors instead of throwing, so finally blocks can call it
     * without hiding an earlier exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null data or an empty path returns false without touching disk. If createFile returns null,
     * the stream constructor throws and the catch returns false. True comes only after both write
     * and flush succeed.
     */
    public static boolean writeBytes(byte[] data, String filePath, boolean append) {
        if (data == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        FileOutputStream fos = null;
        try {
            File file = createFile(filePath);
            fos = new FileOutputStream(file, append);
            fos.write(data);
            fos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }

        return false;
    }

    public static boolean saveBitmap(Bitmap bmp, String filePath, Bitmap.CompressFormat format) {
        // A recycled bitmap can no longer be compressed, so it is rejected before any file is
        // created.
        if (bmp == null || bmp.isRecycled() || TextUtils.isEmpty(filePath) || format == null) {
            return false;
        }

        boolean result = false;
        FileOutputStream fos = null;

        try {
            createFile(filePath);
            fos = new FileOutputStream(filePath);
            // Quality 100 is the highest value; lossless formats such as PNG ignore it. The result
            // is compress's own return value.
            result = bmp.compress(format, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }

        return result;
    }

    /**
     * An existing file is returned untouched, so its content is kept. A bare name without a parent
     * makes getParentFile return null, which ends in the catch and a null result.
     */
    public static File createFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean writeString(String filePath, String string, boolean append) {
        // An empty string is refused with false, so this method cannot truncate a file. FileWriter
        // uses the platform default charset.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(string)) {
            return false;
        }

        boolean result = false;
        FileWriter writer = null;
        try {
            createFile(filePath);
            writer = new FileWriter(filePath, append);
            writer.write(string);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(writer);
        }
        return result;
    }

    /**
     * Empties the tree and then deletes the path itself. File.delete also removes a plain file, so
     * a file path works too.
     */
    public static void deleteRecursively(String filePath) {
        try {
            deleteDirectory(filePath);
            File f = new File(filePath);
            f.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * content must hold at least two bytes, because shorter or null arrays throw here before the
     * try block.
     */
    public static String readGzipString(byte[] content) {
        byte[] zipNum = new byte[2];
        zipNum[0] = content[0];
        zipNum[1] = content[1];
        // & binds tighter than |, so this is (b0 << 8) | (b1 & 0xFF). For 0x1f, 0x8b that is 7936
        // | 139 = 8075. Masking the second byte stops its sign from spreading into the high bits.
        int magic = (zipNum[0] << 8) | zipNum[1] & 0xFF;

        // first two bytes 0x1f 0x8b read big-endian mark gzip data
        boolean gzip = (magic == 8075);

        StringBuilder result = new StringBuilder();
        InputStream in = null;
        try {

            in = new ByteArrayInputStream(content);

            if (gzip) {
                in = new GZIPInputStream(in);
            }

            String charset = StringDecoder2.decode(new byte[]{}, new byte[]{});
            int BUFFER_SIZE = 1000;

            BufferedReader reader = new BufferedReader(new InputStreamReader(in, charset), BUFFER_SIZE);
            String line = null;
            // readLine strips line breaks, so lines are joined with no separator. readFile and
            // readAssetFile do the same.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }

        // After a decode or charset error, the text read so far is returned, which may be empty.
        return result.toString();
    }

    /**
     * Returns null for an empty path or a missing file. Otherwise it reads the text with the
     * platform default charset, and a read error gives whatever was read so far.
     */
    public static String readFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            isr = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(isr);
            String line = null;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(reader);
        }
        return result.toString();
    }


    /**
     * Opens the file by its name relative to the assets folder. A missing asset throws inside the
     * try, so it yields an empty string, not null.
     */
    public static String readAssetFile(Context context, String filename) {
        if (context == null || TextUtils.isEmpty(filename)) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader reader = null;

        try {
            isr = new InputStreamReader(context.getResources().getAssets().open(filename));
            reader = new BufferedReader(isr);
            String line = null;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(reader);
        }
        return result.toString();
    }
}
