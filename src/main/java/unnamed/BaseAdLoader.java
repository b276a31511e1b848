package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaseAdLoader extends AdLoader {

  private static final double NO_PRICE = -1d;

  private static final double UNSET_PRICE = Double.MIN_VALUE;

  private static final double ERROR_PRICE = -2d;

  private double ecpm = Double.MIN_VALUE;

  public BaseAdLoader(
      Context context,
      BaseMessageNotifier baseMessageNotifier,
      PositionConfigBean.PositionConfigItem positionConfigItem,
      AdListener5 adLoadListener,
      ViewSettings viewSettings,
      String str) {
    super(context, baseMessageNotifier, positionConfigItem, adLoadListener, viewSettings, str);
  }

  @Override
  public void reportAdInfo() {
    long currentTimeMillis = System.currentTimeMillis();
    Object obj = null;
    try {
      obj = loadAdObject();
    } catch (Throwable th) {
      LogUtils.debugLines(
          logTag, ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    if (obj != null) {
      ReflectUtils reflect = ReflectUtils.reflect(obj);
      Object obj2 =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object obj3 =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object obj4 =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object obj5 =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object obj6 =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object obj7 =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      str2 = obj2 instanceof String ? (String) obj2 : null;
      str3 = obj3 instanceof String ? (String) obj3 : null;
      str4 = obj4 instanceof String ? (String) obj4 : null;
      str5 = obj5 instanceof String ? (String) obj5 : null;
      str6 = obj6 instanceof String ? (String) obj6 : null;
      LogUtils.debugLines(
          logTag,
          ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + str2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + str3
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + str4
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + str5
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + str6
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + obj7);
    }
    AdDataHolder.setThirdAdField(str4);
    AdDataHolder.setFifthAdField(str6);
    AdDataHolder.setFourthAdField(str5);
    AdDataHolder.setSecondAdField(str3);
    AdDataHolder.setFirstAdField(str2);
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  public final String getPriceLevel() {
    long currentTimeMillis = System.currentTimeMillis();
    String decode;
    double d2 = this.ecpm;
    if (d2 == -1.0d) {
      decode = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    } else if (d2 == Double.MIN_VALUE) {
      if (isBiddingAd()) {
        decode = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
      } else {
        decode = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
      }
    } else {
      decode = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return decode;
  }

  public HashMap<String, Object> buildEcpmMap(AdLoader adLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    HashMap<String, Object> hashMap = new HashMap<>();
    if (adLoader != null) {
      hashMap.put(
          ByteStringDecoder.decode(new byte[] {}, new byte[] {}),
          Integer.valueOf((int) (adLoader.getEcpmValue() * 100.0d)));
      String source = adLoader.getPlatform();
      if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 2);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 3);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 4);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 5);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 9);
      } else {
        hashMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 10);
      }
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return hashMap;
  }

  public final double parseEcpm(@Nullable String str) {
    long currentTimeMillis = System.currentTimeMillis();
    double d2 = -1.0d;
    if (str == null || str.isEmpty()) {
      this.ecpm = -1.0d;
    } else {
      try {
        double parseDouble = Double.parseDouble(str);
        this.ecpm = parseDouble;
        this.ecpm = parseDouble / 100.0d;
      } catch (Exception unused) {
        this.ecpm = -2.0d;
      }
      d2 = this.ecpm;
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return d2;
  }

  public RequestParameters.Builder buildRequestParameters() {
    long currentTimeMillis = System.currentTimeMillis();
    RequestParameters.Builder builder = new RequestParameters.Builder();
    ArrayMap<String, String> bidParams = BidRecordCache.getInstance().getBidInfo(adType, isBiddingAd());
    LogUtils.verbose(
        logTag,
        new StringBuilder()
            .append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
            .append(positionId)
            .append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
            .append(isBiddingAd())
            .append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
            .append(getLoaderInfo())
            .append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
            .append(bidParams != null ? bidParams.toString() : "")
            .toString());
    if (bidParams != null) {
      builder.addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})))
          .addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})))
          .addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})))
          .addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
      AdDataHolder.setCustomExt(bidParams.toString());
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return builder;
  }

  public final boolean isBiddingAd() {
    long currentTimeMillis = System.currentTimeMillis();
    boolean z = false;
    if (this.adType == 5) {
      z = true;
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return z;
  }

  public String dumpFields(Object obj) {
    long currentTimeMillis = System.currentTimeMillis();
    Class<?> cls = obj.getClass();
    StringBuilder sb = new StringBuilder();
    String property = System.getProperty(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    sb.append(cls.getName());
    sb.append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    sb.append(property);
    for (Field field : cls.getDeclaredFields()) {
      field.setAccessible(true);
      sb.append("  ");
      sb.append(field.getName());
      sb.append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
      Object obj2 = null;
      try {
        obj2 = field.get(obj);
      } catch (IllegalAccessException unused) {
      }
      sb.append(obj2);
      sb.append(property);
    }
    sb.append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    String sb2 = sb.toString();
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return sb2;
  }

  public void notifyError(int i2, String str) {
    long currentTimeMillis = System.currentTimeMillis();
    AdListener5 adLoadListener = this.listener;
    if (adLoadListener != null) {
      if (adLoadListener instanceof AdErrorCallback) {
        ((AdErrorCallback) adLoadListener).onError(new AdSlotInfo(i2, str));
      } else {
        adLoadListener.onDismiss();
      }
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public boolean isSupported() {
    long currentTimeMillis = System.currentTimeMillis();
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return true;
  }

  public Object loadAdObject() throws Throwable {
    long currentTimeMillis = System.currentTimeMillis();
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712891783087L) {
      System.out.println(
          currentTimeMillis2
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return null;
  }

  /** The user the reward video's server-side check names: the SDK config's user. */
  public String getUserId() {
    return AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getUserId() : null;
  }

  /** The extra data a reward video hands back with its server-side check: the position and the ad code, and the user when asked. */
  public String buildExtraInfo(boolean withUser) {
    JSONObject extra = new JSONObject();
    try {
      extra.put("positionId", positionId);
      extra.put("adId", adId);
      if (withUser) {
        extra.put("userId", getUserId());
      }
    } catch (JSONException ignored) {
    }
    return extra.toString();
  }
}
