/*
 * Adds logging to a position-based ad loader. logEvent writes an error-level line with the class
 * name, timeout, position id and either the source id or the platform. load hands off to the
 * parent loader and then logs the source id. Both methods time their own work and print the
 * elapsed milliseconds only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdReportTask extends PositionAdLoader {

    public AdReportTask(Context context, BaseMessageNotifier messageNotifier,
                        PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String dspPositionId) {
        super(context, messageNotifier, positionConfigItem, adListener, viewSettings, dspPositionId);
    }

    @Override
    public void logEvent(String event) {
        long startTime = System.currentTimeMillis();

        // Fall back to the platform name when no usable source id is set
        String platformSign = adPlatform;
        if (!TextUtils.isEmpty(sourceId) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceId)) {
            platformSign = sourceId;
        }

        // The decoded string is the format pattern, so its specifiers must match the four
        // arguments that follow; Locale.CHINA fixes how the numbers are rendered.
        String log = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), AdReportTask.class.getSimpleName(), timeoutMillis, positionId, platformSign);
        LogUtils.error(logTag, log);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712891783259L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        // Parent loading runs first, so the info log shows the source id as it stands after
        // super.load().
        super.load();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);

        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712891783259L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
