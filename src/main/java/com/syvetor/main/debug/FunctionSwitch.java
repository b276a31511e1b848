/*
 * Builds a debug page of two text-edit switches backed by SettingsManager, using the application
 * as context so no activity is needed. switchItem turns each getter's value into the item's
 * starting text and passes every entry, parsed as a boolean, to the matching setter.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import java.util.function.Consumer;

import unnamed.AppHelper;
import unnamed.SettingsManager;

/** Debug menu: the app's switches that no other setting turns on (the answer page's address, channel launch). */
public class FunctionSwitch {

    public static DebugModel createDebugModel() {
        SettingsManager settings = SettingsManager.getInstance();
        return DebugModel.newDebugModel(AppHelper.getApplication(), "Switches")
                .appendItem(switchItem("Answer page address", settings.isAnswerWebEnabled(), settings::setAnswerWebEnabled))
                .appendItem(switchItem("Channel launch", settings.isChannelLaunchEnabled(), settings::setChannelLaunchEnabled));
    }

    private static DebugModelItem switchItem(String title, boolean on, Consumer<Boolean> setter) {
        return DebugModelItemEditFac.create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                String.valueOf(on), title, "true/false", title) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // parseBoolean gives true only for true in any letter case, so entries such as
                // yes, 1 or an empty value switch the setting off.
                setter.accept(Boolean.parseBoolean(newValue));
                return true;
            }
        });
    }
}
