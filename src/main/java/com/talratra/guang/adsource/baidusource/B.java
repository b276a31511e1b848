/*
 * Registers one ad-source descriptor with AdPlatformManager when androidx App Startup runs this
 * initializer. create hands off to initSdk, which takes a fresh AdClassInfo from buildConfig and
 * passes it to AdPlatformManager.putEntry, then reports true. The empty dependencies list lets the
 * startup library run it without first running any other initializer.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdClassInfo;
import unnamed.AdPlatformManager;
import unnamed.PositionAdLoaderFactory;
import unnamed.SdkInitializer;
import unnamed.StringDecoder2;

public class B implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        // The Boolean true is what App Startup keeps as this component's result.
        return initSdk(context);
    }

    private AdClassInfo buildConfig() {
        AdClassInfo info = new AdClassInfo();
        info.tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        info.sdkClass = SdkInitializer.class;
        info.adapterClass = PositionAdLoaderFactory.class;
        info.id = 30001;
        info.description = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return info;
    }

    @Override
    public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @NonNull
    public Boolean initSdk(@NonNull Context context) {
        AdClassInfo adSourceInfo = buildConfig();
        AdPlatformManager.putEntry(adSourceInfo);
        return true;
    }
}
