package unnamed;

import android.widget.TextView;

/**
 * A native ad view with a countdown: an interstitial style.
 */
public interface AdListener extends AdView2 {

    TextView getTextView();

    void onIndexChanged(int index);
}
