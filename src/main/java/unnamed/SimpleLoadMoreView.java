/*
 * Supplies the layout and view ids for the loading, failed and finished states of a list footer,
 * and writes any custom texts for the finished and failed states each time the footer is bound.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class SimpleLoadMoreView extends BaseLoadMoreView {
    private String failPromptText;
    private String noMoreDataText;

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setNoMoreDataText(String text) {
        this.noMoreDataText = text;
    }

    @Override
    public void setFailPromptText(String text) {
        this.failPromptText = text;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        // Null or empty texts are skipped, so the layout's own text stays in place. The fail
        // prompt also gets a suffix from ilI1.iIiil1, and both texts are set before super.convert
        // runs.
        if (!TextUtils.isEmpty(this.noMoreDataText)) {
            baseViewHolder.setText(R.id.tv_no_more_data, this.noMoreDataText);
        }
        if (!TextUtils.isEmpty(this.failPromptText)) {
            baseViewHolder.setText(R.id.tv_fail_prompt, this.failPromptText + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        super.convert(baseViewHolder);
    }
}
