/*
 * Attaches a LifecycleObserver to an activity's lifecycle through one of two bindings. A
 * FragmentActivity's own Lifecycle is used directly. A plain Activity gets a headless
 * LifecycleFragment under a fixed tag, whose lifecycle stands in for the activity's. bind returns
 * the binding it used, and that object must be kept and passed to unbind later to remove the same
 * observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {

    /**
     * Hides which lifecycle source backs an activity, so bind and unbind can treat both kinds
     * alike.
     */
    public interface LifecycleBinding {
        void addObserver(LifecycleObserver lifecycleObserver);

        void removeObserver(LifecycleObserver lifecycleObserver);
    }

    /**
     * A null binding is a no-op, so unbinding an observer that was never bound does not throw.
     */
    public static void unbind(LifecycleBinding lifecycleBinding, LifecycleObserver lifecycleObserver) {
        long currentTimeMillis = System.currentTimeMillis();
        if (lifecycleBinding != null) {
            lifecycleBinding.removeObserver(lifecycleObserver);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783224L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LifecycleBinding bind(Activity activity, LifecycleObserver lifecycleObserver) {
        long currentTimeMillis = System.currentTimeMillis();
        // The choice is made by runtime type: only androidx FragmentActivity instances have a
        // Lifecycle of their own to use.
        LifecycleBinding activityBinding = activity instanceof FragmentActivity ? new FragmentActivityBinding((FragmentActivity) activity) : new ActivityBinding(activity);
        activityBinding.addObserver(lifecycleObserver);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783224L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return activityBinding;
    }

    public static final class ActivityBinding implements LifecycleBinding {
        /**
         * All ActivityBinding instances share this tag, so one fragment per activity serves every
         * observer added through this class.
         */
        private static final String fragmentTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

        private final Activity activity;

        public ActivityBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            // The transaction is begun before the lookup but is committed only when a new fragment
            // is added; otherwise it is dropped unused.
            FragmentTransaction beginTransaction = this.activity.getFragmentManager().beginTransaction();
            Fragment findFragmentByTag = this.activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (findFragmentByTag == null) {
                findFragmentByTag = new LifecycleFragment();
                beginTransaction.add(findFragmentByTag, fragmentTag);
                // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                // after state is saved. The commit is still asynchronous, so the new fragment may
                // not be found by tag until the fragment manager runs its pending transactions.
                beginTransaction.commitAllowingStateLoss();
            }
            // The cast assumes the fragment under this tag is a LifecycleOwner, such as
            // LifecycleFragment; any other fragment under the tag would throw ClassCastException.
            Lifecycle lifecycle = ((LifecycleOwner) findFragmentByTag).getLifecycle();
            // The lifecycle is handed over before addObserver because androidx dispatches catch-up
            // events during addObserver, and the observer may already need its lifecycle while
            // handling them.
            if (lifecycleObserver instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) lifecycleObserver).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(lifecycleObserver);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783224L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            Fragment findFragmentByTag = this.activity.getFragmentManager().findFragmentByTag(fragmentTag);
            // With no tagged fragment, nothing was ever attached through this activity, so there
            // is nothing to remove.
            if (findFragmentByTag != null) {
                ((LifecycleOwner) findFragmentByTag).getLifecycle().removeObserver(lifecycleObserver);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783224L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class FragmentActivityBinding implements LifecycleBinding {

        private final FragmentActivity activity;

        public FragmentActivityBinding(FragmentActivity fragmentActivity) {
            this.activity = fragmentActivity;
        }

        @Override
        public void addObserver(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            // A FragmentActivity is itself a LifecycleOwner, so no helper fragment is needed and
            // removal uses the same Lifecycle.
            this.activity.getLifecycle().addObserver(lifecycleObserver);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783224L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            this.activity.getLifecycle().removeObserver(lifecycleObserver);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783224L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
