// Stand-in for the MSA (mobile security alliance) device-id SDK's MdidSdkHelper: this machine offers no
// OAID, so InitSdk answers at once that the device is not supported and hands back no id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** What InitSdk returns: the device offers no id. */
    public static final int NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return NOT_SUPPORTED;
    }
}
