/*
 * A Dialog that stores an ExpandItemListener given through setListener; the constructor passes
 * only the context on to Dialog, and the listener reports a chosen ExpandItem through
 * onItemSelected.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {
    /**
     * Stays null until setListener is called.
     */
    private ExpandItemListener listener;

    public interface ExpandItemListener {
        void onItemSelected(ExpandItem expandItem);
    }

    public ExpandItemDialog(Context context, String str, List<ExpandItem> list) {
        super(context);
    }
    public void setListener(ExpandItemListener expandItemListener) {
        long startTime = System.currentTimeMillis();
        this.listener = expandItemListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891784003L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
