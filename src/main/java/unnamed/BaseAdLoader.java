/*
 * Shared base for ad loaders built on AdLoader. It turns a price string into an eCPM kept on the
 * loader, maps that value to a price-level label, builds ad request parameters from cached bid
 * data and passes load errors on to the listener. reportAdInfo gets the SDK ad object from the
 * loadAdObject hook, which subclasses override, and copies String fields read from it by
 * reflection into AdDataHolder. Whether a load is bidding depends only on adType, and both
 * getPriceLevel and buildRequestParameters use that. Most methods time themselves and print the
 * elapsed time only past a fixed threshold, which never changes their results.
 */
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

  /**
   * Stored by parseEcpm for a null or empty price string. Any price string of "-100" also divides
   * down to this same value.
   */
  private static final double NO_PRICE = -1d;

  /**
   * Double.MIN_VALUE is the smallest positive double, not a negative one, so it differs from both
   * -1 and -2. It marks an eCPM that parseEcpm has not yet set.
   */
  private static final double UNSET_PRICE = Double.MIN_VALUE;

  /**
   * Stored when the price string cannot be parsed as a double. A price string of "-200" also ends
   * up equal to it.
   */
  private static final double ERROR_PRICE = -2d;

  /**
   * Price in the units left after parseEcpm divides by 100. It is read by getPriceLevel.
   */
  private double ecpm = UNSET_PRICE;

  public BaseAdLoader(
      Context context,
      BaseMessageNotifier baseMessageNotifier,
      PositionConfigBean.PositionConfigItem positionConfigItem,
      AdListener5 adLoadListener,
      ViewSettings viewSettings,
      String positionId) {
    super(context, baseMessageNotifier, positionConfigItem, adLoadListener, viewSettings, positionId);
  }

  @Override
  public void reportAdInfo() {
    long currentTimeMillis = System.currentTimeMillis();
    Object adObject = null;
    // If the subclass hook throws, the failure is only logged, and the method goes on with a null
    // ad object.
    try {
      adObject = loadAdObject();
    } catch (Throwable th) {
      LogUtils.debugLines(
          logTag, ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    String firstField = null;
    String secondField = null;
    String thirdField = null;
    String fourthField = null;
    String fifthField = null;
    if (adObject != null) {
      // These reflective reads sit outside the try above, so a failure here is not caught by it.
      ReflectUtils reflect = ReflectUtils.reflect(adObject);
      Object firstValue =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object secondValue =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object thirdValue =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object fourthValue =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object fifthValue =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      Object sixthValue =
          reflect
              .field(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))
              .get();
      // A field that holds anything other than a String is stored as null. The sixth value is only
      // logged, never stored.
      firstField = firstValue instanceof String ? (String) firstValue : null;
      secondField = secondValue instanceof String ? (String) secondValue : null;
      thirdField = thirdValue instanceof String ? (String) thirdValue : null;
      fourthField = fourthValue instanceof String ? (String) fourthValue : null;
      fifthField = fifthValue instanceof String ? (String) fifthValue : null;
      LogUtils.debugLines(
          logTag,
          ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + firstField
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + secondField
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + thirdField
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + fourthField
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + fifthField
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {})
              + sixthValue);
    }
    // This runs even when no ad object was found, so a load without one resets all five holder
    // fields to null.
    AdDataHolder.setThirdAdField(thirdField);
    AdDataHolder.setFifthAdField(fifthField);
    AdDataHolder.setFourthAdField(fourthField);
    AdDataHolder.setSecondAdField(secondField);
    AdDataHolder.setFirstAdField(firstField);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  public final String getPriceLevel() {
    long currentTimeMillis = System.currentTimeMillis();
    String level;
    // Worked example: after parseEcpm("1250"), price is 12.5 and falls to the last branch. An
    // unparsed loader still holds UNSET_PRICE and is split by bidding. An unparseable string (-2)
    // or NaN also falls to the last branch, because NaN never equals anything.
    double price = this.ecpm;
    if (price == NO_PRICE) {
      level = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    } else if (price == UNSET_PRICE) {
      if (isBiddingAd()) {
        level = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
      } else {
        level = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
      }
    } else {
      level = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return level;
  }

  public HashMap<String, Object> buildEcpmMap(AdLoader adLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    HashMap<String, Object> ecpmMap = new HashMap<>();
    // A null loader yields an empty map.
    if (adLoader != null) {
      // Converts back to hundredths and truncates: 12.5 becomes 1250, and 12.345 becomes 1234.
      ecpmMap.put(
          ByteStringDecoder.decode(new byte[] {}, new byte[] {}),
          Integer.valueOf((int) (adLoader.getEcpmValue() * 100.0d)));
      String source = adLoader.getPlatform();
      if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 2);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 3);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 4);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 5);
      } else if (ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 9);
      } else {
        ecpmMap.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 10);
      }
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return ecpmMap;
  }

  public final double parseEcpm(@Nullable String priceText) {
    long currentTimeMillis = System.currentTimeMillis();
    double result = NO_PRICE;
    // Null and empty both return NO_PRICE, and result stays NO_PRICE only on this path.
    if (priceText == null || priceText.isEmpty()) {
      this.ecpm = NO_PRICE;
    } else {
      try {
        // Double.parseDouble accepts forms such as "NaN" and "1e3", so those are stored as well.
        // "1e3" gives 10.0.
        double price = Double.parseDouble(priceText);
        this.ecpm = price;
        // "1250" becomes 12.5. The error path below returns ERROR_PRICE through result rather than
        // NO_PRICE.
        this.ecpm = price / 100.0d;
      } catch (Exception unused) {
        this.ecpm = ERROR_PRICE;
      }
      result = this.ecpm;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return result;
  }

  public RequestParameters.Builder buildRequestParameters() {
    long currentTimeMillis = System.currentTimeMillis();
    RequestParameters.Builder builder = new RequestParameters.Builder();
    // The cached bid info is looked up by adType and the bidding flag, so a non-bidding loader may
    // get different or no entries.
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
    // With no cached bid info, the builder comes back with no custom extras, and AdDataHolder
    // keeps whatever custom extras it held before.
    if (bidParams != null) {
      // Copies four entries from the cached bid map into the request. A key missing from that map
      // is passed as null.
      builder.addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})))
          .addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})))
          .addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})))
          .addCustExt(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), bidParams.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
      AdDataHolder.setCustomExt(bidParams.toString());
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return builder;
  }

  public final boolean isBiddingAd() {
    long currentTimeMillis = System.currentTimeMillis();
    boolean bidding = false;
    // Only adType 5 counts as bidding. Every other type is treated as non-bidding.
    if (this.adType == 5) {
      bidding = true;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return bidding;
  }

  public String dumpFields(Object target) {
    long currentTimeMillis = System.currentTimeMillis();
    // A null target throws here. Only fields declared on the runtime class are listed, not those
    // inherited from superclasses.
    Class<?> cls = target.getClass();
    StringBuilder sb = new StringBuilder();
    // A system property supplies the separator written after the header and after each field.
    String property = System.getProperty(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    sb.append(cls.getName());
    sb.append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    sb.append(property);
    for (Field field : cls.getDeclaredFields()) {
      field.setAccessible(true);
      sb.append("  ");
      sb.append(field.getName());
      sb.append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
      Object value = null;
      try {
        // A field that still cannot be read is written as "null" instead of aborting the dump.
        value = field.get(target);
      } catch (IllegalAccessException unused) {
      }
      sb.append(value);
      sb.append(property);
    }
    sb.append(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    String dump = sb.toString();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return dump;
  }

  public void notifyError(int code, String message) {
    long currentTimeMillis = System.currentTimeMillis();
    AdListener5 adLoadListener = this.listener;
    // With no listener, the error is dropped silently.
    if (adLoadListener != null) {
      // Listeners that implement AdErrorCallback receive the code and message. Any other listener
      // only gets onDismiss, and the error details are lost.
      if (adLoadListener instanceof AdErrorCallback) {
        ((AdErrorCallback) adLoadListener).onError(new AdSlotInfo(code, message));
      } else {
        adLoadListener.onDismiss();
      }
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public boolean isSupported() {
    long currentTimeMillis = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    // Every loader built on this class reports itself as supported unless a subclass overrides
    // this.
    return true;
  }

  public Object loadAdObject() throws Throwable {
    long currentTimeMillis = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712891783087L) {
      System.out.println(
          elapsed
              + ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    // The default has no ad object, so reportAdInfo only clears the holder fields unless a
    // subclass overrides this.
    return null;
  }

  /** The user the reward video's server-side check names: the SDK config's user. */
  public String getUserId() {
    return AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getUserId() : null;
  }

  /** The extra data a reward video hands back with its server-side check: the position and the ad code, and the user when asked. */
  public String buildExtraInfo(boolean withUser) {
    JSONObject extra = new JSONObject();
    // Android's JSONObject drops a key whose value is null, so a missing user id leaves userId
    // out. A JSONException stops the remaining puts and returns what was added so far.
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
