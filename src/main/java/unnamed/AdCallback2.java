package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * One of AdChannelManager's report channels (revenue, load, price, bidding, impression counts): each takes an ad
 * loader, or is started by the periodic report, and hands back the value to report under its id.
 */
public interface AdCallback2 {

    void load(AdLoader loader, Callback2 callback);

    void setCallback(Callback2 callback);

    int getId();

    /** Takes the value a channel reports (AccountManager.reportErrorCode under the channel's id). */
    interface Callback2 {
        void onError(String value);
    }
}
