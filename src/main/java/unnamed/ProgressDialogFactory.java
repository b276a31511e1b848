/*
 * Builds a ProgressDialog that cannot be cancelled by back press or outside touch, and returns it
 * as an AlertDialog without calling show(), so callers must show and dismiss it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {
    public static AlertDialog createProgressDialog(Context context) {
        final long startMillis = System.currentTimeMillis();
        ProgressDialog progressDlg = new ProgressDialog(context);
        progressDlg.setCancelable(false);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712891782852L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return progressDlg;
    }
}
