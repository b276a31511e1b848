package com.talratra.guang.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** An observer that is handed the lifecycle it is bound to, so that it can leave it by itself. */
public interface AutoUnregisterLifeObserver extends LifecycleObserver {

    void setLifecycle(Lifecycle lifecycle);
}
