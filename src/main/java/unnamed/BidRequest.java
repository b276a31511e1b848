/*
 * Describes the JSON body of an ad bid request as plain public fields that fastjson maps by the
 * key in each @JSONField, so Java names can differ from wire keys, as osVersion does from "osv". A
 * BidRequest nests App, a list of Impression (each may carry a Video), Device (with DeviceExt and
 * Geo) and AppExt. None of the classes has logic, so callers fill or read the fields directly and
 * decide which ones to leave null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "app")
// 请求媒体信息
    public App app;

    @JSONField(name = "imp")
// 广告曝光信息数组
    public List<Impression> imp;

    @JSONField(name = "id")
// 请求id
    public String id;

    /**
     * A list, so several currency codes can be sent in one request; it may be null when the
     * request names no currency.
     */
    @JSONField(name = "cur")
// 币种
    @Nullable
    public List<String> cur;

    /**
     * Holds app-side capability flags under the "ext" key; no code in this class sets it, so it
     * stays null unless a caller assigns it.
     */
    @JSONField(name = "ext")
    public AppExt ext;

    @JSONField(name = "device")
// 终端设备信息
    public Device device;

    public static class AppExt {
        /**
         * These flags are boxed Booleans rather than boolean, so an unknown value (null) stays
         * distinct from false.
         */
        @JSONField(name = "wx_installed")
//是否安装微信
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_splash_zoomout")
//是否支持开屏视图缩小
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "opensdk_ver")
//微信开放sdk版本号
        @Nullable
        public String openSdkVersion;

        @JSONField(name = "support_h265")
//是否支持h265视频编码格式
        @Nullable
        public Boolean supportH265;

        @JSONField(name = "buyer_id")
        public String buyerId;
    }

    public static class Device {

        /**
         * os starts with a value from StringDecoder2 instead of null, so a Device whose os is
         * never set still carries that default.
         */
        @JSONField(name = "os")
// 设备操作系统
        @Nullable
        public String os = StringDecoder2.decodeString(new byte[]{}, new byte[]{});

        @JSONField(name = "osv")
// 设备操作系统版本
        @Nullable
        public String osVersion;

        @JSONField(name = "model")
// 设备型号
        @Nullable
        public String model;

        @JSONField(name = "make")
// 设备制造商
        @Nullable
        public String make;

        @JSONField(name = "devicetype")
// 设备类型
        @Nullable
        public String deviceType;

        @JSONField(name = "language")
// 设备语言
        @Nullable
        public String language;

        /**
         * width and height are primitives, so they read as 0 when the key is absent rather than
         * null.
         */
        @JSONField(name = "w")
// 屏幕宽度
        public int width;

        @JSONField(name = "h")
// 屏幕高度
        public int height;

        @JSONField(name = "geo")
// 设备定位信息
        @Nullable
        public Geo geo;

        @JSONField(name = "ua")
// 设备UserAgent
        public String userAgent;

        @JSONField(name = "ip")
// 设备IPV4
        public String ip;

        @JSONField(name = "ipv6")
// 设备IPV6
        public String ipv6;

        @JSONField(name = "ifa")
// 广告ID
        public String ifa;

        @JSONField(name = "didmd5")
// android设备device id的MD5
        public String didMd5;

        /**
         * A primitive int, so a missing connection type reads as 0.
         */
        @JSONField(name = "connectiontype")
// 网络连接类型
        public int connectionType;

        @JSONField(name = "ext")
        public DeviceExt ext;

        public static class DeviceExt {

            @JSONField(name = "time_zone")
// 设备时区时差
            @Nullable
            public String timeZone;

            @JSONField(name = "oaid")
// 移动设备标识OAID
            public String oaid;

            @JSONField(name = "android_id")
// Android ID
            public String androidId;
        }

        public static class Geo {

            /**
             * Latitude and longitude are kept as strings rather than numbers, so their precision
             * and format are up to whoever fills them.
             */
            @JSONField(name = "lat")
// 纬度
            public String latitude;

            @JSONField(name = "long")
// 经度
            public String longitude;

            @JSONField(name = "country")
// 国家
            public String country;
        }
    }

    public static class App {

        @JSONField(name = "id")
// App ID
        public String id;

        @JSONField(name = "name")
// App名称
        @Nullable
        public String name;

        @JSONField(name = "bundle")
// App包名称
        public String bundle;
    }

    public static class Impression {

        @JSONField(name = "id")
// 曝光ID
        public String id;

        @JSONField(name = "video")
// 视频设置
        @Nullable
        public Video video;

        @JSONField(name = "bidfloorcur")
// 底价币种
        public String bidFloorCurrency;

        @JSONField(name = "tagid")
// 广告位标识
        public String tagId;

        public static class Video {

            /**
             * Integer is used so an absent duration stays null, unlike the width and height below,
             * which default to 0.
             */
            @JSONField(name = "minduration")
// 视频最小时长
            @Nullable
            public Integer minDuration;

            @JSONField(name = "maxduration")
// 视频最大时长
            @Nullable
            public Integer maxDuration;

            @JSONField(name = "w")
// 曝光广告的宽度
            public int width;

            @JSONField(name = "h")
// 曝光广告的高度
            public int height;
        }
    }
}
