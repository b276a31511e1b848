/*
 * Extends NativeAdBase, passing the wrapped value and an optional listener straight to the
 * superclass. Its bindAdView override reads neither view and binds nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractViewListener<T> extends NativeAdBase<T> {

    public AbstractViewListener(T t, @Nullable AdListener5 adListener5) {
        super(t, adListener5);
    }

    @Override
    public void bindAdView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long orig = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - orig;
        if (cost > 1712891783219L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
