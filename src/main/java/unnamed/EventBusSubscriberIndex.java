/*
 * Precomputed EventBus subscriber index: a static table maps each subscriber class to the handler
 * methods EventBus should call, so registration needs no reflective method scan. The static block
 * fills the map once when the class loads, and getSubscriberInfo answers lookups from it.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. It is written only during static initialization and only read
     * afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // The true argument asks EventBus to also check superclass info. Each entry gives a
        // handler method name, its event type and main-thread delivery. The trailing 0, true mean
        // priority 0 and sticky, so the handler also receives the last posted event of that type
        // when the subscriber registers.
        addSubscriberInfo(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                SplashSubscriber.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries in the three-argument form (VideoSubscriber and DetailSubscriber) take the
        // default priority and are not sticky.
        addSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                HomeSubscriber.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                VideoSubscriber.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                FeedSubscriber.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                DetailSubscriber.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                RewardStatusEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(Hex.decode(new byte[]{}, new byte[]{}),
                MainSubscriber.class, ThreadMode.MAIN, 0, true),
        }));
    }

    /**
     * put replaces any earlier entry for the same class, so the last registration of a class wins.
     */
    private static void addSubscriberInfo(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Unlisted classes get null, which EventBus treats as not indexed.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
