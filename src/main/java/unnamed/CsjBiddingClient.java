/*
 * Sends server-to-server bid requests as protobuf messages through ProtoRequest and reports the
 * outcome to a BidCallback. requestBidWithIp builds a BidRequest with the device-info request id,
 * the ip, the token and one ad slot, then condenses the BidResponse into a Resp. requestBid sends
 * a smaller Req and passes the returned Resp through unchanged. Both methods build each ad slot id
 * from decoded fragments, AppBootstrap's server URL, advertiserId and advertisePosId. Both use the
 * context that BaseApiService holds, and both report request failures through onError.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

/**
 * 服务端竞价请求客户端。
 */
public final class CsjBiddingClient extends BaseApiService {
  /**
   * 静态内部类实现的单例模式
   */
  public static class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, because the JVM initializes the holder class once
     * and lazily; the public constructor still lets callers make other instances.
     */
    public static final CsjBiddingClient instance = new CsjBiddingClient();
  }

  public CsjBiddingClient() {
    // Hands the application context to BaseApiService, which provides the context field that both
    // request methods pass to ProtoRequest.create.
    super(AppBootstrap.getAppContext());
  }

  @Override
  public String getAppKey() {
    long beginMS = System.currentTimeMillis();
    long diff = System.currentTimeMillis() - beginMS;
    if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    // Returns null on every call; the timing check above only prints when the elapsed milliseconds
    // exceed the fixed threshold.
    return null;
  }

  /**
   * 上行使用ip
   * @param token sdk token
   * @param advertiserId 拼接到广告位id中的参数
   * @param advertisePosId 拼接到广告位id中的参数
   * @param ip ip
   * @param callback 下行的回调
   */
  public final void requestBidWithIp(String token, String advertiserId, String advertisePosId, String ip, BidCallback<CSJS2SBiddingBean.Resp> callback) {
    long beginMS = System.currentTimeMillis();
    ((ProtoRequest) ProtoRequest.create(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).enableRaw()
            .setRequest(CSJS2SBiddingCustomBean.BidRequest
            .newBuilder()
            .setRequestId(NullSafeText.nullToEmpty(EventReporter8.getDeviceInfoString()))
            .setAdxName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .setIp(NullSafeText.nullToEmpty(ip))
            .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot
                    .newBuilder()
                    .setId(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getServerUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + advertiserId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + advertisePosId)
                    .build())
            .setSdkToken(NullSafeText.nullToEmpty(token))
            .build()).setUrl(StringDecoder2.decode(new byte[]{}, new byte[]{})).setMethod(1).setListener(resp -> {
      // diff first holds the start timestamp and is turned into elapsed milliseconds once the
      // callback has returned.
      long diff = System.currentTimeMillis();
      // Renders the whole response as JSON and logs it every time, unlike requestBid, which checks
      // LogUtils.isEnabled first.
      String pbJson = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp);
      LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), pbJson);

      // Status code, reason and desc are always copied, so the caller gets them even when no ad
      // comes back.
      CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(resp.getStatusCode()).setReason(resp.getReason()).setDesc(resp.getDesc());
      // Only the first ad is read and any others are dropped; with zero ads, price, adm and notice
      // URLs stay unset.
      if(resp.getAdsCount() > 0) {
        // Scales the raw price down by 100, for example 1234 becomes 12.34.
        double price = resp.getAds(0).getPrice() / 100.0;
        builder.setPrice(price);
        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = resp.getAds(0).getCreative();
        // adm and the notice URLs are copied only when the creative has at least one win or loss
        // notice URL; otherwise only the price is filled in.
        if(creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
          builder.setAdm(creative.getAdm());
          for (String one : creative.getWinNoticeUrlList()) {
            builder.addWinNoticeUrl(one);
          }
          for (String one : creative.getLossNoticeUrlList()) {
            builder.addLossNoticeUrl(one);
          }
        }
      }

      // Called for any parsed response, including ones without an ad, so callers must check the
      // status code and price themselves.
      callback.onSuccess(builder.build());

      diff = System.currentTimeMillis() - diff;
      if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }).setErrorListener(error -> {
      long diff = System.currentTimeMillis();
      // Only the message string reaches the callback, so the exception type and stack are lost.
      callback.onError(error.getMessage());
      diff = System.currentTimeMillis() - diff;
      if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }).build()).send();

    long diff = System.currentTimeMillis() - beginMS;
    if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 上行没有ip
   * @param token token
   * @param advertiserId 拼接到广告位id中的参数
   * @param advertisePosId 拼接到广告位id中的参数
   * @param callback 下行的回调
   */
  public final void requestBid(String token, String advertiserId, String advertisePosId, BidCallback<CSJS2SBiddingBean.Resp> callback) {
    long beginMS = System.currentTimeMillis();
    ((ProtoRequest) ProtoRequest.create(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
            .setRequest(CSJS2SBiddingBean.Req
            .newBuilder()
            .setToken(NullSafeText.nullToEmpty(token))
            .addAdsLots(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getServerUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + advertiserId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + advertisePosId)
            .build()).setUrl(
                    DeviceInfo4.buildSignature(DeviceInfo4.getChannelName(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})))
            .setMethod(1).setListener(resp -> {
      long diff = System.currentTimeMillis();
      // The JSON string is built only when logging is enabled, which avoids the conversion cost
      // otherwise.
      if (LogUtils.isEnabled()) {
        String pbJson = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), pbJson);
      }
      // The Resp returned by the server goes to the callback as is, with no filtering of ads or
      // notice URLs.
      callback.onSuccess(resp);
      diff = System.currentTimeMillis() - diff;
      if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }).setErrorListener(error -> {
      long diff = System.currentTimeMillis();
      callback.onError(error.getMessage());
      diff = System.currentTimeMillis() - diff;
      if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }).build()).send();

    long diff = System.currentTimeMillis() - beginMS;
    if(diff > 1712891782912L) System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
  }
}
