package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * Told by AppInstallDialogHandler what the GDT open-or-install dialog did: onResult after its first button,
 * onResultAlt after the other one or when there was nothing to show.
 */
public interface DialogActionCallback {

    void onResult(GdtApkType.Type type);

    void onResultAlt(GdtApkType.Type type);
}
