package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceCallback<T> implements Callback3<T> {
    private final Callback3<T> delegate;
    private final AtomicBoolean called;

    // 构造器 - 创建一个只能调用一次的回调
    public OnceCallback(Callback3<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T data) {
        long $t = System.currentTimeMillis();
        // 尝试将 called 从 false 改为 true
        if (called.compareAndSet(false, true)) {
            // 状态成功改变，说明是第一次调用
            if (delegate != null) {
                delegate.onResult(data);
            }
        }
        // 如果 compareAndSet 返回 false，说明 called 已经是 true
        // 即 delegate 已经被调用过
        // 此时不做任何操作，丢弃这次调用
        {
            long $time = (System.currentTimeMillis() - $t);
            if ($time > 1712891783315L) System.out.println($time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }
}
