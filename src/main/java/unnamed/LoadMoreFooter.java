/*
 * Load-more footer for a BaseViewHolder-based list adapter. It supplies the layout and its
 * loading, fail and end view ids to BaseLoadMoreView. Optional custom texts replace the default
 * no-more-data and fail prompts on each convert.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class LoadMoreFooter extends BaseLoadMoreView {
    private String noMoreDataText;
    private String failPromptText;

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The default text is written first and overwritten only when a non-empty custom text was
        // set. A null or empty custom text leaves the default in place.
        holder.setText(R.id.tv_no_more_data, StringDecoder2.decode(new byte[]{}
        ,new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder2.decode(new byte[]{}
                ,new byte[]{}));
        if (!TextUtils.isEmpty(failPromptText)) {
            // A custom fail prompt gets a fixed suffix appended; the default prompt does not.
            holder.setText(R.id.tv_fail_prompt, failPromptText + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }

        holder.setText(R.id.loading_text, StringDecoder2.decode(new byte[]{}
                ,new byte[]{}));
        // Called after the texts are set, so the parent's view-state handling acts on a fully
        // labelled footer.
        super.convert(holder);

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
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
    public void setFailPromptText(String failPromptText) {
        this.failPromptText = failPromptText;
    }
}
