package unnamed;

import android.content.res.Resources;

/**
 * 状态栏工具：由资源获取状态栏高度
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return resourceId == 0 ? 0 : resources.getDimensionPixelSize(resourceId);
    }
}
