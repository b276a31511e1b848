/*
 * Dialog that inflates its layout once at construction, installs that view as content in onCreate,
 * records when it has been stopped, and swallows exceptions from show and dismiss, logging show
 * failures only in debug builds.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.syvetor.basis.R;

public class CustomDialog extends Dialog {
    /**
     * Set in onStop and never cleared here, so it stays true after the first stop.
     */
    private boolean stopped;
    private int layoutRes;
    public View contentView;

    public CustomDialog(Activity activity, int dialogThemeId, int layout) {
        super(activity, dialogThemeId);
        this.layoutRes = layout;
        // Inflated with a null parent, so the layout root's own layout attributes are not applied;
        // the view exists before onCreate so callers can reach it through getContentView early.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    public CustomDialog(Activity activity, int layout) {
        // Uses the customDialog style as the default theme.
        this(activity, R.style.customDialog, layout);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignore failures when dismissing
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(contentView);
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                Logger.t(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).e(e.getMessage());
            }
        }
    }
}
