/*
 * Subclasses give the footer layout and the ids of its three views. setLoadMoreStatus stores the
 * state, and convert, run on each bind, shows the view that matches it and hides the other two.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 列表加载更多的底部视图：布局里有加载中、加载失败、没有更多三个视图，convert 只显示当前状态的那一个。
 */
public abstract class BaseLoadMoreView {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_END = 3;

    /**
     * Starts at 0, which matches none of the three constants, so convert hides all three views
     * until a status is set.
     */
    private int loadMoreStatus;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        showIf(holder, getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        showIf(holder, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        showIf(holder, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void showIf(BaseViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        // If the layout lacks one of the ids, that view is skipped instead of failing the bind.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public abstract void setNoMoreDataText(String noMoreDataText);

    public abstract void setFailPromptText(String failPromptText);
}
