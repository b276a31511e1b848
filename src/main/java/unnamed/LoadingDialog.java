/*
 * A Dialog that also manages a separate progress dialog built by ProgressDialogFactory. Its own
 * show and dismiss catch and log exceptions instead of throwing. The onStart and onStop calls set
 * the hidden flag, and showIfNotHidden checks that flag before it creates the progress dialog
 * lazily and shows it if it is not already showing. A layout resource, when given, is inflated in
 * onCreate and is tracked as contentView.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * The progress dialog, created on the first showIfNotHidden call while not hidden; it stays
     * null until then.
     */
    public Dialog dialog;
    public Activity activity;
    /**
     * True from onStop until the next onStart; starts false.
     */
    private boolean hidden;
    private int layoutId;

    public View contentView;

    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        // The context is cast to Activity, so a non-Activity context makes the constructor throw
        // ClassCastException.
        activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public void dismissDialog() {
        // Dismisses only the progress dialog, not this dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from dismissing is logged rather than passed to the caller.
            super.dismiss();
        } catch (Exception e) {
            LogUtils.logThrowable(logTag, e);
        }
    }

    /**
     * 加载提示窗
     */
    public Dialog createAlertDialog() {
        return ProgressDialogFactory.createProgressDialog(activity);
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            LogUtils.debugLines(logTag, e.getMessage());
        }
    }

    public void showIfNotHidden() {

        // While this dialog is stopped, the progress dialog is neither created nor shown.
        if (hidden) return;

        //dialog可能延时创建，需要在这里判断一下null
        if (dialog == null) {
            dialog = createAlertDialog();
        }
        if (!isDialogShowing()) {
            dialog.show();
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layoutId of 0, as from the one-argument constructor, skips inflation and leaves
        // content to callers.
        if (layoutId > 0) {//layout有效才进行创建
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
    }

    @Override
    public void onStart() {
        hidden = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        hidden = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Keeps contentView matching whatever view was set, whether by onCreate or by a caller.
        contentView = view;
    }
}
