/*
 * Keeps splash-related settings for the current user group, which comes from
 * CheckCodeUtil.currentCheckDigit. The setters store non-empty strings both in fields and in the
 * default MMKV store. resolveTimeout reads a JSON array of FirstSplashTimeoutBean entries, loading
 * it from MMKV when none is held, and caches the timeout it matches. parseConfigValue turns a
 * delimited config string into the value for the current group, optionally capped by a counter
 * from ComponentManager.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutManager {
  public static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{},
      new byte[]{});

  public String configKey = StringDecoder2.decode(new byte[]{},
      new byte[]{});

  /**
   * -1 means not yet resolved, -2 (invalidValue) means resolved with no match, and any other value
   * is the resolved timeout.
   */
  private int cachedTimeout = -1;

  private String cachedJson;

  private String savedConfig;

  private String pendingConfig;

  private final int invalidValue = -2;

  private final MMKV storage;

  private static final SplashTimeoutManager INSTANCE = SingletonHolder.getInstance();

  /**
   * Splits input on a decoded delimiter and reports whether any part equals the current group
   * digit as text; for example, parts "1","3" with digit 3 give true. Empty input or a failing
   * split gives false.
   */
  private boolean containsCurrentGroup(String input) {
    if (TextUtils.isEmpty(input)) {
      return false;
    }
    String groupNumber = String.valueOf(CheckCodeUtil.currentCheckDigit());
    try {
      String[] parts = input.split(StringDecoder2.decode(new byte[]{},
          new byte[]{}));
      for (String part : parts) {
        if (groupNumber.equals(part)) {
          return true;
        }
      }
    } catch (Exception ignored) {
      // ignore
    }
    return false;
  }

  public String getPendingConfig() {
    return parseConfigValue(pendingConfig);
  }

  /**
   * 是否有配置的超时
   *
   * @return true：有
   */
  public boolean hasTimeout() {
    return resolveTimeout() != invalidValue;
  }

  /**
   * 解析配置的超时
   */
  public int resolveTimeout() {
    // 第一次获取
    int unread = -1;
    // Only the first call parses; later calls return the cached result, so JSON passed to
    // setCachedJson afterwards does not change the timeout.
    if (cachedTimeout == unread) {
      if (TextUtils.isEmpty(cachedJson)) {
        cachedJson = storage.decodeString(StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      if (!TextUtils.isEmpty(cachedJson)) {
        List<FirstSplashTimeoutBean> timeoutList = null;
        // Malformed JSON leaves timeoutList null, which falls through to invalidValue.
        try {
          timeoutList = JSON.parseArray(cachedJson, FirstSplashTimeoutBean.class);
        } catch (Exception ignored) {
          // ignore
        }
        if (timeoutList != null) {
          int userGroup = CheckCodeUtil.currentCheckDigit();
          for (FirstSplashTimeoutBean bean : timeoutList) {
            if (bean.userGroup != null && bean.userGroup == userGroup) {
              // The first bean whose userGroup equals the current group wins, and a missing
              // timeout defaults to 5; for example, [{userGroup:2,timeout:8},{userGroup:3}] with
              // group 3 gives 5.
              cachedTimeout = bean.timeout == null ? 5 : bean.timeout;
              break;
            }
          }
        }
      }
    }
    // nothing configured: remember that so the config is not parsed again
    if (cachedTimeout == unread) {
      cachedTimeout = invalidValue;
    }
    return cachedTimeout;
  }

  public static SplashTimeoutManager getInstance() {
    return INSTANCE;
  }

  /**
   * MMKV must be initialized before the first access to this class, since defaultMMKV needs it.
   */
  private SplashTimeoutManager() {
    storage = MMKV.defaultMMKV();
  }

  public String getSavedConfig() {
    return parseConfigValue(savedConfig);
  }

  /**
   * Splits json into entries and each entry into groups, value and an optional limit. The first
   * entry whose groups match the current digit decides the result, even when that result is null.
   * With a limit, the value is returned only while its counter is below the limit: with limit 3, a
   * count of 2 returns the value and a count of 3 returns null. Null input or no matching entry
   * returns null.
   */
  public String parseConfigValue(String json) {
    if (json != null) {
      String[] keys = json.split(StringDecoder2.decode(new byte[]{},
          new byte[]{}));
      for (String key : keys) {
        String[] value = key.split(StringDecoder2.decode(new byte[]{},
            new byte[]{}));
        if (value.length > 1) {
          String matchGroups = value[0];
          String configValue = value[1];
          if (CheckCodeUtil.matchesCurrentDigit(matchGroups)) {
            if (value.length > 2) {
              // A non-numeric limit throws NumberFormatException to the caller.
              int limit = Integer.parseInt(value[2]);
              String limitMessage = StringDecoder2.decode(new byte[]{},
                  new byte[]{}) + configValue + StringDecoder2.decode(new byte[]{},
                  new byte[]{}) + limit;
              int count = ComponentManager.Companion.getInstance().getCounter().getCount(configValue);
              String countMessage = StringDecoder2.decode(new byte[]{},
                  new byte[]{}) + configValue + StringDecoder2.decode(new byte[]{},
                  new byte[]{}) + count;
              if (count < limit) {
                return configValue;
              }
              String keepKey = StringDecoder2.decode(new byte[]{},
                  new byte[]{}) + configValue + StringDecoder2.decode(new byte[]{},
                  new byte[]{});
              return null;
            } else {
              String valueKey = StringDecoder2.decode(new byte[]{},
                  new byte[]{}) + configValue + StringDecoder2.decode(new byte[]{},
                  new byte[]{});
              return configValue;
            }
          }
        }
      }
    }
    return null;
  }

  public void setSavedConfig(String savedConfig) {
    // Null or empty input is ignored, so the previous value stays in memory and in storage; the
    // other setters follow the same rule.
    if (!TextUtils.isEmpty(savedConfig)) {
      this.savedConfig = savedConfig;
      storage.encode(StringDecoder2.decode(new byte[]{},
          new byte[]{}), savedConfig);
    }
  }

  public void setCachedJson(String cachedJson) {
    if (!TextUtils.isEmpty(cachedJson)) {
      this.cachedJson = cachedJson;
      storage.encode(StringDecoder2.decode(new byte[]{},
          new byte[]{}), cachedJson);
    }
  }

  public void setPendingConfig(String pendingConfig) {
    if (!TextUtils.isEmpty(pendingConfig)) {
      this.pendingConfig = pendingConfig;
      storage.encode(StringDecoder2.decode(new byte[]{},
          new byte[]{}), pendingConfig);
    }
  }

  /**
   * The JVM creates INSTANCE once, when this holder class is initialized.
   */
  public static class SingletonHolder {

    private static final SplashTimeoutManager INSTANCE = new SplashTimeoutManager();

    private SingletonHolder() {
    }

    public static SplashTimeoutManager getInstance() {
      return INSTANCE;
    }
  }
}
