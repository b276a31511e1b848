package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/** One row of the debug menu: its setting gives the text; a tap runs {@link #onClick}. */
public class DebugModelItem<T extends IDebugModelItemSetting> {

    private T setting;

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }

    public T getIDebugModelItemSetting() {
        return setting;
    }

    public String getTitle() {
        return setting == null ? "" : setting.getTitle();
    }

    /** A plain row only shows its text. */
    public void onClick(Context context, Runnable onChanged) {
    }
}
