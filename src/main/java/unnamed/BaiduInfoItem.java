/*
 * Wraps one Baidu content record (BaiduInfoData) as a list entry for a multi-type adapter, passing
 * every content, hot-list, app-download and author getter straight through to that record.
 * getItemType looks at the record's native IBasicCPUData to pick one of three layout codes: video,
 * three images or a single image. Impression and click events are forwarded to the record as well,
 * and clicks are then also reported to the Sensors Data auto-tracker.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity, InfoData {

    /**
     * Layout codes returned by getItemType; the three-image code is also the fallback when no
     * other case matches.
     */
    public static final int TYPE_THREE_IMAGE = 0;  //显示三图
    public static final int TYPE_VIDEO = 1;  //显示视频
    public static final int TYPE_SINGLE_IMAGE = 2; //显示单张图

    /**
     * Every getter dereferences this directly, so the constructor expects a non-null record.
     */
    private final BaiduInfoData data;

    public BaiduInfoItem(BaiduInfoData data) {
        this.data = data;
    }

    public BaiduInfoData getData() {
        return data;
    }

    public String getTitle() {
        return data.getTitle();
    }

    public String getLabel() {
        return data.getLabel();
    }

    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    public List<String> getImages() {
        return data.getImages();
    }

    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    public long getHotCount() {
        return data.getHotCount();
    }

    public int getCommentCount() {
        return data.getCommentCount();
    }

    public ContentType getType() {
        return data.getType();
    }

    public String getHotImage() {
        return data.getHotImage();
    }

    public String getHotTitle() {
        return data.getHotTitle();
    }

    public InfoType getInfoType() {
        return data.getInfoType();
    }

    public void onImpression(View view) {
        data.onImpression(view);
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The record's own click handling runs first, then the view click is recorded with the
        // Sensors Data helper.
        data.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    public String getAppVersion() {
        return data.getAppVersion();
    }

    public String getAppBrandName() {
        return data.getAppBrandName();
    }

    public String getAppPublisher() {
        return data.getAppPublisher();
    }

    public String getAppPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }

    public String getAppPackageName() {
        return data.getAppPackageName();
    }

    public String getAuthor() {
        return data.getAuthor();
    }

    /**
     * Chooses the layout in priority order: video type, then three or more images, then exactly
     * one image, then three-image as the default; small and large image lists are each tested, and
     * either list alone can satisfy a branch.
     */
    @Override
    public int getItemType() {
        IBasicCPUData data = this.data.getmNative();
        String itemType = data.getType();

        List<String> images = data.getImageUrls();
        List<String> smallImages = data.getSmallImageUrls();
        // Video when the type equals the first decoded constant, or equals the second decoded
        // constant and a non-empty video URL is present.
        if (itemType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))||(itemType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))&&(!TextUtils.isEmpty(data.getVUrl())))) {
            return TYPE_VIDEO;
        } else if ((smallImages != null && smallImages.size() >= 3)||(images != null && images.size()>=3)) {
            return TYPE_THREE_IMAGE;
        } else if ((smallImages != null && smallImages.size() == 1)||(images != null && images.size()==1)) {
            return TYPE_SINGLE_IMAGE;
        }
        // Reached with zero or two images in each list, or with null lists; for example two large
        // URLs and no small ones still map to the three-image layout.
        return TYPE_THREE_IMAGE;
    }
}
