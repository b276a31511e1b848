/*
 * Holds a TextView through a WeakReference, so this listener base class does not keep the view
 * alive. Subclasses read it through getTextView, which returns null if no view was given or it has
 * been collected.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有 TextView 的基类，防止内存泄露
 */
public abstract class WeakTextViewHolder implements IndicatorListener {

    private WeakReference<TextView> textViewRef;

    public WeakTextViewHolder(TextView view) {
        if (view != null) {
            textViewRef = new WeakReference<>(view);
        }
    }

    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        WeakReference<TextView> ref = this.textViewRef;
        TextView view = ref == null ? null : ref.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783383L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
