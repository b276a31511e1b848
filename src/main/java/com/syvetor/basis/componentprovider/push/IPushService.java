package com.syvetor.basis.componentprovider.push;

/** The app's push module, as ComponentManager hands it out (RemoteConfigManager holds it). */
public interface IPushService {
}
