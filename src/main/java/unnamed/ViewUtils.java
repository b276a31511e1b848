/*
 * Null-tolerant helpers that show, hide or detach a view, changing visibility only when it differs
 * from the target.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    public static void show(View portraitView) {

        if (portraitView != null && portraitView.getVisibility() != View.VISIBLE) {
            portraitView.setVisibility(View.VISIBLE);
        }
    }

    public static void remove(View view) {

        if (view == null || view.getParent() == null) {
            return;
        }
        // The parent is cast to ViewGroup; a null view or a view without a parent is left
        // untouched by the check above.
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
    }

    public static void hide(View portraitView) {

        if (portraitView != null && portraitView.getVisibility() != View.GONE) {
            portraitView.setVisibility(View.GONE);
        }
    }


}
