/*
 * Static view helpers: one detaches a view from its parent ViewGroup, and one converts
 * density-independent pixels to pixels. Each runs inside a millisecond timer that prints only
 * above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils2 {

    /**
     * A null view, a view with no parent, or a parent that is not a ViewGroup leaves everything
     * unchanged.
     */
    public static void removeFromParent(View view) {
        long begin = System.currentTimeMillis();

        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891782893L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
    }

    public static int dpToPx(Context context, float dp) {
        long begin = System.currentTimeMillis();

        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative results. At
        // density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so 5 px. The cast truncates toward zero, so -3
        // dp gives -4.5 + 0.5 = -4.0, so -4 px.
        int px = (int) (dp * scale + 0.5f);

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891782893L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return px;
    }

}
