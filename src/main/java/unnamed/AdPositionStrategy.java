package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/** Makes an auto-strategy chain's list of ad sources from the position's config. */
public interface AdPositionStrategy {
    void loadAds(Callback3<List<AdCandidate>> callback);

    void setTags(String tag, String prefix);

    void setPositionConfig(PositionConfigBean positionConfig);

    /** The position's ad sources as candidates. */
    List<AdCandidate> buildItems();

    List<AdCandidate> sortItems(List<AdCandidate> list, Comparator<AdCandidate> comparator);

    /** Gives each candidate its price rank. */
    List<AdCandidate> assignRanks(List<AdCandidate> list);

    /** Makes each candidate's loader. */
    List<AdCandidate> requestAds(List<AdCandidate> list);
}
