// Stand-in for the app's fork of DKVideoPlayer's VideoView (xyz.doikki.videoplayer.player.MyVideoView, not
// served): its members under the fork's names hand on to the served dkplayer-java BaseVideoView.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;

public class MyVideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    /** Told each play state (DKVideoPlayer's STATE_* values). */
    public interface Il1l {
        void onPlayStateChanged(int playState);
    }

    /** Told when a clip is ready to play. */
    public interface iIiil1 {
        void onVideoPrepared();
    }

    private String sourceUrl;
    private Il1l stateListener;
    private iIiil1 preparedListener;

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

    /** Screen scale type. */
    public void I1IlII(int scaleType) {
        setScreenScaleType(scaleType);
    }

    public void lliIIliliI(boolean looping) {
        setLooping(looping);
    }

    public void i1IIIill(Il1l listener) {
        stateListener = listener;
    }

    public void II11Il1(iIiil1 listener) {
        preparedListener = listener;
    }

    /** The address of the clip playing. */
    public String liIil1lI1() {
        return sourceUrl;
    }

    /** Plays the clip again from its start. */
    public void iiIlil() {
        replay(true);
    }

    /** Plays a clip: the local copy at {@code path} when there is one, else {@code url}. */
    public void li1i1li(String path, String url) {
        release();
        sourceUrl = url;
        setUrl(TextUtils.isEmpty(path) ? url : path);
        start();
    }

    public void lli1lI1l() {
        release();
    }

    public void lilI1II1I() {
        resume();
    }
}
