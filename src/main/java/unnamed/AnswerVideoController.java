/*
 * Declares the calls a host makes on the native answer view. These cover muting and enabling the
 * video, touch handling with regions where touches are disabled, the page's init and answer data,
 * pause and resume, timeouts and resets of the answer state, and the video's prepared, completed
 * and load-status events.
 */
package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** The native answer view under a quiz page, as the page's host drives it. */
public interface AnswerVideoController {

    void setVideoMuted(boolean muted);

    List<DisableTouchAreaBean> getDisableTouchAreas();

    List<DisableTouchAreaBean> collectDisableTouchAreas();

    void handleTouchEvent(MotionEvent event);

    void onVideoInit(VideoInitBean videoInitBean);

    void onAnswerCallback(AnswerWebCallbackBean bean);

    void stopVideo();

    void setTouchEnabled(boolean enabled);

    void onPausedChanged(boolean paused);

    void onPause();

    void onResume();

    void setVideoEnabled(boolean enabled);

    void onVideoEnabledChanged(boolean enabled);

    void onAutoNextChanged(boolean enabled);

    void refreshAnswerState(boolean hasExamAd);

    void resetAnswerState();

    void onAnswerTimeout(boolean showGuide);

    void onStateChanged(boolean isAttached);

    void onVideoCompleted();

    void onVideoPrepared();

    void onLoadStatus(int loadStatus);
}
