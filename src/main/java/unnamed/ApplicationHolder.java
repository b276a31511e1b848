/*
 * Holds the Application handed to an AdEventListener implementation and returns that same object
 * both as an Application and as a Context. Both getters return null until attachApplication has
 * stored a value. A subclass that overrides attachApplication must call super, as @CallSuper
 * requires, or the field is never set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

// Base class for events depending on Application

public abstract class ApplicationHolder implements AdEventListener  {

    /**
     * Shared by both getters and written by attachApplication; it stays null until that call or a
     * direct assignment.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        // The try/finally times the call and prints only when the elapsed milliseconds exceed the
        // fixed constant; the finally runs after the return value is taken and does not change it.
        long start = System.currentTimeMillis();
        try {
            return application;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783512L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @CallSuper
    public void attachApplication(Application app) {
        long start = System.currentTimeMillis();
        try {
            this.application = app;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783512L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public final Context getContext() {
        long start = System.currentTimeMillis();
        try {
            return application;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783512L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
