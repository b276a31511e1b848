/*
 * Turns crash reporting on or off from a boolean in the app's default shared preferences. attach
 * stores the context, registers this object as a preference listener and reads the flag. When the
 * flag is on, the CrashHandler singleton gets a report URI, an interaction mode and extras, is
 * installed, and starts its send thread. Later changes to the same flag either repeat that setup
 * or call restoreDefaultHandler. The URI host, mode and extras come from public methods, so a
 * subclass can override them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportSwitch implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set only by attach, and startReporting uses it, so attach must run before any reporting
	 * starts.
	 */
	private Context context = null;
	public SharedPreferences prefs = null;

	public static final String logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String reportUrlPrefix = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String reportUriKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String reportModeKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String switchKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String packageKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String userIdKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String sessionKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String versionKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String deviceKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	public static final String dismissKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
	private static final String enabledKey = StringDecoder2.decode(new byte[] {}, new byte[] {});

	/**
	 * The handler gets its URI, mode and extras before install is called with the application
	 * context, and the send thread starts only after install.
	 */
	private void startReporting() {
		AdLogger2.debug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {})
				+ context.getPackageName()
				+ StringDecoder2.decode(new byte[] {}, new byte[] {}));
		CrashHandler handler = CrashHandler.getInstance();

		handler.setReportUri(buildReportUri());
		handler.setReportMode(getInteractionMode());
		handler.setExtras(createExtras());
		handler.install(context.getApplicationContext());

		handler.startSendThread();
	}

	/**
	 * Joins a fixed prefix, the host from getReportHost and a fixed suffix into one string, then
	 * parses it, so overriding getReportHost changes only the middle part.
	 */
	public Uri buildReportUri() {
		return Uri.parse(StringDecoder2.decode(new byte[] {}, new byte[] {}) + getReportHost()
				+ StringDecoder2.decode(new byte[] {}, new byte[] {}));
	}

	public String getReportHost() {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}

	/**
	 * Returns an empty Bundle, so no extra fields are sent unless a subclass overrides this.
	 */
	public Bundle createExtras() {
		return new Bundle();
	}

	public void attach(Context ctx) {
		context = ctx;

		prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// SharedPreferences keeps only weak references to listeners, so callers must keep this
		// object reachable for change callbacks to arrive.
		prefs.registerOnSharedPreferenceChangeListener(this);

		boolean enabled = false;

		try {
			// A missing key reads as true. A stored value that is not a boolean throws, the
			// exception is swallowed, and enabled stays false.
			enabled = prefs.getBoolean(enabledKey, true);
		} catch (Exception e) {
		}

		if (enabled) {
			startReporting();
		} else {
			AdLogger2.debug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {})
					+ context.getPackageName()
					+ StringDecoder2.decode(new byte[] {}, new byte[] {}));
		}
	}

	public ReportingInteractionMode getInteractionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Other keys are ignored, and the value is read through the field set in attach rather
		// than the parameter.
		if (enabledKey.equals(key)) {
			Boolean enabled = false;
			try {
				enabled = this.prefs.getBoolean(enabledKey, true);
			} catch (Exception e) {
			}

			if (enabled) {
				startReporting();
			} else
				CrashHandler.getInstance().restoreDefaultHandler();
		}

	}

}
