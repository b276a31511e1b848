/*
 * Registers one ad-source descriptor with AdPlatformManager when androidx App Startup runs this
 * initializer, with no other initializer it must wait for. create forwards to initSdk, which
 * passes a new AdClassInfo from newAdSourceInfo to putEntry and returns true.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdClassInfo;
import unnamed.AdLoaderCreator2;
import unnamed.AdPlatformManager;
import unnamed.GdtAdInitializer;
import unnamed.StringDecoder2;

public class G implements Initializer {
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
     * Builds a new descriptor on each call, with GdtAdInitializer as the SDK class and
     * AdLoaderCreator2 as the adapter under id 30002; tag and description come from
     * StringDecoder2.
     */
    private AdClassInfo newAdSourceInfo() {
        AdClassInfo info = new AdClassInfo();
        info.tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        info.sdkClass = GdtAdInitializer.class;
        info.adapterClass = AdLoaderCreator2.class;
        info.id = 30002;
        info.description = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return info;
    }

    @Override
    public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
