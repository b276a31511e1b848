package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A limit on how many loaders of one ad source load at once. */
public interface AdChannel {
    /** Whether the channel has room for one more loader. */
    boolean canLoad(AdLoader loader);

    String getChannelName();

    /** Takes the loader in if the channel has room for it. */
    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader loader, boolean stopLoad);

    int getCount();

    void setMaxCount(int count);
}
