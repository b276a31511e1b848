package com.talratra.guang.adsource.gdtsource.apk;

/**
 * What the GDT open-or-install dialog (AppInstallDialogHandler) offered: an app to install, one to open, or none.
 */
public class GdtApkType {

    public enum Type {
        INSTALL,
        OPEN,
        NO_APP
    }
}
