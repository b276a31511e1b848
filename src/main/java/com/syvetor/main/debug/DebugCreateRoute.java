/*
 * Builds a debug page named Route with one edit field that starts empty; each entry, such as
 * /group/path, is passed with the context to RouterNavigator.navigateToUrl.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.RouterNavigator;

/** Debug menu: opens the ARouter route typed in. */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Route").appendItem(DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Open route", "/group/path", "Opens the route") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        RouterNavigator.navigateToUrl(newValue, context);
                        // Returns true without checking what the navigation did with the path.
                        return true;
                    }
                }));
    }
}
