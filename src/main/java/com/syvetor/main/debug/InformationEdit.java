/*
 * Keeps a debug reward eCPM as text under one MediaStoreProperties key. getEditValue reads it with
 * an empty default, and the edit item starts from that value and stores each new entry as typed.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.MediaStoreProperties;

/** Debug menu: the reward eCPM a debug build reports in place of a reward video's (RewardVideoManager). */
public class InformationEdit {

    /**
     * The one key that the reader and the writer share; renaming it leaves any value saved under
     * the old key unread.
     */
    private static final String REWARD_ECPM_KEY = "debug_reward_ecpm";

    public static String getEditValue() {
        return MediaStoreProperties.getInstance().getProperty(REWARD_ECPM_KEY, "");
    }

    public static DebugModelItem createEditItem(Activity activity) {
        return DebugModelItemEditFac.create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                getEditValue(), "Reward eCPM", "eCPM", "Reported for a reward video in place of its own; empty: off") {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // No parsing happens here, so a non-numeric entry is stored as is.
                MediaStoreProperties.getInstance().putProperty(REWARD_ECPM_KEY, newValue);
                return true;
            }
        });
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Edit").appendItem(createEditItem(activity));
    }
}
