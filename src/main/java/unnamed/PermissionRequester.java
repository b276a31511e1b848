/*
 * Asks for a runtime permission through PermissionUtils and reacts to the outcome. After a
 * rationale it re-asks at once. When the permission is granted, it shows a debug panel with an
 * information edit item bound to the stored activity. When it is denied, it shows a toast, and
 * first a dialog if any permission was permanently denied. A separate static helper maps a network
 * prefix to a display label.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {
    /**
     * This is the activity passed in at construction; the grant and deny callbacks use it for the
     * edit item, the dialog and the toast.
     */
    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions() {
        PermissionUtils.permission(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // again(true) asks the system again straight away instead of showing a
                        // custom explanation first.
                        shouldRequest.again(true);
                    }
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionSet) {
                        // Here, activity refers to the field, the caller's activity, not the
                        // transient permission activity.
                        TimedAdLoader.createTimedLoader(AppHelper.getApplication())
                                .addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createEditItem(activity)))
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permanentlyDenied, List<String> ungrantable) {
                        // The dialog appears only when at least one permission was permanently
                        // denied; the toast below appears on every denial.
                        if (!permanentlyDenied.isEmpty()) {
                            AppHelper.showDialogWithFinish(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper2.showText(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // This parameter shadows the field; it is the transient activity that
                // PermissionUtils creates, and it is made full screen.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    /**
     * Compares the prefix with four candidates in order, and the first match wins. Each comparison
     * calls equals on the candidate, so a null prefix matches nothing and the method returns "".
     */
    public static String getNetworkLabel() {
        String networkPrefix = DeviceInfoCollector.getPrefixByFlag(true);
        String networkLabel = "";

        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(networkPrefix)) {
            networkLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (ConfigKeys4.serverEnvironment.equals(networkPrefix)) {
            networkLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(networkPrefix)) {
            networkLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(networkPrefix)) {
            networkLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return networkLabel;
    }
}
