package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Asks the MSA device-id SDK for the OAID (StorageOaidFetcher) and hands the first answer to its callback: the id,
 * or the SDK's error code (InitSdk's, or 1008612 when the device gives no id).
 */
public class MiitHelper {

    public interface IdCallback {
        void onSuccess(@NonNull String identifier);

        void onFailed(int errorCode);
    }

    private final IdCallback callback;
    private boolean answered;

    public MiitHelper(IdCallback callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true,
                (supported, supplier) -> answer(supported && supplier != null ? supplier.getOAID() : null, 1008612));
        if (code != 0) {
            answer(null, code);
        }
    }

    private synchronized void answer(String oaid, int errorCode) {
        if (answered) {
            return;
        }
        answered = true;
        if (TextUtils.isEmpty(oaid)) {
            callback.onFailed(errorCode);
        } else {
            callback.onSuccess(oaid);
        }
    }
}
