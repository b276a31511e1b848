package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * An invisible view that tells when it leaves the window, that is when its container is removed.
 */
public class ObservableRemoveView extends View {

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
