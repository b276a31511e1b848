/*
 * Finds and creates MediaStore rows in the image and download collections through the
 * application's ContentResolver, obtained from AppHelper.getApplication(). Every lookup runs one
 * query on a collection, takes the first row's column 0 as the row id and appends it to that
 * collection's URI. The getOrCreate methods insert a new row built from their arguments only when
 * that lookup yields nothing, and deleteDownload removes whatever findDownloadUri returns. The
 * class is limited to API 29 (Q), the level where MediaStore.Downloads was added.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaUriHelper {
    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * Returns the found row's URI if there is one; otherwise it inserts a row from the name,
     * description, relative path and a fixed decoded value, and returns insert's result, which can
     * be null when the provider refuses the row.
     */
    public static Uri getOrCreateImageUri(String fileName, String description, String relativePath) {
        Uri uri = null;
        ContentResolver cr = AppHelper.getApplication().getContentResolver();
        Cursor cursor = cr.query(IMAGES_URI, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Column 0 of the first row is taken as the row id.
            int idIndex = 0;
            long id = cursor.getLong(idIndex);
            // An id of 42 yields IMAGES_URI with "/42" appended.
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + uri;
        }
        // Closed whether or not a row was found; a null cursor skips this and leads straight to
        // the insert.
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), description);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        uri = cr.insert(IMAGES_URI, values);
        return uri;
    }

    /**
     * Same flow as getOrCreateImageUri but against the Downloads collection, with the MIME type
     * supplied by the caller instead of a fixed value.
     */
    public static Uri getOrCreateDownloadUri(String fileName, String description, String relativePath, String mimeType) {
        Uri uri = null;
        ContentResolver cr = AppHelper.getApplication().getContentResolver();
        Cursor cursor = cr.query(DOWNLOADS_URI, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = 0;
            long id = cursor.getLong(idIndex);
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), description);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mimeType);
        uri = cr.insert(DOWNLOADS_URI, values);
        return uri;
    }

    /**
     * Nothing happens when no row is found; with a row, delete gets no selection, so it acts on
     * the single row the id URI names.
     */
    public static void deleteDownload(String fileName) {
        ContentResolver cr = AppHelper.getApplication().getContentResolver();
        Uri uri = findDownloadUri(fileName);
        if (uri != null) {
            cr.delete(uri, null, null);
        }
    }

    /**
     * Lookup only: returns null when the query gives a null cursor or no rows, and never inserts.
     */
    public static Uri findImageUri(String fileName) {
        Uri uri = null;
        ContentResolver cr = AppHelper.getApplication().getContentResolver();
        Cursor cursor = cr.query(IMAGES_URI, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = 0;
            long id = cursor.getLong(idIndex);
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Download counterpart of findImageUri; deleteDownload depends on it to pick the row to
     * remove.
     */
    public static Uri findDownloadUri(String fileName) {
        Uri uri = null;
        ContentResolver cr = AppHelper.getApplication().getContentResolver();
        Cursor cursor = cr.query(DOWNLOADS_URI, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = 0;
            long id = cursor.getLong(idIndex);
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }


}
