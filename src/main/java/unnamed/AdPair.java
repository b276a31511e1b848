package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A queue's loader state: the best loaded candidate, the one selected to show and the chain's head. */
public class AdPair {
    public AdLoader candidate;
    public AdLoader selected;
    public AdLoader head;
}
