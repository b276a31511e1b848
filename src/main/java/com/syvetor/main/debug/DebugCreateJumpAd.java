/*
 * Builds a debug page named Ads with one edit field that starts empty; each entry goes straight to
 * the ad provider that ComponentManager returns, as its test device id.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/** Debug menu: the ad SDK's test device, which the ad networks then serve test ads. */
public class DebugCreateJumpAd {

    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Ads").appendItem(DebugModelItemEditFac.create(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Test device id", "device id", "The ad SDK's test device") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(newValue);
                        // Reports every entry as accepted, an empty one included, because nothing
                        // checks the id before or after setTestDeviceId.
                        return true;
                    }
                }));
    }
}
