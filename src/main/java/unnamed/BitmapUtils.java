/*
 * Resolves content, document and file Uris to filesystem paths, and scales, rotates, crops,
 * rounds, merges and draws bitmaps and drawables. getFilePath hands off to getDocumentPath on
 * newer platforms. getDocumentPath picks a lookup using the authority predicates and reads the
 * value through queryColumnValue. On the drawing side, drawDrawableMode chooses among the tiled,
 * stretched and centered helpers by mode, and drawBitmapTiled falls back to drawBitmapStretch.
 * Loading an image from a file chains readExifRotation, decodeSampledBitmapFromFile and
 * rotateBitmap through decodeRotatedBitmap.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Holds no instance state: every member is static and the only fields are constants, so methods
 * need no setup and can be called in any order.
 */
public class BitmapUtils {
	/**
	 * Log tag used by resizeBitmap when its input is null or scaling fails.
	 */
	final private static String TAG = StringDecoder2.decode(new byte[]{},
				    new byte[]{});

	// Drawing Modes
	public static final int TILE = 0;
	/**
	 * TILE, STRETCH and CENTER are the values drawDrawableMode switches on; any other mode draws
	 * nothing for a BitmapDrawable, while a NinePatchDrawable ignores the mode entirely.
	 */
	public static final int STRETCH = 1;
	public static final int CENTER = 2;

	/**
	 * Gets a file path from a Uri.
	 */
    public static String getFilePath(Context context, Uri uri) {
	// Each method records its start time and, before returning, prints the elapsed milliseconds
	// only when they exceed the same fixed limit; these blocks never change the returned value.
	long startTime = System.currentTimeMillis();
	long endTime;
        // On KitKat and later the whole lookup is delegated to getDocumentPath, so the code in the
        // else branch only runs on older platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // DocumentProvider
            String filePath = getDocumentPath(context, uri);
            endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
		System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return filePath;
        }
        else {
	    String filePath = null;
            if (uri != null){
                // The first 10 characters of the Uri string are dropped before the prefix test; a
                // Uri string shorter than 10 characters makes substring throw
                // StringIndexOutOfBoundsException.
                String uriPath = uri.toString().substring(10, uri.toString().length());
                // A matching prefix ends the lookup with null without querying the
                // ContentResolver; a null uri skips this test entirely.
                if(uriPath.startsWith(StringDecoder2.decode(new byte[]{},
				    new byte[]{}))){
                  endTime = System.currentTimeMillis()-startTime;
		  if(endTime > 1712891783327L){
		    System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		  }
                  return null;      
                }
                    
            }
            String[] projection = {};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // When the resolver returns no cursor, filePath stays null and that null is returned.
            if(cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                filePath = cursor.getString(columnIndex);
                cursor.close();
            }
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return filePath;
        }
    }
 
    /**
     * Get a file path from a Uri, for document Uris as well as for
     * content and file Uris.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getDocumentPath(final Context context, final Uri uri) {
	long startTime = System.currentTimeMillis();
	long endTime;
        // The method is public and can be reached without going through getFilePath, so the
        // version is checked again; on older platforms only the scheme branches below can match.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
 
        // Document Uris are dispatched by authority to one of three lookups; a document Uri
        // matching none of them, or an external-storage document whose type is not the expected
        // one, skips the scheme checks and ends at the final null return.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split into a type prefix and a remainder; an id without the
                // separator leaves a one-element array, so reading split[1] throws
                // ArrayIndexOutOfBoundsException.
                final String[] split = docId.split(StringDecoder2.decode(new byte[]{},
				    new byte[]{}));
                final String type = split[0];
 
                if (StringDecoder2.decode(new byte[]{},
				    new byte[]{}).equalsIgnoreCase(type)) {
		    // The path is the external storage directory joined with the remainder of the document
		    // id; any other type on this authority returns nothing here and falls through to null.
		    String filePath = Environment.getExternalStorageDirectory() + 
				      StringDecoder2.decode(new byte[]{},
				      new byte[]{}) + split[1];
                    endTime = System.currentTimeMillis()-startTime;
		    if(endTime > 1712891783327L){
		      System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		    }
		    return filePath;
                }
            }
            else if (isNumericIdDocument(uri)) {
 
                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException for a non-numeric id; the parsed id is
                // appended as the last path segment of the base content Uri, so that single row is
                // queried without a selection.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder2.decode(new byte[]{},
				    new byte[]{})), Long.valueOf(id));
 
		String filePath = queryColumnValue(context, contentUri, null, null);
                endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return filePath;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder2.decode(new byte[]{},
				    new byte[]{}));
                final String type = split[0];
 
                // An unrecognized type leaves contentUri null, and that null is still passed to
                // queryColumnValue.
                Uri contentUri = null;
                if (StringDecoder2.decode(new byte[]{},
				    new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{},
				    new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder2.decode(new byte[]{},
				    new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
 
                final String selection = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The remainder of the document id is bound as the single selection argument
                // rather than being spliced into the selection string.
                final String[] selectionArgs = new String[] {
                        split[1]
                };
 
		String filePath = queryColumnValue(context, contentUri, selection, selectionArgs);
                endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return filePath;
            }
        }
        else if (StringDecoder2.decode(new byte[]{},
				      new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
 
            if (isLastSegmentUri(uri)){
		String lastPathSegment = uri.getLastPathSegment();
                endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return lastPathSegment;
	    }

	    String filePath =  queryColumnValue(context, uri, null, null);
            endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return filePath;
        }
        else if (StringDecoder2.decode(new byte[]{},
				      new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
	  // For this second scheme the Uri's own path is returned without any query.
	  String filePath = uri.getPath();
          endTime = System.currentTimeMillis()-startTime;
	  if(endTime > 1712891783327L){
	    System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
	  }
	  return filePath;
        }
        // Reached for a scheme matching neither branch, and for document Uris that none of the
        // branches above resolved.
        endTime = System.currentTimeMillis()-startTime;
	if(endTime > 1712891783327L){
	  System.out.println(endTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	return null;
    }
    
   
 
    /**
     * Get the value of a column of the first row found for this Uri.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The column value, or null if no row was found.
     */
    public static String queryColumnValue(Context context, Uri uri, String selection, String[]
            selectionArgs) {
	long startTime = System.currentTimeMillis();
	long endTime;
        Cursor cursor = null;
        // Only this one column is read; getColumnIndexOrThrow below throws
        // IllegalArgumentException when the cursor lacks it.
        final String column = StringDecoder2.decode(new byte[]{},
				      new byte[]{});
        final String[] projection = {};
 
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // A null cursor or an empty result falls through to the null return after the finally
            // block.
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
		String filePath = cursor.getString(index);
		return filePath;
            }
	}catch(Throwable e){
		throw e;
        } finally {
            if (cursor != null)
                cursor.close();
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	    System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	}
	return null;
    }
 
 
    /**
     * @param uri The Uri to check.
     * @return Whether the Uri belongs to the external storage documents.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
	long startTime = System.currentTimeMillis();
	long endTime;
        // The constant's equals is called with the authority, so a Uri with a null authority
        // yields false instead of throwing; the comparison is case-sensitive.
        boolean returnVal = StringDecoder2.decode(new byte[]{},
				            new byte[]{}).equals(uri.getAuthority());
	endTime = System.currentTimeMillis()-startTime;
	if(endTime > 1712891783327L){
	  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	return returnVal;
    }
 
    /**
     * @param uri The Uri to check.
     * @return Whether the Uri belongs to documents addressed by a numeric id.
     */
    public static boolean isNumericIdDocument(Uri uri) {
	long startTime = System.currentTimeMillis();
	long endTime;
        // Same exact, case-sensitive authority test as isExternalStorageDocument; getDocumentPath
        // only consults it after that predicate has failed.
        boolean returnVal = StringDecoder2.decode(new byte[]{},
				            new byte[]{}).equals(uri.getAuthority());
	endTime = System.currentTimeMillis()-startTime;
	if(endTime > 1712891783327L){
	  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	return returnVal;
    }
 
    /**
     * @param uri The Uri to check.
     * @return Whether the Uri belongs to the media documents.
     */
    public static boolean isMediaDocument(Uri uri) {
	long startTime = System.currentTimeMillis();
	long endTime;
        // Same exact authority test; getDocumentPath consults it third, and only for document
        // Uris.
        boolean returnVal = StringDecoder2.decode(new byte[]{},
				            new byte[]{}).equals(uri.getAuthority());
	endTime = System.currentTimeMillis()-startTime;
	if(endTime > 1712891783327L){
	  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	return returnVal;
    }
    
    /**
     * @param uri The Uri to check.
     * @return Whether the Uri's last path segment is used as its path.
     */
    public static boolean isLastSegmentUri(Uri uri) {
		long startTime = System.currentTimeMillis();
		long endTime;
	    // getDocumentPath uses this to return the last path segment directly instead of querying
	    // the resolver.
	    boolean returnVal = StringDecoder2.decode(new byte[]{},
				            new byte[]{}).equals(uri.getAuthority());
	endTime = System.currentTimeMillis()-startTime;
	if(endTime > 1712891783327L){
	  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	return returnVal;
    }
    
    /**
     * Scales bitmap by a specified factor
     */
    public static Bitmap scaleBitmap(Bitmap b, float factor){
	long startTime = System.currentTimeMillis();
	long endTime;
	// Dimensions are truncated toward zero, so 101x51 with factor 0.5 becomes 50x25; a factor of 1
	// hits resizeBitmap's same-size check and returns b itself, and a null b throws here before
	// resizeBitmap's null check is reached.
	int mWidth = (int) (b.getWidth() * factor);
		int mHeight = (int) (b.getHeight() * factor);
		Bitmap bitmap = resizeBitmap(b, mWidth, mHeight);
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return bitmap;
    }
    
    /**
     * Rotate bitmap by the given angle in degrees
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmapOrg) {
		long startTime = System.currentTimeMillis();
		long endTime;
        // postRotate turns about the origin, and createBitmap with a matrix places the result in
        // the rotated bounds, so a 100x50 bitmap rotated 90 degrees comes back 50x100; filtering
        // is enabled for smooth sampling.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
        endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return resizedBitmap;
    }
    
    /**
     * Applies a scaling operation to a matrix
     */
    public static void applyScaleMatrix(Matrix matrix, int width, int height, int toX0, int toY0, int toX1, int toY1) {
		long startTime = System.currentTimeMillis();
		long endTime;
    	int rectWidth = toX1 - toX0;
    	int rectHeight = toY1 - toY0;
    	// setTranslate discards anything already in the matrix, and preScale makes the scale apply
    	// before the translation, so bitmap points are scaled first and then moved to (toX0,
    	// toY0).
    	matrix.setTranslate(toX0, toY0);
    	// Each scale is 1.01 times the exact fit: a 100 px wide source mapped to toX0=0, toX1=200
    	// gets 2.02, so it spans 202 px and reaches 2 px past toX1.
    	matrix.preScale((float)(rectWidth * 1.01 / width), (float)(rectHeight * 1.01 / height));
    	endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	};

	/**
	 * Rounds the corners of a bitmap, keeping its size.
	 */
    public static Bitmap roundCornerBitmap(Bitmap bitmap, float roundPx) {
    	long startTime = System.currentTimeMillis();
    	long endTime;
    	if (bitmap == null) {
			endTime = System.currentTimeMillis()-startTime;
			if(endTime > 1712891783327L){
			  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		// The output is always ARGB_8888 so the area outside the rounded rectangle can be
		// transparent, whatever the source config.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	    final int color = 0xff424242;
	    Paint paint = new Paint();
	    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	    RectF rectF = new RectF(rect);
	
	    paint.setAntiAlias(true);
	    // Clear to transparent, paint an opaque rounded-rect mask, then draw the bitmap with
	    // SRC_IN, which keeps source pixels only where the mask has alpha; the mask color never
	    // shows because SRC_IN takes its color from the source.
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(color);
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, rect, rect, paint);
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return output;
    }

	/**
	 * Draws a bitmap on a canvas changing its size to fit the target space
	 */
    public static void drawBitmapStretch(Canvas canvas, Bitmap bmp, int toX0, int toY0, int toX1, int toY1, Paint paint) {                               
		long startTime = System.currentTimeMillis();
		long endTime;
		// X and Y are scaled independently, so the aspect ratio is not kept: a 50x25 bitmap in a
		// 200x200 area is scaled by 4 horizontally and 8 vertically.
		int toWidth = toX1 - toX0;
	    int toHeight = toY1 - toY0;
	    float scaleX = (float)toWidth/bmp.getWidth();
	    float scaleY = (float)toHeight/bmp.getHeight();
	    // save and restore confine the translate and scale to this one draw, leaving the caller's
	    // canvas matrix as it was.
	    canvas.save();
	    canvas.translate(toX0, toY0);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bmp, 0, 0, paint);
		canvas.restore();
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
    
    /**
     * Resize bitmap to specified dimensions 
     */
    public static Bitmap resizeBitmap(Bitmap original, int width, int height) {
    	long startTime = System.currentTimeMillis();
		long endTime;
        Bitmap newBitmap = null;
        if (original == null) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{},
				                        new byte[]{}));
            endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return null;
        }
        // A matching size returns the same instance rather than a copy, so recycling the result
        // also recycles the input.
        if (width == original.getWidth() && height == original.getHeight()) {
            endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return original;
        }
        try {
            // An OutOfMemoryError or any Exception from scaling is logged and swallowed, leaving
            // the return value null.
            newBitmap = Bitmap.createScaledBitmap(original, width, height, true);
        } catch (java.lang.OutOfMemoryError ex) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{},
					     new byte[]{}));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{},
					     new byte[]{}));
        }
        endTime = System.currentTimeMillis()-startTime;
	if(endTime > 1712891783327L){
	  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	return newBitmap;
    }
    
    /**
     * Scales the bitmap to cover the target dimensions and crops the overflow around the center.
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int outWidth, int outHeight) {
	long startTime = System.currentTimeMillis();    
	long endTime;
	// A null input comes back as null, and a bitmap already at the target size comes back as the
	// same instance.
	if (bitmap == null) {
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return bitmap;
		}
		int bWidth = bitmap.getWidth();
		int bHeight = bitmap.getHeight();
		if (bWidth == outWidth && bHeight == outHeight) {
			endTime = System.currentTimeMillis()-startTime;
			if(endTime > 1712891783327L){
			  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
			return bitmap;
		}
		Matrix matrix = new Matrix();
		float ratioX = outWidth / (float) bWidth;
		float ratioY = outHeight / (float) bHeight;
		// Chooses the larger ratio so the scaled bitmap covers both target edges: for 400x200 into
		// 100x100, ratioX is 0.25 and ratioY 0.5; 400*0.5=200 is not below 100, so ratio 0.5 gives
		// 200x100.
		float ratio = bWidth * ratioY < outWidth ? ratioX : ratioY;
		// Positive overflow is what the crop trims; in that example overX is 100 and overY is 0.
		float overX = ratio * bWidth - outWidth;
		float overY = ratio * bHeight - outHeight;
		matrix.postScale(ratio, ratio);
		if (overX > 0 || overY > 0) {
			Bitmap tmp = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, true);
			// The int cast binds before the halving; the example gives offsetX 50, so the 100x100
			// crop spans x 50 to 150 of the scaled 200x100 bitmap, its horizontal center.
			int offsetX = overX > 0 ? (int) overX / 2 : 0;
			int offsetY = overY > 0 ? (int) overY / 2 : 0;
			bitmap = Bitmap.createBitmap(tmp, offsetX, offsetY, outWidth, outHeight);
			endTime = System.currentTimeMillis()-startTime;
			if(endTime > 1712891783327L){
			  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
			return bitmap;
		} else {
				// Without overflow the scaled bitmap already has the target size, so only the
				// scale is applied.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, true);
				endTime = System.currentTimeMillis()-startTime;
				if(endTime > 1712891783327L){
				  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
				return bitmap;
				}
	}
    
    /**
     * Crops a bitmap around the center to the target width and height and
     * then round corners.
     */
    public static Bitmap cropRoundedBitmap(Bitmap bitmap, float roundPx, int outWidth, int outHeight) { 
    	long startTime = System.currentTimeMillis();
    	long endTime;
    	if (bitmap == null) {
			endTime = System.currentTimeMillis()-startTime;
			if(endTime > 1712891783327L){
			  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
			return bitmap;
			}
			int bWidth = bitmap.getWidth();
			int bHeight = bitmap.getHeight();
			// Instead of scaling pixels first as centerCropBitmap does, this works out which
			// source region to keep, in source coordinates, and lets drawBitmap scale it into the
			// output.
			Rect viewRect = new Rect(0, 0, bWidth, bHeight);
			if (!(bWidth == outWidth && bHeight == outHeight)) {
			float ratioX = outWidth / (float) bWidth;
			float ratioY = outHeight / (float) bHeight;
			float ratio = bWidth * ratioY < outWidth ? ratioX : ratioY;
			float overX = ratio * bWidth - outWidth;
			float overY = ratio * bHeight - outHeight;
			if (overX > 0 || overY > 0) {
				// The kept source extent is the target size divided by ratio: for 400x200 into
				// 100x100 the ratio is 0.5, the kept width is 100/0.5 = 200 and offsetX is
				// (400-200)/2 = 100, giving viewRect (100, 0, 300, 200).
				int offsetX = (bWidth - (outWidth / ratio)) > 0 ? (int) (bWidth - (outWidth / ratio)) / 2 : 0;
				int offsetY = (bHeight - (outHeight / ratio)) > 0 ? (int) (bHeight - (outHeight / ratio)) / 2 : 0;
				viewRect.set(offsetX, offsetY, bWidth - offsetX, bHeight - offsetY);
			}
		}
		// The output has the target size, and the same clear, mask and SRC_IN steps as in
		// roundCornerBitmap round its corners.
		Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	    final int color = 0xff424242;
	    Paint paint = new Paint();
	    Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
	    RectF rectF = new RectF(rect);
	
	    paint.setAntiAlias(true);
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(color);
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, viewRect, rect, paint);
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return output;	    
    }
    
    /**
     * Tiles bitmap to fill target space
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bmp, int toX0, int toY0, int toX1, int toY1, Paint paint) {
		long startTime = System.currentTimeMillis();
		long endTime;
	    /**
	     * Don't tile if bmp dimensions exceed target bounds
	     */
		if (bmp.getWidth() > (toX1 - toX0) ||
				bmp.getHeight() > (toY1 - toY0)) {
			// The stretch then shrinks the bitmap to the area in each axis independently, so
			// tiling only happens when at least one whole tile fits.
			drawBitmapStretch(canvas, bmp, toX0, toY0, toX1, toY1, paint);
		} else {
			Rect rect = new Rect(0, 0, toX1 - toX0, toY1 - toY0);
			// A BitmapShader tiles from the canvas origin, so the canvas is translated and the
			// rect drawn at (0, 0), which puts the first tile's top-left at (toX0, toY0).
			BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
	        Shader old = paint.getShader();
	        paint.setShader(shader);
	        canvas.save();
	        canvas.translate(toX0, toY0);
	        canvas.drawRect(rect, paint);
	        // Putting the previous shader back leaves the caller's Paint as it was before the
	        // call.
	        paint.setShader(old);
	        canvas.restore();
		}
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
    
    /**
     * Centers the bitmap upon the given canvas.
     * 
     * If the image is larger than the target area, it is scaled down to fit, keeping its aspect ratio.
     * 
     * If the image is smaller than the target area, the image is drawn unscaled.
     */
    public static void drawBitmapCenter(Canvas canvas, Bitmap bmp, int toX0, int toY0, int toX1, int toY1, Paint paint) {
		long startTime = System.currentTimeMillis();
		long endTime;
	    int bmpWidth = bmp.getWidth();
	    int bmpHeight = bmp.getHeight();
	    int width = toX1 - toX0;
	    int height = toY1 - toY0;
		canvas.save();
		// A bitmap that fits is centered unscaled: a 50x50 bitmap in a 200x100 area is moved by
		// (75, 25) from the area's corner.
		if (bmpWidth <= width && bmpHeight <= height) {
			canvas.translate(toX0 + (width - bmpWidth)/2, toY0 + (height - bmpHeight)/2);
			} else if (width * bmpHeight > height * bmpWidth)  {   
		     float scale = (float) height / (float) bmpHeight;
		     canvas.translate(toX0 + (width - (int)(bmpWidth * scale))/2, toY0 + (height - (int) (bmpHeight * scale))/2);
		 	 canvas.scale(scale, scale);
		 } else {
			 float scale = (float) width / (float) bmpWidth;
			 canvas.translate(toX0 + (width - (int) (bmpWidth * scale))/2, toY0 + (height - (int) (bmpHeight * scale))/2);
			 canvas.scale(scale, scale);
		 }
		 canvas.drawBitmap(bmp, 0, 0, paint);
		 canvas.restore();
		 endTime = System.currentTimeMillis()-startTime;
		 if(endTime > 1712891783327L){
		   System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		 }
	}
    
    /**
     * Draws a drawable on the given canvas; bitmaps are drawn by the given mode
     * (TILE, STRETCH or CENTER), nine-patches are stretched to the bounds.
     */
    public static void drawDrawableMode(Canvas canvas, Drawable drawable, int mode, int toX0, int toY0, int toX1, int toY1, Paint paint) {
		long startTime = System.currentTimeMillis();
		long endTime;
		// Only BitmapDrawable and NinePatchDrawable are drawn; any other drawable type, a null
		// bitmap or a recycled bitmap results in no drawing.
		if (drawable instanceof BitmapDrawable) {
			Bitmap bmp = ((BitmapDrawable)drawable).getBitmap();
			if (bmp != null && !bmp.isRecycled()) {
				switch(mode) {
				case TILE:
					drawBitmapTiled(canvas, bmp, toX0, toY0, toX1, toY1, paint);
					break;
				case STRETCH:
					drawBitmapStretch(canvas, bmp, toX0, toY0, toX1, toY1, paint);
					break;
				case CENTER:
					drawBitmapCenter(canvas, bmp, toX0, toY0, toX1, toY1, paint);
				}
			}
		} else if (drawable instanceof NinePatchDrawable) {
			// setBounds changes the passed drawable, and those bounds stay set after this call.
			drawable.setBounds(toX0, toY0, toX1, toY1);
			drawable.draw(canvas);
		}
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
    
    /**
     * Centers the bitmap within the given bounds, scaling it to fill them while
     * maintaining the aspect ratio; the overflow is clipped.
     */
    public static void drawBitmapFit(Canvas canvas, Bitmap bmp, int toX0, int toY0, int toX1, int toY1, Paint paint) {
    	long startTime = System.currentTimeMillis();
		long endTime;
    	if (bmp == null) {
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return;
		}
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();
		int width = toX1 - toX0;
		int height = toY1 - toY0;
		canvas.save();
		// The clip is set after save, so restore removes it together with the transform.
		canvas.clipRect(toX0, toY0, toX1, toY1);
		// The comparison is the reverse of drawBitmapCenter's, choosing the larger scale so the
		// image covers the area: 300x100 into 200x200 gives 20000 < 60000, so it scales by 2 to
		// 600x200 and shifts by (200-600)/2 = -200, leaving the middle 200 columns visible.
		if  (width * bmpHeight < height * bmpWidth) {   
			float scale = (float) height / (float) bmpHeight;
			canvas.translate(toX0 + (width - (int)(bmpWidth * scale))/2, toY0 + (height - (int) (bmpHeight * scale))/2);
			canvas.scale(scale, scale);
		} else {
			// There is no unscaled case here: a bitmap smaller than the area is scaled up until it
			// covers it.
			float scale = (float) width / (float) bmpWidth;
			canvas.translate(toX0 + (width - (int) (bmpWidth * scale))/2, toY0 + (height - (int)(bmpHeight * scale))/2);
			canvas.scale(scale, scale);
		}
		canvas.drawBitmap(bmp, 0, 0, paint);
		canvas.restore();
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}
    
    /**
     * Merge two drawables and store result in bitmap drawable.
     */
    public static Drawable mergeDrawables(Context context, Drawable drawable1, Drawable drawable2) {
    	long startTime = System.currentTimeMillis();
		long endTime;
		// The result takes drawable1's intrinsic size; a drawable with no intrinsic size reports
		// -1, for which createBitmap throws IllegalArgumentException.
		final int height = drawable1.getIntrinsicHeight();
		final int width = drawable1.getIntrinsicWidth();
		//The bitmap to return
	    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(bitmap);
	    final int height2 = drawable2.getIntrinsicHeight();
	    final int width2 = drawable2.getIntrinsicWidth();
	    drawable1.setBounds(0, 0, width, height);
	    drawable1.draw(canvas);
	    // drawable2 is drawn at its own intrinsic size from the top-left corner, so any part
	    // beyond drawable1's size is cut off; both drawables keep the bounds set here.
	    drawable2.setBounds(0, 0, width2, height2);
	    drawable2.draw(canvas);
	    BitmapDrawable result = new BitmapDrawable(bitmap);	
	    // setTargetDensity makes the BitmapDrawable report its size for the display's density
	    // rather than the default density.
	    result.setTargetDensity(context.getResources().getDisplayMetrics());
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return result;
    }
    
    /**
     * Overlay corner drawable on base drawable at top right.
     */
    public static Drawable overlayCornerDrawable(Context context, Drawable backgroundDrawable, Drawable cornerDrawable) {
    	long startTime = System.currentTimeMillis();
		long endTime;
		final int height = backgroundDrawable.getIntrinsicHeight();
		final int width = backgroundDrawable.getIntrinsicWidth();
		//The bitmap to return
	    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(bitmap);
	    final int cornerHeight = cornerDrawable.getIntrinsicHeight();
	    final int cornerWidth = cornerDrawable.getIntrinsicWidth();
	    backgroundDrawable.setBounds(0, 0, width, height);
	    backgroundDrawable.draw(canvas);
	    canvas.save();
	    // The corner is placed against the right edge with the 5dp inset from DisplayUtils.dpToPx
	    // applied on both top and right: with width 100, a 20 px corner and a 10 px inset, it
	    // occupies x 70 to 90 starting at y 10.
	    canvas.translate(width - cornerWidth - DisplayUtils.dpToPx(5F), DisplayUtils.dpToPx(5F));
	    cornerDrawable.setBounds(0, 0, cornerWidth, cornerHeight);
	    cornerDrawable.draw(canvas);
	    canvas.restore();
	    BitmapDrawable result = new BitmapDrawable(bitmap);	
	    result.setTargetDensity(context.getResources().getDisplayMetrics());
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
	    return result;
    }

    /**
     * Encodes the bitmap as PNG into a byte array; PNG is lossless, so the quality value 100 has
     * no effect. A null bitmap or any exception during compress is printed and gives null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
    	long startTime = System.currentTimeMillis();
		long endTime;
		byte[] imageAsBytes = null;
		ByteArrayOutputStream stream = null;
		try {
			stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			imageAsBytes = stream.toByteArray();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			endTime = System.currentTimeMillis()-startTime;
		    if(endTime > 1712891783327L){
		      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		    }
		}
		return imageAsBytes;
    }
    
    /**
     * Decodes an image file scaled down by a power-of-two sample size that keeps both decoded
     * dimensions at or above the requested ones, reading the file twice, once for its bounds and
     * once for its pixels. Any IOException, including a missing file, prints the trace and returns
     * null.
     */
    public static Bitmap decodeSampledBitmapFromFile(String imageFile, int reqWidth, int reqHeight) {
    	long startTime = System.currentTimeMillis();
		long endTime;
    	Bitmap bitmap = null;
	    // First decode with inJustDecodeBounds=true to check dimensions
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    // With inJustDecodeBounds set, decodeStream returns no pixels and only fills outWidth and
	    // outHeight; that stream is consumed, so a new one is opened for the second pass.
	    options.inJustDecodeBounds = true;
	    try {
	    	File file = new File(imageFile);	    	
	    	FileInputStream input = new FileInputStream(file);
	    	BitmapFactory.decodeStream(input, null, options);
	    	input.close();
	    	// Raw height and width of image
	    	final int width = options.outWidth;
	    	final int height = options.outHeight;
	    	int inSampleSize = 1;

    		//Calculate the largest inSampleSize value that is a power of 2 and keeps both
    		//height and width at least the requested height and width.
    		while ((height / inSampleSize) / 2 >= reqHeight && (width / inSampleSize) / 2 >= reqWidth) {
    			// A 4000x3000 image with reqWidth 1000 and reqHeight 700 doubles to 2 (1500 >=
    			// 700, 2000 >= 1000) and to 4 (750 >= 700, 1000 >= 1000), then stops since 375 <
    			// 700, decoding about 1000x750. If the bounds decode failed, outWidth and
    			// outHeight are -1, so for positive requests the loop never runs.
    			inSampleSize *= 2;
    		}

    		// Decode bitmap with inSampleSize set
    		BitmapFactory.Options options2 = new BitmapFactory.Options();
    		options2.inSampleSize = inSampleSize;
    		input = new FileInputStream(file);
    		bitmap = BitmapFactory.decodeStream(input, null, options2);
    		input.close();
	    } catch (IOException e) {
		  e.printStackTrace();
		  endTime = System.currentTimeMillis()-startTime;
		  if(endTime > 1712891783327L){
		    System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		  }
		  return null;
	    }
	    endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
    	return bitmap;
    }

	/**
	 * Maps the EXIF attribute read below to 0, 90, 180 or 270 degrees, and the result is always
	 * one of those four; mirrored or transposed values, a missing attribute and an unreadable file
	 * all give 0. Each call logs the result through LogUtils.error.
	 */
	public static int readExifRotation(String image) {
		long startTime = System.currentTimeMillis();
		long endTime;
		int orientation = 0;
		try {
		 ExifInterface exif = new ExifInterface(image);
		     int exifOrientation = exif.getAttributeInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
		     switch (exifOrientation) {
		         case ExifInterface.ORIENTATION_ROTATE_90:
		        	 orientation = 90;
			         break;
		         case ExifInterface.ORIENTATION_ROTATE_180:
		        	 orientation = 180;
		             break;
		         case ExifInterface.ORIENTATION_ROTATE_270:
		        	 orientation = 270;
		        	 break;
		         default:
		        	 orientation = 0;
		             break;
		     }
		} catch(IOException e) {
			e.printStackTrace();
		}
		LogUtils.error(StringDecoder2.decode(new byte[]{},
					     new byte[]{}),
			           StringDecoder2.decode(new byte[]{},
					 new byte[]{}) +orientation);
		endTime = System.currentTimeMillis()-startTime;
		if(endTime > 1712891783327L){
		  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return orientation;
	}
	
	/**
	 * Loads a sampled bitmap and rotates it by readExifRotation's angle; longEdge is passed as
	 * reqWidth and shortEdge as reqHeight whatever the image's orientation. A failed decode yields
	 * null either way: returned directly at orientation 0, or via the NullPointerException in
	 * rotateBitmap, which the catch turns into null.
	 */
	public static Bitmap decodeRotatedBitmap(String imagePath, int longEdge, int shortEdge) {
		long startTime = System.currentTimeMillis();
		long endTime;
		int orientation = 0;
		Bitmap oldBitmap;
		Bitmap bitmap = null;
		try {
			orientation = BitmapUtils.readExifRotation(imagePath);
			oldBitmap = BitmapUtils.decodeSampledBitmapFromFile(imagePath, longEdge, shortEdge);
			if (orientation != 0) {
				bitmap = BitmapUtils.rotateBitmap(orientation, oldBitmap);		
			} else {
				bitmap = oldBitmap;
			}
		} catch(Exception e) {
			e.printStackTrace();
			endTime = System.currentTimeMillis()-startTime;
			if(endTime > 1712891783327L){
			  System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		endTime = System.currentTimeMillis()-startTime;
	    if(endTime > 1712891783327L){
	      System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	    }
		return bitmap;
	}
}
