/*
 * Builds the debug menu's edit rows. create hands the setting to DebugItemFactory.createItem, and
 * newItem, the hook this factory overrides, makes a DebugModelItem whose title joins the setting's
 * title and current value and whose tap opens an input dialog. On OK the setting's onChangeValue
 * is asked first, and only a true answer stores the value and runs the menu's onChanged callback.
 * A refused value therefore leaves both the setting and the shown row as they were.
 * JumpTestISettingEdit keeps the stored fields and leaves onChangeValue to subclasses.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import unnamed.DebugItemFactory;

/** Makes the debug menu's edit rows: a tap asks for a new value and hands it to the row's setting. */
public class DebugModelItemEditFac extends DebugItemFactory<DebugModelItemEditFac.DebugModelItemEdit> {

    /**
     * Static shortcut that makes a new factory for each call.
     */
    public static DebugModelItem create(DebugModelItemEdit edit) {
        return new DebugModelItemEditFac().createItem(edit);
    }

    @Override
    public DebugModelItem<DebugModelItemEdit> newItem(DebugModelItemEdit data) {
        return new DebugModelItem<DebugModelItemEdit>() {
            @Override
            public String getTitle() {
                // The setting is read on each call rather than at build time, so a value stored by
                // setValue shows on the next redraw; title "Host" with value "a.b" gives "Host:
                // a.b". The setting must have been set, because this override reads it without the
                // base class's null check.
                DebugModelItemEdit edit = getIDebugModelItemSetting();
                return edit.getTitle() + ": " + edit.getValue();
            }

            @Override
            public void onClick(Context context, Runnable onChanged) {
                DebugModelItemEdit edit = getIDebugModelItemSetting();
                EditText input = new EditText(context);
                // The field starts from the current value, so pressing OK without editing submits
                // that same value again through onChangeValue.
                input.setText(edit.getValue());
                input.setHint(edit.getHint());
                // Cancel has no listener, so dismissing the dialog leaves the value and the row
                // untouched.
                new AlertDialog.Builder(context)
                        .setTitle(edit.getTitle())
                        .setMessage(edit.getDescription())
                        .setView(input)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            String value = input.getText().toString();
                            // The text goes on exactly as typed, an empty string included, and
                            // onChangeValue decides whether to keep it. A false answer skips both
                            // the store and the refresh.
                            if (edit.onChangeValue(context, value)) {
                                edit.setValue(value);
                                onChanged.run();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        };
    }

    /** An edit row's setting: its value, and what to do with a new one (true keeps it). */
    public interface DebugModelItemEdit extends com.talratra.guang.debugtools.model.IDebugModelItemSetting {

        String getValue();

        void setValue(String value);

        String getHint();

        String getDescription();

        boolean onChangeValue(Context context, String newValue);

        /** An edit row with its value, title, hint and description. */
        abstract class JumpTestISettingEdit implements DebugModelItemEdit {
            /**
             * The only mutable field. setValue replaces it after a change is accepted, while
             * title, hint and description stay as constructed.
             */
            private String value;
            private final String title;
            private final String hint;
            private final String description;

            public JumpTestISettingEdit(String value, String title, String hint, String description) {
                this.value = value;
                this.title = title;
                this.hint = hint;
                this.description = description;
            }

            @Override
            public String getValue() {
                return value;
            }

            @Override
            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getHint() {
                return hint;
            }

            @Override
            public String getDescription() {
                return description;
            }
        }
    }
}
