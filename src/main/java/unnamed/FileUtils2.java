/*
 * Static helpers for files on an Android device. They read text with or without a byte order mark,
 * write, append or copy text, bytes, streams, files and assets, and delete files and directory
 * trees. They also size folders, unzip archives with a containment check, gzip and gunzip data,
 * and read or write text under external storage or through a media store document. Every method is
 * static, and nearly every one wraps its body in a try/finally that measures elapsed milliseconds
 * and prints them only past a large fixed threshold. Reads funnel through readTextStream/copyChars
 * or readTextWithBom, and many writes call prepareFile first to truncate or create the target.
 * Most methods print and swallow exceptions and return null, "" or false, while copyChars,
 * copyStream, unzip and getDisplayName let them reach the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds no instance state; the three static strings below are its only fields and are set once
 * when the class loads.
 */
public class FileUtils2 {
    public static final String TAG = ilI1.iIiil1(new byte[]{}, new byte[]{});
    /**
     * The value isNotMounted compares a storage state against; it is private and never reassigned
     * in this class.
     */
    private static String mountedState = ilI1.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Joins the external storage root, a subfolder name and the file name in
     * readExternalFileOrEmpty and writeExternalText, so both build the same path for the same
     * fileName.
     */
    public static final String PATH_SEPARATOR = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * 通过文件流的方式读取字符串数据
     */
    public static String readTextStream(InputStream is, String encode) {
    	// Start time for the elapsed-time check in the outer finally; the same pattern wraps
    	// nearly every method here.
    	long logPrint = System.currentTimeMillis();
		try {
			StringWriter writer = new StringWriter();
			Reader reader = null;
			try {
				// encode is a charset name; an unsupported name throws here and is caught below,
				// so the method returns null rather than throwing.
				reader = new InputStreamReader(is,encode);
				// Characters are copied verbatim, so line breaks in the source survive unchanged
				// in the result.
				copyChars(reader, writer);
				String result = writer.toString();
				return result;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// Reached only when decoding or copying failed; readFileOrNull passes this null on to
			// its caller.
			return null;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			// The elapsed time is compared to a fixed constant, so the print runs only for calls
			// slower than that many milliseconds.
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Pumps characters from input to output in 4096-char chunks until read returns -1 and returns
     * the total; it neither flushes nor closes either side, which stays with the caller.
     */
    private static int copyChars(Reader input, Writer output) throws IOException {
    	long logPrint = System.currentTimeMillis();
		try {
			char[] buffer = new char[4096];
			int count = 0;
			while (true) {
				int n = input.read(buffer);
				if (-1 == n)
					break;
				output.write(buffer, 0, n);
				// count is an int, so totals beyond 2,147,483,647 characters wrap negative.
				count += n;
			}
			return count;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Returns a File for path that exists on disk when creation succeeds. Without append, an
     * existing file is deleted and recreated empty. With append, an existing file is kept as is.
     * The File is returned even when mkdirs or createNewFile fail, so callers see the failure only
     * when they open it.
     */
    public static File prepareFile(String path, boolean append) {
    	long logPrint = System.currentTimeMillis();
		try {
			File result = null;
			File f = new File(path);
			if (!append) {
				if (f.exists()) {
					f.delete();
				} else {
					// Only reached when the target itself is absent; the sibling removed here is
					// named path plus a suffix from the string call.
					String filePath2 = path + ilI1.iIiil1(new byte[]{}, new byte[]{});
					File file2 = new File(filePath2);
					if (file2.exists()) {
						file2.delete();
					}
				}
			}
			// After a successful delete above, a non-append call lands here and recreates an empty
			// file.
			if (!f.exists()) {
				try {
					// getParentFile is null for a bare name with no directory part, so the null
					// check lets such a name through to createNewFile.
					File parentFile = f.getParentFile();
					if (parentFile != null && !parentFile.exists()) {
						parentFile.mkdirs();
					}

					f.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			result = f;
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    // 内存空间
    public static class StorageInfo {
        /**
         * Bytes the app may still use on the external volume, computed from available blocks.
         */
        public long freeMemory;
        /**
         * Total size of the volume in bytes.
         */
        public long totleMemory;
    }

    /**
     * Returns null unless the external storage state equals the expected string and StatFs accepts
     * the directory path.
     */
    public static StorageInfo getStorageInfo() {
    	long logPrint = System.currentTimeMillis();
		try {
			StorageInfo storageInfo = null;
			if (Environment.getExternalStorageState().equals(
					ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
				File sdcardDir = Environment.getExternalStorageDirectory();
				try {

					StatFs sf = new StatFs(sdcardDir.getPath());
					// The int block counts are widened to long on assignment, so the products
					// below are computed in long: 1,000,000 blocks of 4096 bytes give
					// 4,096,000,000, which would overflow an int.
					long totleBlockCount = sf.getBlockCount();
					long blockSize = sf.getBlockSize();
					long availablBlockCount = sf.getAvailableBlocks();
					long freeBlockCount = sf.getFreeBlocks();
					storageInfo = new StorageInfo();
					storageInfo.totleMemory = totleBlockCount * blockSize;
					// Available blocks exclude those reserved for the system, so this can be
					// smaller than the raw free block count.
					storageInfo.freeMemory = availablBlockCount * blockSize;
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
			return storageInfo;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Unfiltered total: a plain file's length, or the sum over everything beneath a directory.
     */
    public static long computeSize(File dir) {
    	long logPrint = System.currentTimeMillis();
		try {
			return computeSizeFiltered(dir, null);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Adds up file lengths beneath dir; a null or missing dir counts as 0 and a plain file gives
     * its own length.
     */
    public static long computeSizeFiltered(File dir, FilenameFilter filter) {
    	long logPrint = System.currentTimeMillis();
		try {
			long result = 0;
			if (dir != null && dir.exists()) {
				if (!dir.isDirectory()) {
					result = dir.length();
				} else {
					// The filter applies only to dir's direct children, because each child is then
					// sized with computeSize, which passes a null filter. Example: with a filter
					// accepting only a folder named cache, every file inside cache counts whatever
					// its name.
					File[] files = dir.listFiles(filter);
					// listFiles returns null on an I/O error or missing permission; that directory
					// then contributes 0.
					if (files != null) {
						for (File file : files) {
							result += computeSize(file);
						}
					}
				}
			}
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Deletes a directory and everything in it depth-first. It returns true only when every child
     * and the directory itself were removed, and it stops at the first failed child, leaving the
     * rest in place. A missing path or a plain file returns false without deleting anything.
     */
    public static boolean deleteRecursively(String path) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean result = true;
			// The added separator does not change which File is built, since File drops a trailing
			// separator when it normalizes the path.
			if (!path.endsWith(File.separator)) {
				path = path + File.separator;
			}
			File dirFile = new File(path);
			if (!dirFile.exists() || !dirFile.isDirectory()) {
				return false;
			}

			File[] files = dirFile.listFiles();
			// Files go through deleteFile and subdirectories recurse, so each directory is emptied
			// before its own delete is tried.
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					result = FileUtils2.deleteFile(files[i].getAbsolutePath());
					if (!result)
						break;
				} else {
					result = FileUtils2
							.deleteRecursively(files[i].getAbsolutePath());
					if (!result)
						break;
				}
			}
			if (!result)
				return false;
			// File.delete removes a directory only when it is empty, which the loop above ensured.
			if (dirFile.delete()) {
				return true;
			} else {
				return false;
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Returns false for a null, whitespace-only or non-existent path; otherwise returns
     * File.delete, which fails for a non-empty directory.
     */
    public static boolean deleteFile(String filePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean flag = false;
			if (filePath != null && !"".equals(filePath.trim())) {
				File file = new File(filePath);
				if (file.exists()) {
					flag = file.delete();
				}
			}
			return flag;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Deletes the direct children of a directory and then the directory itself. Child directories
     * go to deleteFile, whose File.delete succeeds only for empty ones, so nested content leaves
     * rootFile in place and the call returns false. A plain file path is simply deleted.
     */
    public static boolean deleteFlat(String deletePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			if (deletePath == null || "".equals(deletePath))
				return false;

			File rootFile = new File(deletePath);
			if (!rootFile.exists()) {
				return false;
			}
			if (rootFile.isDirectory()) {
				for (File file : rootFile.listFiles()) {
					FileUtils2.deleteFile(file.getAbsolutePath());
				}
			}
			boolean ret = rootFile.delete();
			return ret;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    // Returns the paths of the plain files directly inside a directory, or null if it is no directory
    public static ArrayList<String> listFilePaths(String dirPath) {
    	long logPrint = System.currentTimeMillis();
		try {
			// Subdirectories are skipped; an exception part way through returns the paths gathered
			// so far rather than null.
			ArrayList<String> result = new ArrayList<>();
			try {
				File dir = new File(dirPath);
				if (!dir.exists() || !dir.isDirectory()) {
					return null;
				}
				File[] files = dir.listFiles();
				for (int i = 0; i < files.length; i++) {
					if (files[i].isFile()) {
						result.add(files[i].getAbsolutePath());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Returns true only when a new empty file was created at destFile. An existing file is deleted
     * first if overWrite is set, otherwise the call fails; a path ending in the separator is
     * rejected; missing parents are created.
     */
    public static boolean createFile(String destFile, boolean overWrite) {
    	long logPrint = System.currentTimeMillis();
		try {
			File file = new File(destFile);
			if (file.exists()) {
				if (overWrite)
					file.delete();
				else {
					System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}) + destFile
							+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
					return false;
				}
			}

			// A name ending in File.separator names a directory, which this method never creates.
			if (destFile.endsWith(File.separator)) {
				System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}) + destFile
						+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
				return false;
			}

			// Parents are created only when missing; a failed mkdirs aborts before any file is
			// created.
			if (!file.getParentFile().exists()) {
				System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}));
				if (!file.getParentFile().mkdirs()) {
					System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}));
					return false;
				}
			}

			try {
				// createNewFile returns false when something already exists at the path, which is
				// reported as failure.
				if (file.createNewFile()) {
					System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}) + destFile
							+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
					return true;
				} else {
					System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}) + destFile
							+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
					return false;
				}
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println(ilI1.iIiil1(new byte[]{}, new byte[]{}) + destFile
						+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
				return false;
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Splits on '/' only, not File.separator. Example: "/sdcard/a/b.txt" gives "/sdcard/a";
     * "/b.txt" and a name with no slash both give "".
     */
    public static String getParentPath(String strFilePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			String result = "";
			int lastIndex = strFilePath.lastIndexOf('/');
			if (lastIndex != -1) {
				result = strFilePath.substring(0, lastIndex);
				return result;
			}

			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Text after the last dot, without the dot: "photo.tar.gz" gives "gz", "notes." gives "" and
     * "README" gives "". A dot in a directory part also counts, so "dir.v2/file" gives "v2/file".
     */
    public static String getExtension(String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			int index = fileName.lastIndexOf('.');
			if (index != -1) {
				String result = fileName.substring(index + 1,
						fileName.length());
				return result;
			}

			return "";
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Creates path and any missing parents; an existing path, even a plain file, is left alone,
     * and the mkdirs result is not reported.
     */
    public static void ensureDirectory(String path) {
    	long logPrint = System.currentTimeMillis();
		try {
			File f = new File(path);
			if (!f.exists()) {
				try {
					f.mkdirs();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Reads the start of a raw resource as text with one read of up to 128 bytes, decoded with the
     * platform default charset and trimmed. Anything past what that one read returns is not
     * included. Returns null for a null context, an empty resource or any error.
     */
    public static String readRawResourceText(Context context, int rawId) {
    	long logPrint = System.currentTimeMillis();
		try {
			String result = null;
			if (context == null) {
				return result;
			}

			InputStream inputs = null;
			try {
				// openRawResource throws for an unknown id; the Throwable catch turns that into a
				// null result.
				inputs = context.getResources().openRawResource(rawId);
				if (inputs != null) {

					byte[] buf = new byte[128];
					int hasRead = inputs.read(buf);
					if (hasRead > 0) {
						result = new String(buf, 0, hasRead).trim();
						return result;
					}
				}
			} catch (Throwable ex) {
				ex.printStackTrace();
			} finally {
				if (inputs != null) {
					try {
						inputs.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Reads a whole file into an array sized from file.length(). Returns null when opening fails;
     * an error after allocation returns the array as it stands.
     */
    public static byte[] readBytes(String path) {
    	long logPrint = System.currentTimeMillis();
		try {
			byte buffer[] = null;
			try {
				File file = new File(path);
				FileInputStream fis = new FileInputStream(file);
				DataInputStream dis = new DataInputStream(fis);
				BufferedInputStream in = new BufferedInputStream(dis);
				// The cast to int means lengths past 2,147,483,647 bytes do not fit this array.
				buffer = new byte[(int) file.length()];
				in.read(buffer);
				// Closing fis releases the file; the wrapping streams hold no other resource.
				fis.close();
			} catch (FileNotFoundException el) {
				el.printStackTrace();
			} catch (SecurityException el) {
				el.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return buffer;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Writes bytes to path, replacing any previous content, because prepareFile with append false
     * deletes and recreates the file and its parents first. Returns true only when write, flush
     * and close all finished; a null array makes write throw, which is caught and gives false.
     */
    public static boolean writeBytes(byte[] bytes, String path) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean flag = false;
			try {
				File file = FileUtils2.prepareFile(path, false);
				FileOutputStream fio = new FileOutputStream(file);
				fio.write(bytes);
				fio.flush();
				fio.close();
				flag = true;
			} catch (FileNotFoundException el) {
				el.printStackTrace();
			} catch (SecurityException el) {
				el.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return flag;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Writes text in the platform default charset, creating parent directories and the file first.
     * isAppend true adds to the end, false replaces the content. IOExceptions are printed and
     * swallowed, so callers get no failure signal.
     */
    public static void writeFile(String filePath, String fileContext,
                                 boolean isAppend) {
    	long logPrint = System.currentTimeMillis();
		try {
			try {
				File file = new File(filePath);
				File parentFile = file.getParentFile();
				if (parentFile != null) {
					// mkdirs returns false when the directories already exist; the result is
					// ignored, so an existing tree is fine.
					parentFile.mkdirs();
				}
				if (!file.exists()) {
					file.createNewFile();
				}
				FileWriter fw = new FileWriter(filePath, isAppend);
				fw.write(fileContext);
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();

			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Returns the decoded text of filePath, or "" when the file cannot be opened. Decoding goes
     * through readTextWithBom, so every line in the result, including the last, ends with "\n".
     */
    public static String readFile(String filePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			String str = "";
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(filePath);
				str = readTextWithBom(fis);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				// readTextWithBom has already closed its reader and with it fis; closing a
				// FileInputStream again has no effect.
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return str;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Unlike readFile, this returns null, not "", for a null or empty path, a missing file or a
     * decoding error. Line breaks are kept exactly as stored, since readTextStream copies
     * characters verbatim.
     */
    public static String readFileOrNull(String filePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			String result = null;
			if (filePath == null || "".equals(filePath)) {
				return result;
			}

			File file = new File(filePath);
			if (!file.exists()) {
				return result;
			}

			InputStream is = null;
			try {
				is = new FileInputStream(file);
				// The charset name comes from the string call in the argument; readTextStream
				// closes its reader and hence is, before the finally closes it again.
				result = readTextStream(is, ilI1.iIiil1(new byte[]{}, new byte[]{}));
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    public static void appendFile(String filePath, String fileContext) {
    	long logPrint = System.currentTimeMillis();
		try {
			// Append mode of writeFile, so parents and the file are created when missing.
			FileUtils2.writeFile(filePath, fileContext, true);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    public static boolean fileExists(String filePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean result = false;
			try {
				// A null path makes new File throw NullPointerException, which the empty catch
				// turns into false.
				result = new File(filePath).exists();
			} catch (Exception e) {
			}
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Text after the last '/': "/sdcard/a/b.txt" gives "b.txt". A name with no '/' gives "" rather
     * than the name itself, and a path ending in '/' also gives "".
     */
    public static String getFileName(String strFilePath) {
    	long logPrint = System.currentTimeMillis();
		try {
			String result = "";
			int lastIndex = strFilePath.lastIndexOf('/');
			if (lastIndex != -1) {
				result = strFilePath.substring(lastIndex + 1);
				return result;
			}

			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Removes the last dot and what follows: "a.tar.gz" gives "a.tar". With no dot the name comes
     * back unchanged, and null gives null; getBeforeLastDot returns "" instead when there is no
     * dot.
     */
    public static String stripExtension(String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			if (fileName == null)
				return null;
			int pos = fileName.lastIndexOf(".");
			if (pos != -1) {
				String result = fileName.substring(0, pos);
				return result;
			}

			return fileName;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Picks the largest unit the size reaches, dividing by 1024 per step, and within the megabyte
     * and kilobyte ranges picks one of two format patterns by whether the scaled value exceeds
     * 100. Example: 1536 is at least 1024 but below 1,048,576, so ksize is 1.5 and the second
     * kilobyte pattern is used; 157,286,400 gives msize 150.0, above 100, so the first megabyte
     * pattern is used.
     */
    public static String formatFileSize(long size) {
    	long logPrint = System.currentTimeMillis();
		try {
			// 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an int, so the constant
			// compares correctly against the long size.
			if (size >= 1024 * 1024 * 1024) {
				String result = String.format(ilI1.iIiil1(new byte[]{}, new byte[]{}), (float) size
						/ (1024 * 1024 * 1024));
				return result;
			} else if (size >= 1024 * 1024) {
				float msize = (float) size / (1024 * 1024);
				String result = String.format(msize > 100
						? ilI1.iIiil1(new byte[]{}, new byte[]{})
						: ilI1.iIiil1(new byte[]{}, new byte[]{}),
						msize);
				return result;
			} else if (size >= 1024) {
				float ksize = (float) size / 1024;
				String result = String.format(ksize > 100
						? ilI1.iIiil1(new byte[]{}, new byte[]{})
						: ilI1.iIiil1(new byte[]{}, new byte[]{}),
						ksize);
				return result;
			} else {
				// Sizes under 1024, including 0 and negatives, are formatted from the raw long.
				String result = String.format(ilI1.iIiil1(new byte[]{}, new byte[]{}), size);
				return result;
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Joins the locale-aware date format and time format set for context with a single space; time
     * is milliseconds since the epoch.
     */
    public static String formatDateTime(Context context, long time) {
    	long logPrint = System.currentTimeMillis();
		try {
			DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
			DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
			Date date = new Date(time);
			String result = dateFormat.format(date) + " " + timeFormat.format(date);
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Like stripExtension but returns "" for a name with no dot: "a.b.c" gives "a.b", "README"
     * gives "". A null name throws.
     */
    public static String getBeforeLastDot(String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			String result = "";
			int index = fileName.lastIndexOf('.');
			if (index != -1) {
				result = fileName.substring(0, index);
				return result;
			}

			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Returns the text after the last dot only when a dot exists and is not the final character;
     * otherwise the input comes back unchanged. Example: "song.mp3" gives "mp3", "archive." gives
     * "archive.", "README" gives "README" and ".bashrc" gives "bashrc".
     */
    public static String getExtensionOrName(String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			if (fileName == null) {
				return fileName;
			} else if (fileName.length() > 0) {
				int index = fileName.lastIndexOf('.');
				if (index > -1 && index < fileName.length() - 1) {
					String result = fileName.substring(index + 1);
					return result;
				} else {
					return fileName;
				}
			} else {
				return fileName;
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Gzips data in memory and returns the compressed bytes.
     */
    public static byte[] gzipCompress(byte[] data) {
    	long logPrint = System.currentTimeMillis();
		try {
			ByteArrayOutputStream bos = null;
			GZIPOutputStream out = null;
			try {
				bos = new ByteArrayOutputStream();
				out = new GZIPOutputStream(bos);
				out.write(data);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The gzip stream is closed before toByteArray below because close finishes
				// compression and writes the gzip trailer; reading bos earlier would give an
				// incomplete stream.
				if (out != null)
					try {
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				// Closing a ByteArrayOutputStream has no effect; its buffer stays readable.
				if (bos != null)
					try {
						bos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
			// bos is assigned before anything that can throw an Exception, so whenever the method
			// reaches this point it returns the bytes.
			if (bos != null) {
				byte[] result = bos.toByteArray();
				return result;
			}

			return null;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Extracts the entries of the archive at zip into unzipDirectory, creating directories as
     * needed. Entries with an empty name or containing the marker string are skipped, and so is
     * any entry whose canonical target falls outside unzipDirectory. Exceptions are not caught and
     * reach the caller.
     */
    public static void unzip(String zip, String unzipDirectory) throws Exception {
    	long logPrint = System.currentTimeMillis();
		try {
			// Copy buffer size in bytes for each entry.
			int BUFFER = 1024;
			ZipEntry entry;
			ZipFile zipfile = new ZipFile(zip);
			File baseDir = new File(unzipDirectory + File.separator);
			for (Enumeration<?> e = zipfile.entries(); e.hasMoreElements();) {
				entry = (ZipEntry) e.nextElement();
				String zipEntryName = entry.getName();
				if (!TextUtils.isEmpty(zipEntryName)
						&& !zipEntryName.contains(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
					zipEntryName = unzipDirectory + File.separator
							+ zipEntryName;
					// The containment test runs before anything is created, so an entry such as
					// "../x" that resolves outside baseDir is skipped instead of written.
					if (!isInsideDirectory(baseDir, new File(zipEntryName))) {
						continue;
					}
					if (entry.isDirectory()) {
						File file = new File(zipEntryName);
						if (!file.exists()) {
							file.mkdirs();
						}
					} else {
						// The parent folder is the text before the last File.separator;
						// zipEntryName starts with unzipDirectory plus a separator, so that index
						// is always found.
						String des = zipEntryName.substring(0, zipEntryName
								.lastIndexOf(File.separator));
						File fileDes = new File(des);
						if (!fileDes.exists()) {
							fileDes.mkdirs();
						}
						BufferedOutputStream out;
						// Rebuilds the same path as zipEntryName from entry.getName().
						out = new BufferedOutputStream(new FileOutputStream(
								unzipDirectory + File.separator
										+ entry.getName()));
						BufferedInputStream in;
						in = new BufferedInputStream(zipfile
								.getInputStream(entry));
						int count = -1;
						byte data[] = new byte[BUFFER];
						// Copies the entry in BUFFER-sized chunks until its stream ends.
						while ((count = in.read(data)) != -1) {
							out.write(data, 0, count);
						}
						out.close();
					}
				}
			}
			// Closing the ZipFile also closes the entry input streams it handed out.
			zipfile.close();
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Resolves both paths canonically, following ".", ".." and symbolic links, then tests for a
     * prefix. The separator appended to basePath keeps sibling names from passing: base
     * "/data/out" becomes "/data/out/", so "/data/outside/a" fails while "/data/out/a" passes. The
     * second test accepts the base directory itself, since "/data/out" plus "/" equals basePath.
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath)
                || (targetPath + File.separator).equals(basePath);
    }

    /**
     * Combines two bytes big-endian with x[1] masked to 0..255. x[0] is not masked and is
     * sign-extended, so {0x1F, 0x8B} gives 8075 while a first byte of 0x80 or more gives a
     * negative number.
     */
    public static int readUnsignedShort(byte[] x) {
    	long logPrint = System.currentTimeMillis();
		try {
			return x[0] << 8 | (x[1] & 0xFF);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Turns bytes into text, gunzipping first when they start with 0x1F 0x8B, which
     * readUnsignedShort reads as 8075. x needs at least two elements, since a shorter array throws
     * before the try is reached. Lines are appended with no separator, so line breaks in the
     * source are dropped.
     */
    public static String decompressToString(byte[] x) {
    	long logPrint = System.currentTimeMillis();
		try {
			// Selects whether the bytes are gunzipped before decoding; other input is decoded as
			// plain text.
			boolean isStream = false;
			// 0x1F8B: the two gzip header bytes
			if (readUnsignedShort(new byte[] { x[0], x[1] }) == 8075) {
				isStream = true;
			}

			InputStream is;
			StringBuilder sb = new StringBuilder();
			try {
				is = new ByteArrayInputStream(x);
				if (isStream) {
					is = new GZIPInputStream(is);
				}

				// 1000 is the reader's buffer size in characters; the charset name comes from the
				// string call in the argument.
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is, ilI1.iIiil1(new byte[]{}, new byte[]{})), 1000);
				String line;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String result = sb.toString();
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Copies src to dst through writeStreamToFile, which replaces dst. Returns false when src
     * cannot be opened or closing it fails; write errors come back through writeStreamToFile's own
     * result.
     */
    public static boolean copyFile(File src, File dst) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean ret = false;
			try {
				InputStream in = new FileInputStream(src);
				try {
					ret = writeStreamToFile(in, dst);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				return false;
			}
			return ret;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Copies srcPath to dstPath, creating dst and its parents first when missing; an existing dst
     * is overwritten because FileOutputStream truncates it. A missing source returns quietly and
     * copy errors are swallowed, so the caller cannot tell whether the copy finished.
     */
    public static void copyFileByPath(String srcPath, String dstPath) {
    	long logPrint = System.currentTimeMillis();
		try {
			File src = new File(srcPath);
			if (!src.exists()) {
				return;
			}
			File dst = new File(dstPath);
			if (!dst.exists()) {
				dst.getParentFile().mkdirs();
				try {
					dst.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(src);
				out = new FileOutputStream(dst);
				byte[] buf = new byte[4096];
				int len;
				// read returns 0 only for a zero-length buffer, so testing > 0 ends the loop at
				// end of stream just as != -1 would.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} catch (Exception e) {
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (Exception e) {
					}
				}
				// out is flushed and closed after in; a failure here is ignored as well.
				if (out != null) {
					try {
						out.flush();
						out.close();
					} catch (Exception e) {
					}
				}
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Replaces dst with everything read from src and returns true on success. src is not closed
     * here; closing it is left to the caller, as copyFile does.
     */
    public static boolean writeStreamToFile(final InputStream src,
                                            final File dst) {
    	long logPrint = System.currentTimeMillis();
		try {
			try {
				// Deleting first makes the target a fresh file; FileOutputStream would also
				// truncate an existing one.
				if (dst.exists())
					dst.delete();
				FileOutputStream dstOut = new FileOutputStream(dst);
				try {
					byte[] buf = new byte[1024 * 4];
					int len;
					while ((len = src.read(buf)) >= 0) {
						dstOut.write(buf, 0, len);
					}
				} finally {
					// flush and then getFD().sync() push the bytes to the storage device before
					// close, so the copy is on disk when the method returns. A failing sync is
					// ignored, while a failing close still turns into false.
					dstOut.flush();
					try {
						dstOut.getFD().sync();
					} catch (IOException e) {
					}
					dstOut.close();
				}
			} catch (IOException e) {
				return false;
			}
			return true;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Copies input to output in 4 KiB chunks and returns the byte count; neither stream is flushed
     * or closed, and IOExceptions reach the caller. count is an int, so totals past 2,147,483,647
     * bytes wrap negative.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws IOException {
    	long logPrint = System.currentTimeMillis();
		try {
			byte[] buffer = new byte[1024 * 4];
			int count = 0;
			int n = 0;
			while (-1 != (n = input.read(buffer))) {
				output.write(buffer, 0, n);
				count += n;
			}
			return count;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Creates path as a directory if needed, then an empty child file in it whose name comes from
     * the string call below; an existing child is left as is.
     */
    public static void ensureMarkerFile(String path) {
    	long logPrint = System.currentTimeMillis();
		try {
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File f = new File(path, ilI1.iIiil1(new byte[]{}, new byte[]{}));
			if (!f.exists()) {
				try {
					f.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Deletes the named child of folder if present; File.delete reports failure by its return
     * value, which is ignored, so the catch only sees exceptions such as SecurityException.
     */
    public static void deleteSentinelFile(String folder) {
    	long logPrint = System.currentTimeMillis();
		try {
			File sentinel = new File(folder, ilI1.iIiil1(new byte[]{}, new byte[]{}));
			if (sentinel.exists()) {
				try {
					sentinel.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Copies the named asset into the app's private files directory under the same name, replacing
     * any earlier copy since MODE_PRIVATE truncates. The path under getFilesDir() is returned even
     * when the copy failed, so the returned path does not prove the file is complete. A filename
     * containing a path separator makes openFileOutput throw IllegalArgumentException, which is
     * not caught.
     */
    public static String copyAssetToFiles(Context context, String filename) {
    	long logPrint = System.currentTimeMillis();
		try {
			InputStream is = null;
			FileOutputStream fos = null;
			try { 
		        is = context.getAssets().open(filename);
		        fos = context.openFileOutput(filename, Context.MODE_PRIVATE);

		        byte[] buffer = new byte[1024];
		        int length;
		        while ((length = is.read(buffer)) != -1) {
		            fos.write(buffer, 0, length);
		            fos.flush();
		        }

		        fos.close();
		        is.close();
		    } catch (IOException e) {
		        e.printStackTrace();
		    } finally {
		        // On success the streams are already closed and closing them again is harmless;
		        // this finally is what closes them on the error path.
		        try {
		            if (is != null) is.close();
		            if (fos != null) fos.close();
		        } catch (IOException e) {
		            e.printStackTrace();
		        } 
		    }

		    return new File(context.getFilesDir(), filename).getPath();
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Copies the asset into the file chosen by prepareInternalFile and returns that path. Returns
     * null when the asset cannot be opened, because filePath is set only after that succeeds; a
     * later failure still returns the path.
     */
    public static String copyAssetToCache(Context context, String filename) {
    	long logPrint = System.currentTimeMillis();
		try {
			String filePath = null;
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				is = context.getAssets().open(filename);
				filePath = FileUtils2.prepareInternalFile(context, filename);
				fos = new FileOutputStream(new File(filePath));

				byte[] buffer = new byte[1024];
				int length;
				while ((length = is.read(buffer)) != -1) {
					fos.write(buffer, 0, length);
					fos.flush();
				}

				fos.close();
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (is != null)
						is.close();
					if (fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			return filePath;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Builds the path of name inside an app-private directory from context.getDir, creating the
     * directory if needed. An existing file of that name is deleted and recreated empty; a missing
     * one is left for the caller's FileOutputStream to create. The absolute path is logged and
     * returned.
     */
    private static String prepareInternalFile(Context context, String name) {
    	long logPrint = System.currentTimeMillis();
		try {
			ilI1.iIiil1(new byte[]{}, new byte[]{});
			String dir = context.getDir(ilI1.iIiil1(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getAbsolutePath();
			File dirF = new File(dir);
			File file = new File(dir);
			try {
				if (!dirF.exists()) {
					dirF.mkdirs();
				}

				file = new File(dir + File.separator + name);
				if (file.exists()) {
					file.delete();
					file.createNewFile();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
			String path = file.getAbsolutePath();
			Log.i(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + path);
			return path;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Looks up a MediaStore Files row using a selection with title as its only argument and
     * returns the content URI built from the first match's id. If nothing matches, it inserts a
     * row with the title, a second value and a relative path under the Documents directory and
     * returns the inserted URI. The volume name given to getContentUri is chosen by whether
     * SDK_INT is at least 29. Any exception yields null.
     */
    public static Uri getOrCreateDocumentUri(Context context, String title) {
    	long logPrint = System.currentTimeMillis();
		try {
			ContentResolver contentResolver = context.getContentResolver();
			Uri fileUri;
			int version = Build.VERSION.SDK_INT;
			if(version >= 29) {
				fileUri = MediaStore.Files.getContentUri(ilI1.iIiil1(new byte[]{}, new byte[]{}));
			} else {
				fileUri = MediaStore.Files.getContentUri(ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
			
			Cursor cursor = null;
			try {
				// The projection is an empty array; only the first returned row is used.
				cursor = contentResolver.query(fileUri, new String[] {}, ilI1.iIiil1(new byte[]{}, new byte[]{}), new String[]{title}, null);
				if (cursor != null && cursor.moveToFirst()) {
					long id = cursor.getLong(cursor.getColumnIndex(ilI1.iIiil1(new byte[]{}, new byte[]{})));
					if(version >= 29) {
						return MediaStore.Files.getContentUri(ilI1.iIiil1(new byte[]{}, new byte[]{}), id);
					} else {
						return MediaStore.Files.getContentUri(ilI1.iIiil1(new byte[]{}, new byte[]{}), id);
					}
				} else {
					ContentValues values = new ContentValues();
					values.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), title);
					values.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
					// Both branches store a path under Environment.DIRECTORY_DOCUMENTS joined with
					// a subfolder; the key and subfolder come from each branch's string calls.
					if (version >= 29) {
						values.put(ilI1.iIiil1(new byte[]{}, new byte[]{}),
								Environment.DIRECTORY_DOCUMENTS + File.separator
								+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
					} else {
						values.put(ilI1.iIiil1(new byte[]{}, new byte[]{}),
								Environment.DIRECTORY_DOCUMENTS + File.separator
								+ ilI1.iIiil1(new byte[]{}, new byte[]{}));
					}
					// insert returns null when the provider rejects the row, which the caller
					// receives as no URI.
					return contentResolver.insert(fileUri, values);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The cursor is closed here, including after the return statements above.
				if (cursor != null) {
					cursor.close();
				}
			}
			return null;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Returns one column of the first row for uri, or null when there is no row. Query exceptions
     * are not caught and reach the caller, and the cursor is closed either way.
     */
    private static String getDisplayName(Context context, Uri uri) {
    	long logPrint = System.currentTimeMillis();
		try {
			String displayName = null;
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri, new String[]{}, null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					displayName = cursor.getString(cursor.getColumnIndex(ilI1.iIiil1(new byte[]{}, new byte[]{})));
					return displayName;
				} else {
					return displayName;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Replaces the content of fileName with text; the write goes through writeStorageText to a
     * plain file under external storage, with an empty line argument.
     */
    public static boolean writeMediaText(Context context, String fileName, String text) {
    	long logPrint = System.currentTimeMillis();
		try {
			return writeStorageText(context, fileName, text, false, "");
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Appends text followed by line to the same external file, so passing "\n" as line gives one
     * entry per line.
     */
    public static boolean appendMediaText(Context context, String fileName, String text, String line) {
    	long logPrint = System.currentTimeMillis();
		try {
			return writeStorageText(context, fileName, text, true, line);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Reads the media store document for fileName line by line with the default charset, ending
     * each line with "\n". Because getOrCreateDocumentUri inserts a row when none matches, reading
     * a missing name creates an empty document. Returns "" when no URI comes back or reading
     * fails.
     */
    private static String readMediaText(Context context, String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			Uri uri = getOrCreateDocumentUri(context, fileName);
			if (uri == null) {
				return "";
			} else {
				if (LogUtils.isEnabled()) {
					LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})
							+ getDisplayName(context, uri) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + uri.toString());
				}
				InputStream is = null;
				try {
					is = context.getContentResolver().openInputStream(uri);
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is));
					StringBuilder builder = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						builder.append(line).append("\n");
					}
					return builder.toString();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				return "";
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Single dispatch point for the public text writers; it forwards to writeExternalText, not to
     * writeMediaStoreText.
     */
    private static boolean writeStorageText(Context context, String fileName, String text, boolean isAppend, String line) {
    	long logPrint = System.currentTimeMillis();
		try {
			return writeExternalText(context, fileName, text, isAppend, line);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    // Writes the text through the media store document for fileName, truncating it unless appending
    private static boolean writeMediaStoreText(Context context, String fileName, String text, boolean isAppend, String line) {
    	long logPrint = System.currentTimeMillis();
		try {
			// getOrCreateDocumentUri inserts the document if it does not exist yet, so a first
			// write creates it.
			Uri uri = getOrCreateDocumentUri(context, fileName);
			if (uri == null) {
				return false;
			}
			if (LogUtils.isEnabled()) {
				LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})
						+ getDisplayName(context, uri) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + uri.toString());
			}
			OutputStream os = null;
			FileChannel channel = null;
			try {
				String str;
				if (!isAppend) {
					str = text;
					// The open mode string differs by branch; when not appending, the channel is
					// also truncated below so old bytes past the new length do not remain.
					os = context.getContentResolver().openOutputStream(uri,
							ilI1.iIiil1(new byte[]{}, new byte[]{}));
				} else {
					os = context.getContentResolver().openOutputStream(uri,
							ilI1.iIiil1(new byte[]{}, new byte[]{}));
					str = text + line;
				}
				if (os != null) {
					// The cast needs the provider to return a FileOutputStream; any other stream
					// type throws ClassCastException, which the IOException catch does not handle.
					channel = ((FileOutputStream) os).getChannel();
					if (!isAppend) {
						channel.truncate(0L);
					}
					// str.getBytes() encodes with the platform default charset; in append mode str
					// already carries line after text.
					channel.write(ByteBuffer.wrap(str.getBytes()));
					return true;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Closing os also closes its channel, so this second close has no further effect.
				if (channel != null) {
					try {
						channel.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return false;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Reads fileName from a subfolder of the external storage root, decodes it as UTF-8 and logs
     * the path and content. It creates the subfolder if missing even though it only reads, and
     * returns "" when the file is missing, unreadable or fails to read.
     */
    public static String readExternalFileOrEmpty(Context context, String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			String content = "";
			String path = Environment.getExternalStorageDirectory().getPath();
			String separator = PATH_SEPARATOR;
			String filePath = new StringBuilder().append(path)
					.append(separator).append(ilI1.iIiil1(new byte[]{}, new byte[]{})).append(separator).append(fileName).toString();
			File file = new File(filePath);
			File parentFile = file.getParentFile();
			if(parentFile != null && !parentFile.exists()) {
				parentFile.mkdirs();
			}
			
			FileInputStream fis = null;
			try {
				// canRead is false for a missing file, so that case returns "" without an
				// exception.
				if (file.canRead()) {
					fis = new FileInputStream(file);
					// The buffer is sized from file.length() cast to int, and a single read call
					// fills it.
					byte[] buffer = new byte[(int) file.length()];
					fis.read(buffer);
					content = new String(buffer,StandardCharsets.UTF_8);
					LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})
							+ filePath + ilI1.iIiil1(new byte[]{}, new byte[]{}) + content);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return content;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    public static String readExternalText(Context context, String fileName) {
    	long logPrint = System.currentTimeMillis();
		try {
			// Same result as readExternalFileOrEmpty.
			return readExternalFileOrEmpty(context, fileName);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Writes to the same path readExternalFileOrEmpty reads: external root, PATH_SEPARATOR,
     * subfolder, PATH_SEPARATOR, fileName. With isAppend the old content is kept and text plus
     * line is added; otherwise the file holds text alone. Returns true only if both write and
     * close succeed, since close is where FileWriter pushes its buffered characters to the file.
     */
    private static boolean writeExternalText(Context context, String fileName, String text, boolean isAppend, String line) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean bWriteOk = false;
			String path = Environment.getExternalStorageDirectory().getPath();
			String separator = PATH_SEPARATOR;
			String filePath = new StringBuilder().append(path)
					.append(separator).append(ilI1.iIiil1(new byte[]{}, new byte[]{})).append(separator).append(fileName).toString();
			FileWriter fw = null;
			try {
				File file = new File(filePath);
				File parentFile = file.getParentFile();
				if(parentFile != null && !parentFile.exists()) {
					parentFile.mkdirs();
				}
				String str = null;
				fw = new FileWriter(file, isAppend);
				if (isAppend) {
					str = text + line;
				} else {
					str = text;
				}
				fw.write(str);
				bWriteOk = true;
				LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})
						+ filePath + ilI1.iIiil1(new byte[]{}, new byte[]{}) + str);
			} catch (IOException err) {
				err.printStackTrace();
				bWriteOk = false;
			} finally {
				if (fw != null) {
					try {
						fw.close();
					} catch (IOException e) {
						// A failing close means buffered text may not have reached the file, so
						// success is withdrawn.
						bWriteOk = false;
						e.printStackTrace();
					}
				}
			}

			return bWriteOk;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Treats a successful AssetManager.open as proof the asset exists; the exception for a missing
     * asset leaves exists false. The stream is opened only to probe and is closed right away.
     */
    public static boolean assetExists(Context context, String path) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean exists = false;
			InputStream is = null;
			try {
				AssetManager assets = context.getAssets();
				if (assets != null) {
					is = assets.open(path);
				}

				exists = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			Log.i(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + path);
			return exists;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Root path of primary external storage, the same root the external text methods build on.
     */
    public static String getBasePath() {
    	long logPrint = System.currentTimeMillis();
		try {
			String basePath = Environment.getExternalStorageDirectory().getPath();
			return basePath;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    public static boolean isExternalStorageMounted() {
    	long logPrint = System.currentTimeMillis();
		try {
			// The constant is on the left, so a null state from the platform gives false instead
			// of throwing.
			return ilI1.iIiil1(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    public static boolean isNotMounted(String state) {
    	long logPrint = System.currentTimeMillis();
		try {
			// True when state differs from mountedState; state must not be null, since equals is
			// called on it.
			return !state.equals(mountedState);
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * 读取传输文件(带bom文件头)
     */
    public static String readTextWithBom(InputStream inStr) {
    	long logPrint = System.currentTimeMillis();
		try {
			String str = "";
			BufferedReader br = null;
			try {
				BufferedInputStream bufferedInputStream = new BufferedInputStream(
						inStr);
				// 3个字节作为标志位
				int bomCacheLen = 3;
				// mark(4) allows up to 4 bytes to be read and undone; only 3 are read, so the
				// reset below stays within the limit.
				bufferedInputStream.mark(4);
				byte[] bom = new byte[bomCacheLen];
				// A stream shorter than 3 bytes leaves the rest of bom as zeros, which matches
				// none of the marks and falls to the default branch.
				bufferedInputStream.read(bom);
				// Rewinding puts the mark bytes back, so whichever decoder is chosen below
				// receives them too.
				bufferedInputStream.reset();

				// the reader charset is chosen from the byte order mark
				if (bom[0] == (byte) 0XEF && bom[1] == (byte) 0XBB
						&& bom[2] == (byte) 0XBF) {
					// Chosen for EF BB BF, the standard UTF-8 byte order mark.
					br = new BufferedReader(new InputStreamReader(
							bufferedInputStream, ilI1.iIiil1(new byte[]{}, new byte[]{})));
				}
				else if (bom[0] == (byte) 0XFF && bom[1] == (byte) 0XFE) {
					// Chosen for FF FE, the little-endian UTF-16 mark; this test runs before the
					// FF FF one, so FF FE never reaches it.
					br = new BufferedReader(new InputStreamReader(
							bufferedInputStream, ilI1.iIiil1(new byte[]{}, new byte[]{})));
				}
				else if (bom[0] == (byte) 0XFE && bom[1] == (byte) 0XFF) {
					// Chosen for FE FF, the big-endian UTF-16 mark.
					br = new BufferedReader(new InputStreamReader(
							bufferedInputStream, ilI1.iIiil1(new byte[]{}, new byte[]{})));
				}
				else if (bom[0] == (byte) 0XFF && bom[1] == (byte) 0XFF) {
					// Chosen when the first two bytes are both FF.
					br = new BufferedReader(new InputStreamReader(
							bufferedInputStream, ilI1.iIiil1(new byte[]{}, new byte[]{})));
				} else {
					// Any other start, including a file with no mark, uses this charset.
					br = new BufferedReader(new InputStreamReader(
							bufferedInputStream, ilI1.iIiil1(new byte[]{}, new byte[]{})));
				}

				String line;
				// Each line gets a trailing "\n", so "a\r\nb" becomes "a\nb\n" and an empty stream
				// gives "".
				for (line = br.readLine(); line != null; line = br.readLine()) {
					str = str + line + "\n";
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closing br closes the whole chain, including the caller's inStr.
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return str;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Replaces filePath's content with fileContext in the platform default charset. Unlike
     * writeFile it creates no parent directories, so a missing folder makes the open fail and the
     * error is only printed.
     */
    public static void writeStringFile(String filePath, String fileContext) {
		long logPrint = System.currentTimeMillis();
		try {
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(filePath);
				out.write(fileContext.getBytes());
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Queues an append of txt to path on BackgroundExecutor and returns at once; the work is
     * writeFile with isAppend true, and its errors are printed on that worker, never returned
     * here.
     */
    public static void writeFileAsync(final String path, final String txt) {
		long logPrint = System.currentTimeMillis();
		try {
			BackgroundExecutor.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					long logPrint = System.currentTimeMillis();
					try {
						FileUtils2.writeFile(path, txt, true);
					} finally {
						long delayTime = System.currentTimeMillis() - logPrint;
						if (delayTime > 1712891783515L) {
							System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
						}
					}
					
				}
			});
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /**
     * Prefers the app-specific external directory for name; when getExternalFilesDir returns null,
     * the internal files directory is used. The fallback ignores name, so callers get the files
     * root, not a subfolder.
     */
    public static File getExternalOrInternalDir(Context context, String name) {
    	long logPrint = System.currentTimeMillis();
		try {
			File result = context.getExternalFilesDir(name);
			if (result == null) {
				result = context.getFilesDir();
			}
			return result;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    /***
     * 讀取SD卡 APK安裝程式圖式
     */
    public static Drawable loadApkIcon(Context content, String apkPath) {
    	long logPrint = System.currentTimeMillis();
		try {
			PackageManager pm = content.getPackageManager();
			// Parses the archive at apkPath without installing it; null means it could not be
			// parsed and the method returns null.
			PackageInfo info = pm.getPackageArchiveInfo(apkPath,
					PackageManager.GET_ACTIVITIES);
			if (info != null) {
				ApplicationInfo appInfo = info.applicationInfo;
				// Pointing both source paths at the archive lets loadIcon resolve the icon from
				// that file's resources.
				appInfo.sourceDir = apkPath;
				appInfo.publicSourceDir = apkPath;
				try {
					// A large icon can run out of memory; that case is caught and returns null.
					return appInfo.loadIcon(pm);
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				}
			}
			return null;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }

    // 保存图片
    public static boolean saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
    	long logPrint = System.currentTimeMillis();
		try {
			boolean ret = false;
			// A null or recycled bitmap writes nothing and returns false.
			if (bitmap != null && !bitmap.isRecycled()) {
				try {
					// Deletes and recreates the target empty, with its parents, before the stream
					// opens it.
					FileUtils2.prepareFile(fileName, false);
					OutputStream outputStream = new FileOutputStream(fileName);
					// 100 is the highest quality; lossless formats such as PNG ignore it. The
					// result is whatever compress reports.
					ret = bitmap.compress(format, 100, outputStream);
					outputStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return ret;
		} finally {
			long delayTime = System.currentTimeMillis() - logPrint;
			if (delayTime > 1712891783516L) {
				System.out.println(delayTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
			}
		}
		
    }
}
