package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdCallbackManager {

    private final List<AdListener3<LoaderInfo>> listeners = new ArrayList<>();

    public static final class SingletonHolder {

        private static final AdCallbackManager INSTANCE = new AdCallbackManager();

        private SingletonHolder() {
        }

        public static AdCallbackManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdCallbackManager getInstance() {
        return AdCallbackManager.SingletonHolder.getInstance();
    }

    /**
     * 根据广告位置（PositionId）获取广告加载器信息对象列表。
     * 该方法会委托 {@link AdLoaderSelector} 进行广告加载器的收集和筛选。
     *
     * @param positionId          广告位置ID，不能为空。
     * @param positionType 传给 {@link AdLoaderSelector} 的筛选参数。
     * @return 包含符合条件的 {@link LoaderInfo} 对象的列表。
     */
    public List<LoaderInfo> getAdItems(@NonNull String positionId, int positionType) {
        return AdLoaderSelector.collectLoaderItems(positionId, positionType);
    }

    /**
     * 注册一个 {@link AdListener3} 监听器，用于接收 {@link LoaderInfo} 类型的广告事件通知。
     *
     * @param listener 要注册的监听器。
     */
    public void register(AdListener3<LoaderInfo> listener) {
        AdPositionPreloader.getInstance().addListener(listener);
    }

    /**
     * 注销一个已注册的 {@link AdListener3} 监听器，使其不再接收广告事件通知。
     *
     * @param listener 要注销的监听器。
     * @return 注销结果。
     */
    public boolean unregister(AdListener3<LoaderInfo> listener) {
        return AdPositionPreloader.getInstance().removeListener(listener);
    }
}
