package unnamed;

import android.view.View;

/** A native ad drawn in a view of the app's. */
public class AdRenderer {
    private final View view;

    public AdRenderer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
