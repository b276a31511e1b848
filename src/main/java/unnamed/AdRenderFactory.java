package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The app's own view for a native ad, used instead of the SDK's styles. */
public interface AdRenderFactory {
    View createView(Context context, ViewGroup container);
}
