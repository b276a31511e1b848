// Stand-in for the app's fork of DKVideoPlayer's VideoView (xyz.doikki.videoplayer.player.MyVideoView, not
// served): it adds to the served dkplayer-java BaseVideoView a listener of play states and of a clip being ready,
// and the playing clip's address.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;

public class MyVideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    /** Told each play state (DKVideoPlayer's STATE_* values). */
    public interface OnPlayStateListener {
        void onPlayStateChanged(int playState);
    }

    /** Told when a clip is ready to play. */
    public interface OnPreparedListener {
        void onVideoPrepared();
    }

    private String sourceUrl;
    private OnPlayStateListener stateListener;
    private OnPreparedListener preparedListener;

    public MyVideoView(Context context) {
        super(context);
    }

    @Override
    protected void setPlayState(int playState) {
        super.setPlayState(playState);
        if (stateListener != null) {
            stateListener.onPlayStateChanged(playState);
        }
        if (playState == STATE_PREPARED && preparedListener != null) {
            preparedListener.onVideoPrepared();
        }
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        stateListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** The address of the clip playing. */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /** Plays a clip: the local copy at {@code path} when there is one, else {@code url}. */
    public void play(String path, String url) {
        release();
        sourceUrl = url;
        setUrl(TextUtils.isEmpty(path) ? url : path);
        start();
    }
}
