/*
 * Builds a read-only debug page of four rows made by row: the version name with the code in
 * parentheses, the package name, the channel, and the id from AppBootstrap.getDeviceUuid.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.AppBootstrap;
import unnamed.AppUtils2;
import unnamed.ChannelUtils;

/** Debug menu: the app's own facts (version, channel, device id, user). */
public class InformationDisplay {

    public static DebugModel createDebugModel(Activity activity) {
        String pkg = activity.getPackageName();
        return DebugModel.newDebugModel(activity, "App information")
                .appendItem(row("Version", AppUtils2.getVersionName(activity, pkg) + " (" + AppUtils2.getVersionCode(activity, pkg) + ")"))
                .appendItem(row("Package", pkg))
                .appendItem(row("Channel", ChannelUtils.getChannel(activity)))
                .appendItem(row("Android id", AppBootstrap.getDeviceUuid(activity)));
    }

    /**
     * Each row's setting returns the title, a colon and a space, then the value, so a null value
     * is shown as the text null, for example Channel: null.
     */
    static DebugModelItem row(String title, String value) {
        DebugModelItem<IDebugModelItemSetting> item = new DebugModelItem<>();
        item.setIDebugModelItemSetting(() -> title + ": " + value);
        return item;
    }
}
