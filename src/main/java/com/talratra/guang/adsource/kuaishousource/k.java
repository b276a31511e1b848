/*
 * Registers one ad-source descriptor with AdPlatformManager when androidx App Startup runs this
 * initializer, with no other initializer it must wait for. create forwards to initSdk, which
 * passes a new AdClassInfo from newAdSourceInfo to putEntry and returns true.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdClassInfo;
import unnamed.AdLoaderFactory4;
import unnamed.AdPlatformManager;
import unnamed.KuaishouAdProvider;
import unnamed.StringDecoder2;

public class k implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        return initSdk(context);
    }

    @NonNull
    public Boolean initSdk(@NonNull Context context) {
        AdPlatformManager.putEntry(newAdSourceInfo());
        return true;
    }

    /**
     * Builds a new descriptor on each call, with KuaishouAdProvider as the SDK class and
     * AdLoaderFactory4 as the adapter under id 30002; tag and description come from
     * StringDecoder2.
     */
    private AdClassInfo newAdSourceInfo() {
        AdClassInfo info = new AdClassInfo();
        info.tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        info.sdkClass = KuaishouAdProvider.class;
        info.adapterClass = AdLoaderFactory4.class;
        info.id = 30002;
        info.description = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return info;
    }

    @Override
    public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
