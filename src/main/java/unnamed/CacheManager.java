package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {
  private static String formatSize(double d2) {
    double d3 = d2 / 1024.0d;
    if (d3 < 1.0d) {
      return d2 + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    double d4 = d3 / 1024.0d;
    if (d4 < 1.0d) {
      return new BigDecimal(Double.toString(d3)).setScale(2, 4).toPlainString()
          + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    double d5 = d4 / 1024.0d;
    if (d5 < 1.0d) {
      return new BigDecimal(Double.toString(d4)).setScale(2, 4).toPlainString()
          + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    double d6 = d5 / 1024.0d;
    if (d6 < 1.0d) {
      return new BigDecimal(Double.toString(d5)).setScale(2, 4).toPlainString()
          + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    return new BigDecimal(d6).setScale(2, 4).toPlainString()
        + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
  }

  private long getFolderSize(File file) throws Exception {
    long j2 = 0;
    try {
      File[] listFiles = file.listFiles();
      if (listFiles != null) {
        for (File file2 : listFiles) {
          j2 += file2.isDirectory() ? getFolderSize(file2) : file2.length();
        }
      }
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    return j2;
  }

  private boolean deleteFile(String str, boolean z) {
    try {
      File file = new File(str);
      if (file.isDirectory()) {
        for (File file2 : file.listFiles()) {
          deleteFile(file2.getAbsolutePath(), true);
        }
      }
      if (z) {
        if (!file.isDirectory()) {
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
      return ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
  }
}
