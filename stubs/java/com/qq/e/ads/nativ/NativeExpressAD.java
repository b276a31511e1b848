// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.StandInAD;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Loads ads the SDK draws itself, as many as asked, made from the placement id. */
public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    private final Context context;
    private final String posId;
    private final String token;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this(context, size, posId, listener, null);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this.context = context;
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    /**
     * The option is ignored here; the SDK applies it to the video ads it loads.
     */
    public void setVideoOption(VideoOption option) {
    }

    /**
     * Here exactly count placeholder views come back at once, with no request; the SDK fetches the
     * ads from its servers.
     */
    public void loadAD(int count) {
        StandInAD.post(() -> {
            if (posId == null || posId.isEmpty() || count <= 0) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, posId, token, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
