/*
 * Looks up the privacy text for a category in a JSON asset and stores a formatted string for it in
 * MMKV. Nothing happens when PrivacyManager reports revocation or the category is empty. Otherwise
 * the work runs on ThreadPoolManager: it parses the asset as a list of PrivacyConfigBean and
 * formats the first match's categoryOut and content. The result is stored under a fixed key.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigWriter {
    public static void cacheCategoryText(String categoryIn) {
        long startTime = System.currentTimeMillis();
        // Checked on the calling thread, so a revoked state or an empty category never schedules
        // background work.
        if (PrivacyManager.getInstance().isRevoked() || TextUtils.isEmpty(categoryIn)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783402L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The caller returns before the store is written, so a read straight after this call may
        // still see the previous value.
        ThreadPoolManager.post(() -> {
            long innerStartTime = System.currentTimeMillis();
            String json = ResourceUtils.readAssets2String(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A missing asset leaves the stored value unchanged.
            if (json != null) {
                try {
                    List<PrivacyConfigBean> privacyConfigBeans = JSON.parseArray(json, PrivacyConfigBean.class);
                    for (PrivacyConfigBean configBean : privacyConfigBeans) {
                        // Null beans are skipped, and the break keeps only the first bean whose
                        // categoryIn matches exactly.
                        if (configBean != null && categoryIn.equals(configBean.categoryIn)) {
                            String content = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), configBean.categoryOut, configBean.content);
                            MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Parse or format failures are printed and swallowed, leaving the stored value
                    // as it was.
                    e.printStackTrace();
                }
            }
            long innerEndTime = System.currentTimeMillis();
            long innerDuration = innerEndTime - innerStartTime;
            if (innerDuration > 1712891783402L) {
                System.out.println(innerDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783402L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
