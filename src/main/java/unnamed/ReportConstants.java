/*
 * Shared reporting constants: six integer codes and a set of string keys whose text StringDecoder2
 * produces when the class is initialized.
 */
package unnamed;

public class ReportConstants {
	/**
	 * The only negative code. The other five lie between 503 and 701.
	 */
	public static final int codeUnknown = -500;
	public static final int codeGatewayError = 506;
	public static final int codeTimeout = 515;
	public static final int codeForbidden = 503;
	public static final int codeTooManyRequests = 701;
	public static final int codeServerBusy = 507;
	/**
	 * The keys are computed once during static initialization. They are not compile-time
	 * constants, so other classes read them at runtime instead of having them inlined, and
	 * changing a decode input changes every user without recompiling callers.
	 */
	public static final String keyUploadMode = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyLastSent = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyUserId = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyReportUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyLogLevel = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyCrashEnabled = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyAppVersion = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keySessionId = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyDeviceId = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyProcessName = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyStackTrace = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyThreadName = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyMemInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyBatteryLevel = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyLaunchTime = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyCrashCount = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String keyExtraData = StringDecoder2.decode(new byte[]{},
			new byte[]{});
}
