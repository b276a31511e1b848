// Stand-in for the Kuaishou ad SDK's KsCustomController: the app says which device data the SDK may read.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getOaid() {
        return "";
    }

    public String getImei() {
        return "";
    }

    public String getAndroidId() {
        return "";
    }
}
