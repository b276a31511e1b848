/*
 * Forwards content-change notifications to a single replaceable ChangeListener, on whatever
 * Handler was given to the constructor. Calls with a null Uri or no listener set are dropped, and
 * each callback prints its elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {

    private ChangeListener listener;

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    /**
     * Passing null stops forwarding without unregistering the observer.
     */
    public void setListener(ChangeListener listener) {
        long startTimeMillis = System.currentTimeMillis();
        this.listener = listener;

        long endTimeMillis = System.currentTimeMillis();
        if ((endTimeMillis - startTimeMillis) > 1712891783348L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long startTimeMillis = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        if (listener != null && uri != null) {
            listener.onChanged(selfChange, uri);
        }

        long endTimeMillis = System.currentTimeMillis();
        if ((endTimeMillis - startTimeMillis) > 1712891783348L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface ChangeListener {
        void onChanged(boolean selfChange, Uri uri);
    }

}
