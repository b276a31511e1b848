/*
 * Requests a server-to-server bid for one ad placement and hands a GDTS2SBiddingBean.Resp to a
 * BidCallback. requestBid chooses between two paths using AdConfigManager2's keep-alive flag. One
 * path sends a protobuf request through ProtoRequest. The other posts a JSON body with Volley and
 * rebuilds the JSON reply into the same protobuf response type. Both paths fill app, impression
 * and device fields the same way from AppUtils, ScreenUtils, Build and the device-identifier
 * helpers, and both report results only through the callback. A single shared instance is reached
 * through getInstance.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseApiService, which gets the application context from the constructor and supplies the
 * context field used by the protobuf path.
 */
public final class GdtBidder extends BaseApiService {

    /**
     * Protobuf path: builds a GDTS2SBiddingBean.Req, posts it through ProtoRequest and passes the
     * reply to the callback unchanged. The ip argument of requestBid is not part of this request.
     * Protobuf string setters throw NullPointerException on null, so each value that can be null
     * goes through NullSafeText.nullToEmpty first.
     */
    private void requestBidLegacy(String appId, String placementId, String buyerId, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // map the current network type to the bid request's connection type code
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Ethernet gives 1, Wi-Fi 2, 2G 4, 3G 5 and 4G 6, and any other network type falls to 0.
        // requestBidWithJson repeats this table as an if chain, so the two must be changed
        // together.
        int connectionType = networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET ? 1 :
                networkType == NetworkUtils.NetworkType.NETWORK_WIFI ? 2 :
                        networkType == NetworkUtils.NetworkType.NETWORK_2G ? 4 :
                                networkType == NetworkUtils.NetworkType.NETWORK_3G ? 5 :
                                        networkType == NetworkUtils.NetworkType.NETWORK_4G ? 6 : 0;
        // The video size uses the app screen height and width, while the device block uses the
        // full screen height with the app screen width. The OAID and android ID go in a separate
        // DeviceExt, and the buyer ID goes in the top-level Ext.
        GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.newBuilder()
                .setExt(GDTS2SBiddingBean.Ext.newBuilder()
                        .setBuyerId(NullSafeText.nullToEmpty(buyerId))
                        .build())
                .setApp(GDTS2SBiddingBean.App.newBuilder()
                        .setId(NullSafeText.nullToEmpty(appId))
                        .setBundle(NullSafeText.nullToEmpty(AppUtils.getAppPackageName()))
                        .setName(NullSafeText.nullToEmpty(AppUtils.getAppName()))
                        .build())
                .addImp(GDTS2SBiddingBean.Imp.newBuilder()
                        .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setTagid(NullSafeText.nullToEmpty(placementId))
                        .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                                .setH(ScreenUtils.getAppScreenHeight())
                                .setW(ScreenUtils.getAppScreenWidth())
                                .build())
                        .build())
                .setDevice(GDTS2SBiddingBean.Device.newBuilder()
                        .setUa(NullSafeText.nullToEmpty(DeviceInfo.getWebUserAgent()))
                        .setH(ScreenUtils.getScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .setConnectiontype(connectionType)
                        .setIfa(NullSafeText.nullToEmpty(DeviceInfo.getImei(AppBootstrap.getAppContext())))
                        .setMake(NullSafeText.nullToEmpty(Build.MANUFACTURER))
                        .setModel(NullSafeText.nullToEmpty(Build.MODEL))
                        .setOsv(NullSafeText.nullToEmpty(Build.VERSION.RELEASE))
                        .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                                .setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .build())
                        .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                                .setOaid(NullSafeText.nullToEmpty(AppBootstrap.getStorage().getOaid()))
                                .setAndroidId(NullSafeText.nullToEmpty(DeviceInfo4.getDeviceId(AppBootstrap.getAppContext())))
                                .build())
                        .build())
                .build();
        // The Resp default instance tells ProtoRequest which message type the reply becomes, and
        // context comes from BaseApiService. The URL is produced by DeviceInfo4.buildSignature
        // from the channel name and two constant strings.
        final ProtoRequest<GDTS2SBiddingBean.Resp> request = (ProtoRequest<GDTS2SBiddingBean.Resp>) ProtoRequest.create(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(req)
                .setUrl(DeviceInfo4.buildSignature(DeviceInfo4.getChannelName(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setListener(response -> {
                    long startTime1 = System.currentTimeMillis();
                    // Turning the response into text with JsonFormat happens only when logging is
                    // enabled, so that cost is skipped otherwise.
                    if (LogUtils.isEnabled()) {
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                    }
                    callback.onSuccess(response);
                    long endTime1 = System.currentTimeMillis();
                    if (endTime1 - startTime1 > 1712891782936L) {
                        System.out.println(endTime1 - startTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long startTime1 = System.currentTimeMillis();
                    // The error message is passed on as is and can be null, as
                    // Throwable.getMessage allows.
                    callback.onError(error.getMessage());
                    long endTime1 = System.currentTimeMillis();
                    if (endTime1 - startTime1 > 1712891782936L) {
                        System.out.println(endTime1 - startTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // send returns before the reply arrives, and the callback is invoked later from one of the
        // two listeners above.
        request.send();
        long endTime = System.currentTimeMillis();
        // The time elapsed since startTime is compared with a fixed threshold and printed only
        // when it exceeds it. Every method and listener in this class ends with the same check.
        if (endTime - startTime > 1712891782936L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The constructor is private so that the holder's INSTANCE is the only object. It passes the
     * application context from AppBootstrap to BaseApiService.
     */
    private GdtBidder() {
        super(AppBootstrap.getAppContext());
    }

    /**
     * Lazy holder: the JVM initializes INSTANCE the first time InstanceHolder is touched. Class
     * initialization runs once under the JVM's lock, so concurrent first calls still see a single
     * GdtBidder.
     */
    public static class InstanceHolder {
        private static final GdtBidder INSTANCE = new GdtBidder();

        private InstanceHolder() {}

        public static GdtBidder getInstance() {
            long startTime = System.currentTimeMillis();
            GdtBidder result = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891782936L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to InstanceHolder, so both getInstance entry points return the same object.
     */
    public static GdtBidder getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBidder result = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891782936L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * JSON path: fills a BidRequest object, turns it into a JSON string with fastjson, and
     * re-parses that string into an org.json JSONObject because Volley's JsonObjectRequest takes
     * that type. Unlike the protobuf path, it sends the caller's ip and a hash of ifa, and it
     * assigns values without null wrapping.
     */
    private void requestBidWithJson(String appId, String placementId, String buyerId, String ip, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        final BidRequest req = new BidRequest();
        // The request id and the impression id each come from a separate call to
        // EventReporter8.getDeviceInfoString.
        req.id = EventReporter8.getDeviceInfoString();
        final BidRequest.Impression impression = new BidRequest.Impression();
        impression.id = EventReporter8.getDeviceInfoString();
        impression.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        impression.video = video;
        impression.tagId = placementId;
        final List<BidRequest.Impression> impressionList = new ArrayList<>();
        impressionList.add(impression);
        req.imp = impressionList;
        final BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        req.app = app;
        final BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = DeviceInfo.getImei(AppBootstrap.getAppContext());
        // didMd5 is derived from device.ifa, so ifa must be assigned on the line above before this
        // runs.
        device.didMd5 = HashUtils2.hashString(device.ifa);
        device.ip = ip;
        final BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppBootstrap.getStorage().getOaid();
        deviceExt.androidId = DeviceInfo4.getDeviceId(AppBootstrap.getAppContext());
        device.ext = deviceExt;
        req.device = device;
        final BidRequest.AppExt appExt = new BidRequest.AppExt();
        appExt.buyerId = buyerId;
        req.ext = appExt;
        // The JSON endpoint is a constant string, unlike the signed URL built in the protobuf
        // path.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // An exception while building the body or the request goes to the outer catch, which
            // calls onError before requestBidWithJson returns. Callers can therefore receive that
            // callback synchronously.
            final JSONObject body = new JSONObject(JSON.toJSONString(req));

            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body.toString());
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            final JsonObjectRequest baseJsonRequest = new JsonObjectRequest(Request.Method.POST, url, body, response -> {
                long startTime1 = System.currentTimeMillis();
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A parse failure inside this block, such as a non-numeric price, reports onError
                // with the exception's message and drops the whole response, including seat bids
                // already parsed.
                try {
                    // convert the JSON bid response into the protobuf response
                    final GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // A missing or empty seat bid array is not an error. The response is then
                    // delivered with only its top-level fields, each an empty string when absent.
                    final JSONArray seatbids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (seatbids != null && seatbids.length() > 0) {
                        for (int i = 0; i < seatbids.length(); i++) {
                            // optJSONObject yields null for entries that are not objects, so those
                            // entries are skipped rather than failing the parse.
                            final JSONObject seatBid = seatbids.optJSONObject(i);
                            if (seatBid != null) {
                                final GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                        .setSeat(seatBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                final JSONArray bids = seatBid.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (bids != null && bids.length() > 0) {
                                    for (int j = 0; j < bids.length(); j++) {
                                        final JSONObject bid = bids.optJSONObject(j);
                                        if (bid != null) {
                                            // Price is read as a string and parsed with
                                            // Double.parseDouble, so either a JSON number or a
                                            // numeric string works, while other text throws
                                            // NumberFormatException into the catch. Height and
                                            // width fall back to the request's device values. For
                                            // example, a request that carried height 2340 and
                                            // width 1080 gives a bid without a size h 2340 and w
                                            // 1080.
                                            final GDTS2SBiddingBean.Bid bidBean = GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                    .setLurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setNurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setId(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setImpid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCrid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setBundle(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setH(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), req.device.height))
                                                    .setW(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), req.device.width))
                                                    .build();
                                            seatBidBuilder.addBid(bidBean);
                                        }
                                    }
                                }
                                // A seat bid is added even when none of its bids were usable, so
                                // the response can contain empty seat bids.
                                respBuilder.addSeatbid(seatBidBuilder.build());
                            }
                        }
                    }
                    callback.onSuccess(respBuilder.build());
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime1 > 1712891782936L) {
                    System.out.println(endTime1 - startTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                long startTime0 = System.currentTimeMillis();
                // message starts as a constant and is replaced by the error's message only when
                // error is non-null. That replacement can itself be null.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    message = error.getMessage();
                }
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The failure reaches the caller only through onError, after the url and message
                // have been logged.
                callback.onError(message);
                long endTime01 = System.currentTimeMillis();
                if (endTime01 - startTime0 > 1712891782936L) {
                    System.out.println(endTime01 - startTime0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Adding to the background queue only schedules the request. requestBidWithJson
            // returns right after this, and the listeners above run when the reply or error
            // arrives.
            NetworkQueues.getBackgroundQueue(AppBootstrap.getAppContext()).add(baseJsonRequest);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891782936L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point. When AdConfigManager2 reports keep-alive, the JSON path runs and ip is
     * sent; otherwise the protobuf path runs and ip is ignored. In both cases the method returns
     * before any network reply, and the bid result reaches only the callback.
     */
    public void requestBid(String appId, String placementId, String buyerId, String ip, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager2.getInstance().isKeepAlive()) {
            requestBidWithJson(appId, placementId, buyerId, ip, callback);
        } else {
            requestBidLegacy(appId, placementId, buyerId, callback);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891782936L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns null for the key that BaseApiService asks for.
     */
    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891782936L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
