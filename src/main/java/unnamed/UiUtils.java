/*
 * Two small UI helpers. One conditionally appends a suffix to a name, based on which substrings it
 * holds. The other loads a drawable resource with its bounds already set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class UiUtils {

    public static String appendSuffixIfNeeded(String name) {
        // Appends only when the first segment is present and neither of the other two is; a null
        // name throws NullPointerException.
        if (name.contains(ilI1.iIiil1(new byte[]{}, new byte[]{})) && !name.contains(ilI1.iIiil1(new byte[]{}, new byte[]{})) && !name.contains(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
            return name + ilI1.iIiil1(new byte[]{}, new byte[]{});
        }
        return name;
    }

    public static Drawable loadDrawable(Context context, int id) {
        Resources res = context.getResources();
        Drawable icon = res.getDrawable(id);
        // Bounds match the intrinsic size so the drawable can be drawn as-is; drawables without an
        // intrinsic size report -1 here.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        return icon;
    }
}
