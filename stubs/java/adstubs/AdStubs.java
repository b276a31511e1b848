// Shared by the ad network SDK stand-ins (Baidu, Kuaishou): they load nothing from outside, answer on the
// main thread, and show plain coloured placeholders where the real SDKs draw their ads.
package adstubs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStubs {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStubs() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** A plain placeholder: a coloured box with a word on it. */
    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setMinimumHeight(200);
        return view;
    }

    /** Runs the callback once the view is on screen (at once when it is already). */
    public static void onAttached(View view, Runnable callback) {
        if (view.isAttachedToWindow()) {
            callback.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                callback.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Lays a full-screen placeholder over the activity's content. */
    public static View cover(Activity activity, String word, int color) {
        TextView view = placeholder(activity, word, color);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
