package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** The view that hosts a quiz page, as the page's JS bridge calls it. */
public interface AnswerViewHost {

    /** The page's first data: builds the answer view. */
    void loadVideoInit(VideoInitBean videoInit);

    /** A new challenge's data for the answer view already built. */
    void onVideoInit(VideoInitBean bean);

    void onVideoShow(boolean show);

    void onVideoCanAnswer(boolean canAnswer);

    void onVideoGuide(boolean show);

    void onResetVideoAnswer();

    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    List<DisableTouchAreaBean> getDisableTouchAreas();

    void onAnswerCallback(AnswerWebCallbackBean bean);

    String getContainerSize();

    ViewGroup getContainerGroup();

    void setVideoMuted(boolean muted);

    void updateTouchEnabled(boolean enabled);

    void stopVideo();

    void setPaused(boolean paused);
}
