// Stand-in for the Tongdun device-risk SDK (cn.tongdun.mobrisk.TDRisk): not served by a registry, and its risk
// service is not rebuilt. The "black box" it hands back is the Base64 of what it was set up with and the
// device's Android id, made once initWithOptions has run; before that it is empty.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static volatile String blackBox = "";

    public static final class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean packageList = true;
        boolean sensor = true;

        public Builder partnerCode(String code) {
            partnerCode = code;
            return this;
        }

        public Builder appKey(String key) {
            appKey = key;
            return this;
        }

        public Builder country(String value) {
            country = value;
            return this;
        }

        public Builder disableInstallPackageList() {
            packageList = false;
            return this;
        }

        public Builder disableSensor() {
            sensor = false;
            return this;
        }
    }

    public static void initWithOptions(Context context, Builder builder) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String raw = builder.partnerCode + "|" + builder.appKey + "|" + builder.country + "|" + androidId;
        blackBox = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        String value = blackBox;
        new Handler(Looper.getMainLooper()).post(() -> callback.onEvent(value));
    }
}
