/*
 * Forwards each AdListener call to a wrapped delegate, which is also handed to the
 * NativeAdWrapper3 constructor and kept in delegate2. Each override times the forwarded call in
 * milliseconds and prints the cost only when it exceeds a fixed threshold, then returns the
 * delegate's result unchanged.
 */
package unnamed;

import android.widget.TextView;

/**
 * 将调用转发给被包装的对象
 */
public class ForwardingViewWrapper extends NativeAdWrapper3 implements AdListener {
    public final AdListener delegate2;

    public ForwardingViewWrapper(AdListener delegate2) {
        super(delegate2);
        this.delegate2 = delegate2;
    }

    @Override
    public TextView getTextView() {
        // Only the delegate call is inside the timed span, so the threshold check reflects the
        // delegate's cost alone.
        long startTime0 = System.currentTimeMillis();
        TextView textView = delegate2.getTextView();
        long timeCost0 = System.currentTimeMillis() - startTime0;
        if (timeCost0 > 1712891782934L) {
            System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void onIndexChanged(int value) {
        long startTime0 = System.currentTimeMillis();
        delegate2.onIndexChanged(value);
        long timeCost0 = System.currentTimeMillis() - startTime0;
        if (timeCost0 > 1712891782934L) {
            System.out.println(timeCost0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
