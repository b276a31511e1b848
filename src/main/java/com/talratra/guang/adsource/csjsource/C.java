/*
 * Registers one ad-source descriptor with AdPlatformManager when androidx App Startup runs this
 * initializer, pairing TtSdkAdapter with AdLoaderCreator under id 30001. The method called
 * buildConfig both fills the AdClassInfo and calls putEntry, so create needs only that one call.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdClassInfo;
import unnamed.AdLoaderCreator;
import unnamed.AdPlatformManager;
import unnamed.StringDecoder2;
import unnamed.TtSdkAdapter;

public class C implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        return buildConfig();
    }

    @NonNull
    public Boolean buildConfig() {
        AdClassInfo info = new AdClassInfo();
        info.tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        info.sdkClass = TtSdkAdapter.class;
        info.adapterClass = AdLoaderCreator.class;
        info.id = 30001;
        info.description = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Registration happens before the return, so true only means putEntry was reached without
        // throwing.
        AdPlatformManager.putEntry(info);
        return true;
    }

    @Override
    public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
