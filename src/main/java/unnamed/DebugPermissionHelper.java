/*
 * Requests a permission through PermissionUtils and, once it is granted, shows a debug display
 * built from two DebugModel entries. The rationale callback always requests again, and the
 * permission screen is themed full screen through ScreenUtils.setFullScreen. On denial a toast is
 * shown every time, and a dialog from AppHelper.showDialogWithFinish comes first when any
 * permission was denied forever.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {

    public static void requestDebugPermission(final Activity hostActivity) {
        PermissionUtils.permission(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // The second model gets a callback that calls
                        // SdkInformationDisplay.display for the host activity. Both models are
                        // added to a loader created from the application rather than from the
                        // activity.
                        DebugModel infoModel = InformationDisplay.createDebugModel(hostActivity);
                        DebugModel sdkInfoModel = DebugModel.newDebugModel(hostActivity, StringDecoder2.decode(new byte[]{}, new byte[]{}), () -> SdkInformationDisplay.display(hostActivity));
                        TimedAdLoader.createTimedLoader(AppHelper.getApplication())
                                .addModel(infoModel)
                                .addModel(sdkInfoModel)
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // A permanent denial cannot be asked for again, so the dialog is shown
                        // only in that case, and the toast below follows in either case.
                        if (!deniedForever.isEmpty()) {
                            AppHelper.showDialogWithFinish(hostActivity, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper2.showText(hostActivity, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

}
