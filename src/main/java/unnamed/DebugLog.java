/*
 * Sends debug messages to the Android log under one fixed tag, either always or only when a
 * caller-supplied condition is true.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
  private static final String logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});

  public static void logIf(String message, boolean condition) {
    if (condition) {
      logDebug(message);
    }
  }

  public static void logDebug(String message) {
    Log.d(logTag, message);
  }
}
