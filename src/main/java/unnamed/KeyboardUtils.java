package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 判断输入法是否处于活动状态
     *
     * @param context 上下文
     * @return true 表示输入法处于活动状态；false 表示不活动或不可用
     */
    public static boolean isKeyboardActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return imm != null && imm.isActive();
    }

    /**
     * 如果输入法当前是活动状态，则隐藏软键盘
     *
     * @param context 上下文
     * @param anchor  任意依附的 View，通常使用输入框或当前焦点控件
     */
    public static void hideKeyboardIfActive(Context context, View anchor) {
        if (isKeyboardActive(context)) {
            hideKeyboard(context, anchor);
        }
    }

    /**
     * 立即隐藏软键盘
     *
     * @param context    上下文
     * @param focusedView 当前焦点控件（通常为 EditText），用于请求关闭输入法窗口
     */
    public static void hideKeyboard(Context context, View focusedView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     *
     * @param context    上下文
     * @param targetView 目标输入组件，用于作为显示键盘的 View
     */
    public static void showKeyboard(Context context, View targetView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        imm.showSoftInput(targetView, 0);
    }
}
