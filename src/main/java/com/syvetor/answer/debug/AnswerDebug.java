/*
 * Stores and reads quiz debug settings in MediaStoreProperties and builds a debug menu entry for
 * editing the quiz web URL. The edit item shows the saved URL and, on change, writes the new value
 * back through setAnswerWebUrl, so the next getAnswerWebUrl call returns it.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppHelper;
import unnamed.MediaStoreProperties;
import unnamed.StringDecoder2;

public class AnswerDebug {

    private static final String WEB_URL_KEY = StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    private static final String ITEM_TITLE = StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    private static final String DEBUG_FLAG_KEY = StringDecoder2.decrypt(new byte[]{}, new byte[]{});

    public static String getAnswerWebUrl() {
        String defValue = "";
        return MediaStoreProperties.getInstance().getProperty(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), defValue);
    }

    public static DebugModel buildDebugModel() {
        final DebugModelItem item = DebugModelItemEditFac.create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                getAnswerWebUrl(), StringDecoder2.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}), StringDecoder2.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                setAnswerWebUrl(newValue);
                // The new URL is already written to the properties before true is returned to the
                // debug tool.
                return true;
            }

        });

        // The model is created against the application context from AppHelper and holds this
        // single edit item.
        return DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder2.decrypt(new byte[]{}, new byte[]{})).appendItem(item);
    }

    public static void setAnswerWebUrl(String editVal) {
        saveAnswerWebUrl(editVal);
    }

    private static void saveFlagValue(String isVal) {
        MediaStoreProperties.getInstance().putProperty(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), isVal);
    }

    private static void saveAnswerWebUrl(String url) {
        MediaStoreProperties.getInstance().putProperty(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), url);
    }

    public static boolean isAnswerDebugEnabled() {
        String flag = MediaStoreProperties.getInstance().getProperty(StringDecoder2.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // parseBoolean yields true only for the text true in any letter case, and false for
        // anything else including null, so only that word enables the debug mode.
        return Boolean.parseBoolean(flag);
    }

}
