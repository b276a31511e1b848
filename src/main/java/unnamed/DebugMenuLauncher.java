/*
 * Opens a debug menu once a runtime permission request succeeds. On grant it builds debug models
 * from several debug helper classes, chains them into one manager created by TimedAdLoader,
 * appends a model from the component provider when there is one, and refreshes the manager. On
 * denial it always shows a toast, and also a dialog when some permissions were denied permanently.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {
    public static void showDebugMenu(final Activity activity) {
        // The rationale callback calls again(true) to re-request straight away without extra UI,
        // and the theme callback makes the permission activity full screen.
        PermissionUtils.permission(StringDecoder2.decode(new byte[]{}, new byte[]{})).rationale((transActivity, rationaleHandler) -> rationaleHandler.again(true)).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Permanently denied permissions can no longer be granted through the system
                // prompt, so only then is the dialog shown, with the finish flag false; the toast
                // below follows in both cases.
                if (!deniedForever.isEmpty()) {
                    AppHelper.showDialogWithFinish(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                }
                ToastHelper2.showText(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted(List<String> granted) {
                DebugModel infoDisplayModel = InformationDisplay.createDebugModel(activity);
                DebugModel debugModel = new DebugCreateRoute().getDebugModel(activity);
                DebugModel jumpModel = new DebugCreateJump().createDebugModel(activity);
                DebugModel jumpAdModel = new DebugCreateJumpAd().createDebugModel(activity);
                DebugModel infoEditModel = InformationEdit.createDebugModel(activity);
                // Models are added in this chain order, starting with a newly titled model that
                // holds the edit item, followed by the jump ad, display, route, jump, edit and
                // function switch models.
                DebugModelManager manager = TimedAdLoader.createTimedLoader(AppHelper.getApplication()).addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{})).appendItem(
                        InformationEdit.createEditItem(activity))).addModel(jumpAdModel).addModel(infoDisplayModel).addModel(debugModel).addModel(jumpModel).addModel(
                        infoEditModel).addModel(FunctionSwitch.createDebugModel());
                // The component provider may return no model; only a non-null one is added, and
                // always after all the others.
                DebugModel componentModel = ComponentManager.Companion.getInstance().getComponentProvider().getDebugModel();
                if (componentModel != null) {
                    manager.addModel(componentModel);
                }
                // Refresh runs only after every model has been added, so it sees the complete
                // list.
                manager.refresh();
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }
}
