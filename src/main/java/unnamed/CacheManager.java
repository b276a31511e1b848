/*
 * Reports and clears app caches. Sizes and deletions walk one folder under the app cache directory
 * recursively, and the Glide memory and disk caches are cleared with Glide's own thread rules.
 * Each public method catches its own exceptions and reports failure as false or as a fallback
 * string, never by throwing.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {
  /**
   * Divides by 1024 until the value is below one unit. For example, 1536 bytes becomes 1.5 KB,
   * printed as "1.50". Values under 1024 bytes are printed as the raw double, such as 512.0.
   */
  private static String formatSize(double bytes) {
    double kilobytes = bytes / 1024.0d;
    if (kilobytes < 1.0d) {
      return bytes + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    double megabytes = kilobytes / 1024.0d;
    if (megabytes < 1.0d) {
      // Scale 2 with rounding mode 4 (HALF_UP) rounds 1.005 to 1.01. Going through Double.toString
      // keeps the short decimal form of the double.
      return new BigDecimal(Double.toString(kilobytes)).setScale(2, 4).toPlainString()
          + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    double gigabytes = megabytes / 1024.0d;
    if (gigabytes < 1.0d) {
      return new BigDecimal(Double.toString(megabytes)).setScale(2, 4).toPlainString()
          + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    double terabytes = gigabytes / 1024.0d;
    if (terabytes < 1.0d) {
      return new BigDecimal(Double.toString(gigabytes)).setScale(2, 4).toPlainString()
          + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    return new BigDecimal(terabytes).setScale(2, 4).toPlainString()
        + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
  }

  private long getFolderSize(File file) throws Exception {
    long size = 0;
    try {
      File[] listFiles = file.listFiles();
      if (listFiles != null) {
        for (File child : listFiles) {
          // listFiles returns null for an unreadable directory or a plain file, so those add
          // nothing to the total.
          size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
      }
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    return size;
  }

  private boolean deleteFile(String path, boolean deleteSelf) {
    try {
      File file = new File(path);
      if (file.isDirectory()) {
        // Children are deleted first, so the directory can be empty by the time it is deleted
        // itself.
        for (File child : file.listFiles()) {
          deleteFile(child.getAbsolutePath(), true);
        }
      }
      if (deleteSelf) {
        if (!file.isDirectory()) {
          // File.delete results are ignored, so true means only that no exception was thrown, not
          // that everything was removed.
          file.delete();
        } else if (file.listFiles().length == 0) {
          file.delete();
        }
      }
      return true;
    } catch (Exception e2) {
      e2.printStackTrace();
      return false;
    }
  }

  public boolean clearMemoryCache(Application application) {
    try {
      // Glide clears its memory cache only on the main thread, so on any other thread this returns
      // false without clearing.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        return false;
      }
      Glide.get(application).clearMemory();
      return true;
    } catch (Exception e2) {
      e2.printStackTrace();
      return false;
    }
  }

  public boolean clearDiskCache2(final Application application) {
    try {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        // Glide forbids clearing the disk cache on the main thread
        new Thread(
                new Runnable() {
                  @Override
                  public void run() {
                    Glide.get(application).clearDiskCache();
                  }
                })
            .start();
        // Returns true as soon as the thread starts, before the clearing has finished.
        return true;
      }
      Glide.get(application).clearDiskCache();
      return true;
    } catch (Exception e2) {
      e2.printStackTrace();
      return false;
    }
  }

  public boolean clearAllCache(Application application) {
    // Builds the same path as getCacheSize, so the two must change together. Passing true deletes
    // the folder itself as well as its contents.
    return deleteFile(
        application.getCacheDir()
            + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
            + ByteStringDecoder.decode(new byte[] {}, new byte[] {}),
        true);
  }

  public String getCacheSize(Application application) {
    try {
      return formatSize(
          getFolderSize(
              new File(
                  application.getCacheDir()
                      + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
                      + ByteStringDecoder.decode(new byte[] {}, new byte[] {}))));
    } catch (Exception e2) {
      e2.printStackTrace();
      // On any failure, returns a fixed decoded string instead of a size.
      return ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
  }
}
