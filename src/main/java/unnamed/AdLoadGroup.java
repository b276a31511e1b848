package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A group of report channels: each is given an ad loader, or started (AdChannelManager). */
public interface AdLoadGroup {

    void loadAds(AdLoader loader);

    void startAll();
}
