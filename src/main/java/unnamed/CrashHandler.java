/*
 * Records an app crash as a text report of build, device, storage, memory and stack-trace entries,
 * and can later send saved reports to a URL. Once `install` makes this the default
 * uncaught-exception handler, a crash runs `uncaughtException`, then `handleException`, then
 * `collectDeviceInfo` and `writeCrashFile`, which calls `storeProperties`. All of these fill one
 * shared `properties` object, so entries from earlier reports stay unless overwritten.
 * `startSendThread` later starts one `ReportThread` per file in the log directory; each thread
 * parses its file back with `Properties.load` and posts the entries through `postReport`.
 * `install` must run first, because every path reads the stored `context`.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

/**
 * The CrashHandler called when app crash.
 * Logs the crash information to a file.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String logTag;
	private static final String keyVersionName;
	private static final String keyVersionCode;
	private static final String keyPackageName;
	private static final String keyPackage;
	private static final String keyFilesDir;

	private static final String keyModel;
	private static final String keyRelease;
	private static final String keyBoard;
	private static final String keyBrand;
	private static final String keyDevice;
	private static final String keyDisplay;
	private static final String keyFingerprint;
	private static final String keyHost;
	private static final String keyBuildId;
	private static final String keyModelInfo;
	private static final String keyProduct;
	private static final String keyTags;
	private static final String keyTime;
	private static final String keyType;
	private static final String keyUser;
	private static final String keyTotalStorage;
	private static final String keyAvailableStorage;
	private static final String keyCustomData;
	private static final String keyReport;

	private static final String keyCrashMarkerA;
	private static final String keyCrashMarkerB;
	private static final String keyCrashMarkerC;

	private static final String keyIdentifier;
	private static final String keyDensity;
	private static final String keyMaxHeap;

	public static final String keyStatus;
	public static final String keyCrashFlag;
	public static final String crashPrefix;
	public static final String fileSuffix;
	public static final String keyHandled;

	static {
		// The static block fills every key and file-name piece once, when the class loads, from
		// `StringDecoder2.decode`. Every method reads only these fields, so changing a value here
		// changes both the report format and the file names.
		logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});
		
		keyVersionName = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyVersionCode = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyPackageName = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyPackage = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyFilesDir = StringDecoder2.decode(new byte[] {}, new byte[] {});
		
		keyModel = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyRelease = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyBoard = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyBrand = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyDevice = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyDisplay = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyFingerprint = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyHost = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyBuildId = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyModelInfo = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyProduct = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyTags = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyTime = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyType = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyUser = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyTotalStorage = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyAvailableStorage = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyCustomData = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyReport = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyCrashMarkerA = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyCrashMarkerB = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyCrashMarkerC = StringDecoder2.decode(new byte[] {}, new byte[] {});
		
		keyIdentifier = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyDensity = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyMaxHeap = StringDecoder2.decode(new byte[] {}, new byte[] {});
		
		keyStatus = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyCrashFlag = StringDecoder2.decode(new byte[] {}, new byte[] {});
		crashPrefix = StringDecoder2.decode(new byte[] {}, new byte[] {});
		fileSuffix = StringDecoder2.decode(new byte[] {}, new byte[] {});
		keyHandled = StringDecoder2.decode(new byte[] {}, new byte[] {});
	}

	private static final int MAX_RETRY = 5;
	
	/**
	 * Lazily created by `getInstance`; the constructor stays public, so other instances can still
	 * exist.
	 */
	private static CrashHandler instance;
	/**
	 * Holds the handler that was the default before `install`; `uncaughtException` reinstates it
	 * and passes SILENT crashes on to it.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;
	/**
	 * Shared across all reports, so a key set by one call, such as the crash flag from
	 * `reportSilently`, stays for every later report.
	 */
	private Properties properties;
	public Map<String, String> customData;
	private ReportingInteractionMode reportMode;
	private Bundle extras;
	private String logDirPath;
	/**
	 * Static, so it is shared by all instances; `postReport` builds its URL from it and needs it
	 * set before any upload.
	 */
	private static Uri reportUri;
	
	/**
	 * Reset before each `writeCrashFile` call, which sets them from the report text;
	 * `handleException` then reads them to decide whether to call `onReportSent`.
	 */
	private boolean hasCrashMarker;
	private boolean hasOtherMarker;
	
	
	public CrashHandler() {
		properties = new Properties();
		customData = new HashMap<String, String>();
		// SILENT is the default mode, so without `setReportMode` a crash is passed on to the
		// previous handler and the app is not restarted.
		reportMode = ReportingInteractionMode.SILENT;
		extras = new Bundle();
		logDirPath = null;
		hasCrashMarker = false;
		hasOtherMarker = false;
	}

	public synchronized static CrashHandler getInstance() {
		if (null == instance) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * Saves the current default handler before replacing it, so the earlier handler can be
	 * reinstated and still receive crashes.
	 */
	public void install (Context context) {
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();  
        Thread.setDefaultUncaughtExceptionHandler(this);
		this.context = context;
	}
	
	public void setReportMode (ReportingInteractionMode mode) {
		reportMode = mode;
	}
	
	public synchronized void setReportUri (Uri url) {
		reportUri = url;
	}
	
	public void putCustomData (String key, String value) {
		customData.put(key, value);
	}
	
	public void restoreDefaultHandler () {
		if (defaultHandler != null) {
			Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
		}
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable ex) {
		try {
			// Restore the previous default handler before handling the crash
			restoreDefaultHandler();
			// Exceptions thrown while building the report are swallowed, so the branch below,
			// which passes the crash on or restarts the app, still runs.
			handleWithDefaultMode(ex);
		} catch (Exception e) {
			
		}
		
		// In TOAST mode the crashing thread sleeps 4000 ms before it passes the crash on.
		if (reportMode == ReportingInteractionMode.TOAST) {
			try {
				// wait some time to wait for toast to show
				Thread.sleep(4000);  
			} catch (InterruptedException e) {
				AdLogger2.errorWithThrowable(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}), e);
			}
		}
		
		// SILENT hands the crash to the saved handler. Any other mode logs the app label with the
		// message and restarts the process through `ProcessPhoenix.triggerRebirth` in the
		// `finally` block, so the restart happens even when the label lookup fails.
		if (reportMode == ReportingInteractionMode.SILENT) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			CharSequence str = StringDecoder2.decode(new byte[] {}, new byte[] {});
			try {
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
		        str = info.loadLabel(context.getPackageManager());
				AdLogger2.errorWithThrowable(logTag, str + StringDecoder2.decode(new byte[] {}, new byte[] {}) + ex.getMessage(), ex);
			} catch (PackageManager.NameNotFoundException e) {
				AdLogger2.errorWithThrowable(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}), e);
			} finally {
				AdLogger2.infoWithArg(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + android.os.Process.myPid(), this);
				ProcessPhoenix.triggerRebirth(context);
			}
		}
	}
	
	public void handleWithDefaultMode(Throwable exception) {
		handleException(exception, reportMode);
	}
	
	/**
	 * A null mode falls back to `reportMode`, and a null exception is replaced by a new one, so
	 * the steps below always have a throwable to print.
	 */
	public void handleException (Throwable exception, ReportingInteractionMode mode) {
		if (null == mode) {
			mode = reportMode;
		}
		
		if (null == exception) {
			exception = new Exception(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		}
		
		collectDeviceInfo(context);
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// `Writer.append(null)` writes the text "null", so an exception with no message still adds
		// a line before the trace.
		pw.append(exception.getMessage());
		exception.printStackTrace(pw);
		AdLogger2.getStackTraceString(exception);
		Throwable throwable = exception.getCause();
		// Walks the cause chain and prints each cause's own trace into the same buffer after the
		// main trace.
		while (throwable != null) {
			throwable.printStackTrace(pw);
			throwable = throwable.getCause();
		}
		properties.put(keyCustomData, formatCustomData());
		properties.put(keyReport, sw.toString());
		pw.close();
		
		hasCrashMarker = false;
		hasOtherMarker = false;
		String fileName = writeCrashFile();
		AdLogger2.infoWithArg(logTag, fileName, this);
		// `onReportSent` is called only when the report text had neither marker and the mode is
		// SILENT or TOAST. Its body is empty here, so it acts as a hook for subclasses.
		if (!hasCrashMarker && !hasOtherMarker) {
			if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) {
				onReportSent(context, null);
			}
		}
	}
	
	/**
	 * Builds one line per custom entry: the key, a separator, the value and "\n". Lines follow
	 * HashMap order, and an empty map gives "".
	 */
	private String formatCustomData () {
		String result = "";
		Iterator<Entry<String, String>> i = customData.entrySet().iterator();
		while (i.hasNext()) {
			Entry<String, String> entry = i.next();
			result += entry.getKey() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + entry.getValue() + "\n";
		}
		return result;
	}
	
	private String writeCrashFile() {
		try {
			AdLogger2.debug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
			final long timestamp = System.currentTimeMillis();
			final String crashFlag = properties.getProperty(keyCrashFlag);
			// The name is the log directory, plus `crashPrefix` only when the crash flag is
			// present, plus a fixed piece, the time in milliseconds and `fileSuffix`. For example,
			// a flag set at time 1700000000000 gives the directory, then the prefix, the piece,
			// "1700000000000" and the suffix.
			String fileName = getLogDirectory() + (crashFlag != null ? crashPrefix : "") + StringDecoder2.decode(new byte[] {}, new byte[] {}) + timestamp + fileSuffix;
			File crashFile = new File(fileName);
			// Opened in append mode, so a second report in the same millisecond is added to the
			// same file.
			FileOutputStream trace = new FileOutputStream(crashFile, true);
			AdLogger2.infoWithArg(logTag, fileName, this);
			String summary = properties.getProperty(keyReport);
			// Both marker A and marker B must appear to set `hasCrashMarker`; marker C sets
			// `hasOtherMarker` only when that pair is not matched.
			if (summary.contains(keyCrashMarkerA) && summary.contains(keyCrashMarkerB)) {
				hasCrashMarker = true;
			} else if (summary.contains(keyCrashMarkerC)) {
				hasOtherMarker = true;
			}
			// `replaceAll` treats its first argument as a regular expression, so each match in the
			// report becomes a newline before the report is stored.
			summary = summary.replaceAll(StringDecoder2.decode(new byte[] {}, new byte[] {}), "\n");
			properties.setProperty(keyReport, summary);
			storeProperties(trace, properties);
			trace.flush();
			trace.close();
			return fileName;
		} catch (Exception e) {
			AdLogger2.errorWithThrowable(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}), e);
		}
		return null;
	}
	
	/**
	 * Each value is stored as a String because `storeProperties` casts every key and value to
	 * String. An exception stops the remaining entries, but the entries already stored stay in
	 * `properties`.
	 */
	private void collectDeviceInfo (Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			if (pi != null) {
				properties.put(keyVersionName, pi.versionName == null ? StringDecoder2.decode(new byte[] {}, new byte[] {}) : pi.versionName);
				properties.put(keyVersionCode, "" + pi.versionCode);
			} else {
				properties.put(keyPackage, StringDecoder2.decode(new byte[] {}, new byte[] {}));
			}
			
			properties.put(keyPackage, context.getPackageName());
			properties.put(keyModel, Build.MODEL);
			properties.put(keyRelease, Build.VERSION.RELEASE);
			properties.put(keyBoard, Build.BOARD);
			properties.put(keyBrand, Build.BRAND);
			properties.put(keyDevice, Build.DEVICE);
			properties.put(keyDisplay, Build.DISPLAY);
			properties.put(keyFingerprint, Build.FINGERPRINT);
			properties.put(keyHost, Build.HOST);
			properties.put(keyBuildId, Build.ID);
			properties.put(keyModelInfo, Build.MODEL);
			int versionCode = AppUtils2.getVersionCode(context, context.getPackageName());
			// The product entry joins `Build.PRODUCT`, two fixed pieces and the version code from
			// `AppUtils2`.
			properties.put(keyProduct, Build.PRODUCT + StringDecoder2.decode(new byte[] {}, new byte[] {}) + StringDecoder2.decode(new byte[] {}, new byte[] {}) + versionCode);
			properties.put(keyTags, Build.TAGS);
			properties.put(keyTime, "" + Build.TIME);
			properties.put(keyType, Build.TYPE);
			properties.put(keyUser, Build.USER);
			
			properties.put(keyTotalStorage, "" + getTotalStorage());
			properties.put(keyAvailableStorage, "" + getAvailableStorage());
			
			properties.put(keyFilesDir, context.getFilesDir().getAbsolutePath());
			// Uses the `context` field rather than the parameter; the two are the same on the
			// `handleException` path.
			MemoryMonitor memory = new MemoryMonitor(this.context);
			String mDump = memory.dumpMemory();
			if (null != mDump) {
				properties.put(keyIdentifier, mDump);
			} else {
				properties.put(keyIdentifier, StringDecoder2.decode(new byte[] {}, new byte[] {}));
			}
			
			DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
			properties.put(keyDensity, String.valueOf(displayMetrics.density));
			
			
			// Converts the heap limit from bytes to megabytes by integer division. For example,
			// 268435456 bytes / 1024 / 1024 = 256, so 256 is stored with a fixed suffix.
			int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024L / 1024L);
			properties.put(keyMaxHeap, Integer.toString(memClass) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
		} catch (Exception e) {
			AdLogger2.errorWithThrowable(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}), e);
		}
	}
	
	/**
	 * Adds three fixed entries to the parsed report, then posts all of them as a form to
	 * `reportUri` through `HttpPostClient`.
	 */
	private static void postReport (Context context, Properties properties) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
		properties.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
		properties.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), "");
		properties.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
		URL url = new URL(reportUri.toString());
		AdLogger2.debug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + url.toString());
		HttpPostClient.postForm(properties, url);
	}

	private void upload (Context context, String file) throws Exception {
		String report = FileUtils5.readTextFile(file);
		FileUtils5.getLastSegment(file);
		Properties sent = new Properties();
		// Parsing with `Properties.load` undoes the backslash, `\r` and `\n` escapes that
		// `storeProperties` wrote, so multi-line stack traces come back intact.
		sent.load(new StringReader(report));
		postReport(context, sent);
	}

	/* 将崩溃日志记录到文件中 */
	public synchronized void storeProperties(OutputStream out, Properties properties) throws IOException {
        // Writes a fixed header with the current date, then one `key=value` line per entry. It
        // flushes but does not close the writer, so the caller must close the stream, as
        // `writeCrashFile` does.
        if (properties == null) return;
        
        final String lineSeparator =
            System.getProperty(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        String lineEnder = "\n";
        if (lineSeparator != null) {
            lineEnder = lineSeparator;
        }
        final StringBuilder aStringBuilder = new StringBuilder(200);
        OutputStreamWriter aWriter = new OutputStreamWriter(out, StringDecoder2.decode(new byte[] {}, new byte[] {}));

        aWriter.write(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        aWriter.write(new Date().toString());
        aWriter.write(lineEnder);

        final Set<Entry<Object, Object>> entrySet = properties.entrySet();
        for (final Entry<Object, Object> entry : entrySet) {
            aStringBuilder.append((String) entry.getKey());
            aStringBuilder.append('=');
            // Backslashes are escaped before `\r` and `\n`, so the backslashes this line adds are
            // not doubled again. For example, a value holding a backslash and a newline becomes
            // four characters. Keys are written unescaped, so a key holding '=', ':' or whitespace
            // would split differently when loaded.
            aStringBuilder.append(((String) entry.getValue()).replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n"));
            aStringBuilder.append(lineEnder);
            aWriter.write(aStringBuilder.toString());
            aStringBuilder.setLength(0);
        }
        aWriter.flush();
    }

	/**
	 * Built once and cached from external storage, fixed pieces and the app's root directory name;
	 * later calls return the cached path even if the directory is removed. The result of `mkdirs`
	 * is not checked.
	 */
	private String getLogDirectory () {
		if (null == logDirPath) {
			logDirPath = Environment.getExternalStorageDirectory() + StringDecoder2.decode(new byte[] {}, new byte[] {});
			String mStorageDir = AppEnvironment.get().getPaths().getRootDirName();
			logDirPath += mStorageDir + StringDecoder2.decode(new byte[] {}, new byte[] {});
			logDirPath += StringDecoder2.decode(new byte[] {}, new byte[] {});
			File mFile = new File(logDirPath);
			if (!mFile.exists()) {
				mFile.mkdirs();
			}
		}
		return logDirPath;
	}

	/**
	 * `listFiles` returns null when the directory is missing or unreadable. Otherwise each file
	 * gets its own upload thread, with no limit on how many run at once.
	 */
	public void startSendThread () {
		File[] files = new File(getLogDirectory()).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			ReportThread thread = new ReportThread();
			thread.setMessage(file.getPath());
			thread.start();
		}
	}
	
	public void onReportSent (Context context, String file) { }

	/**
	 * Returns true for an empty array, because the loop never finds a name without the prefix.
	 */
	public boolean allStartWithPrefix(String[] fileNames) {
		for (String file: fileNames) {
			if (!file.startsWith(crashPrefix)) {
				return false;
			}
		}
		return true;
	}

	public void setExtras(Bundle extras) {
		this.extras = extras;
	}
	
	/**
	 * The crash flag stays in the shared `properties` after this call, so every later report also
	 * gets `crashPrefix` in its file name.
	 */
	public void reportSilently (Throwable ex) {
		properties.put(keyCrashFlag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
		handleException(ex, ReportingInteractionMode.SILENT);
	}

	/**
	 * Deletes the matching files in the app's internal files directory, which is not the log
	 * directory used by `writeCrashFile`. The result of each delete is ignored.
	 */
	public void deleteCrashFiles() {
		String[] crashFiles = listCrashFiles();
		if (null != crashFiles) {
			for (String fileName: crashFiles) {
				File file = new File(context.getFilesDir(), fileName);
				file.delete();
			}
		}
	}

	/**
	 * Returns null when no context was set or the files directory is unavailable; otherwise it
	 * returns only the names that end with the fixed suffix.
	 */
	public String[] listCrashFiles () {
		Context ctx = this.context;
		if (null == ctx) {
			return null;
		}
		File file = ctx.getFilesDir();
		if (null == file) {
			return null;
		}
		return file.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				if (null != filename) {
					return filename.endsWith(StringDecoder2.decode(new byte[] {}, new byte[] {}));
				}
				return false;
			}
		});
	}

	/**
	 * Multiplies block count by block size in `long` arithmetic. For example, 1000000 blocks of
	 * 4096 bytes give 4096000000, which would overflow an `int`.
	 */
	public static long getTotalStorage() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return totalBlocks * blockSize;
	}
	
	public static long getAvailableStorage() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}
	
	/**
	 * Uploads one saved report file, whose path is given through `setMessage`, on its own thread,
	 * using the outer handler's context and `reportUri`.
	 */
	public final class ReportThread extends Thread {
		private String tag = null;
		private String message = null;
		
		public void bindContext (Context context) {
			// Sets the context only when none is stored, so it never replaces the one from
			// `install`.
			if (getContext(CrashHandler.this) == null) {
				assignContext(CrashHandler.this, context);
			}
		}
		
		public void setTag(String tag) {
			this.tag = tag;
		}
		
		public void setMessage(String message) {
			this.message = message;
		}
		
		@Override
		public void run() {
			try {
				// A failed upload is logged and then dropped, and the file is left in place.
				uploadReport(CrashHandler.this, getContext(CrashHandler.this), message);
			} catch (Exception e) {
				AdLogger2.errorWithArg(StringDecoder2.decode(new byte[] {}, new byte[] {}), "", this);
			}
		}
		
	}
	
	/**
	 * These static helpers let the inner thread read or set the handler's private context and call
	 * the private `upload`.
	 */
	public static Context getContext (CrashHandler crashHandler) {
		return crashHandler.context;
	}
	
	public static Context assignContext (CrashHandler crashHandler, Context context) {
		crashHandler.context = context;
		return context;
	}
	
	public static void uploadReport (CrashHandler crashHandler, Context context, String file) throws Exception {
		crashHandler.upload(context, file);
	}
}
