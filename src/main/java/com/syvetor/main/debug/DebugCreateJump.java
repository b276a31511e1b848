/*
 * Builds a debug page named Jump with one edit field that starts empty; each entered value is
 * parsed with Uri.parse and sent as an ACTION_VIEW intent, so whichever app handles that address
 * opens it.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils2;

/** Debug menu: opens the address typed in (a web page or one of the app's links). */
public class DebugCreateJump {

    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Jump").appendItem(DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Open address", "https://", "Opens the address") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // The boolean from startActivitySafely is returned as the edit's result.
                        return AppUtils2.startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(newValue)));
                    }
                }));
    }
}
