/*
 * A Dialog holding one ResultListener, replaced on each setListener call, for reporting a chosen
 * string result.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ChoiceDialog
        extends Dialog {


    public ChoiceDialog(Context context, String chinese) {
        super(context);

    }


    /**
     * Set the result listener.
     *
     * @param listener the listener
     */
    public void setListener(ResultListener listener) {

        this.listener = listener;
    }


    private ResultListener listener;


    /**
     * Callback that receives the selected result as a string.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}
