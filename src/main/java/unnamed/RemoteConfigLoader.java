package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's IMEI as the account requests send it (AccountManager, JsonResponseHandler, ReportClient,
 * DeviceRequest): read once through {@link DeviceInfo#getImei} (none from Android 10 on, or without the phone
 * permission), then handed to each caller; an IMEI found marks the account answer ({@code hasImei}).
 */
public class RemoteConfigLoader {
    private static final RemoteConfigLoader instance = new RemoteConfigLoader();

    private String imei;

    public interface Callback {
        void onLoaded(String imei);
    }

    public static RemoteConfigLoader getInstance() {
        return instance;
    }

    /** Reads the IMEI on first use, then answers the caller with it ("" when there is none). */
    public void load(Context context, Callback callback) {
        if (imei == null) {
            String read = DeviceInfo.getImei(context);
            imei = read == null ? "" : read;
        }
        callback.onLoaded(imei);
    }

    /** The IMEI already read, or null. */
    public String getSelectedKey() {
        return TextUtils.isEmpty(imei) ? null : imei;
    }

    /** The IMEIs already read (none or one). */
    public List<String> getValidKeys() {
        List<String> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(imei)) {
            keys.add(imei);
        }
        return keys;
    }
}
