/*
 * Shows a countdown number in a held TextView and hides the view once the count goes below zero.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextView extends WeakTextViewHolder {

    public CountdownTextView(TextView textView) {
        super(textView);
    }

    @Override
    public void updateCount(int count) {
        long startTime = System.currentTimeMillis();
        TextView textView = getTextView();
        if (textView != null) {
            // getTextView() can return null, so the text is set only when a view is present. The
            // count is boxed to match String.format's varargs.
            textView.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Integer.valueOf(count)));
        }
        // A negative count is still formatted into the text first and the view is hidden
        // afterwards; for example, -1 is written and then hidden, while 0 stays visible.
        if (count < 0) {
            ViewUtils.hide(textView);
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712891783383L){
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
