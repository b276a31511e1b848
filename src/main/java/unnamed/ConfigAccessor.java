package unnamed;

/**
 * 广告系统配置访问器。
 * <p>
 * 提供对 {@link AdConfig3} 的访问接口，
 * 并判断当前广告系统是否已准备就绪。
 */
public class ConfigAccessor {

    // 广告配置对象，封装所有广告系统配置信息
    private final AdConfig3 config;

    /**
     * 构造函数，需传入配置实例。
     *
     * @param config 广告系统配置对象
     */
    public ConfigAccessor(AdConfig3 config) {
        this.config = config;
    }

    /**
     * 判断广告系统是否已准备就绪。
     * <p>
     * 规则：
     * <br/>1. 广告配置不能为空；
     * <br/>2. 广告请求频率配置不能为空；
     * <br/>3. 请求频率状态标识为1时，视为就绪。
     *
     * @return true 表示广告系统已准备好，false 表示未准备好。
     */
    public boolean isReady() {
        long startTime = System.currentTimeMillis();

        // 判断配置是否存在且广告请求频率配置不为空
        boolean ready = getConfig() != null
                && getConfig().adReqFreqConfig != null
                && getConfig().adReqFreqConfig.highPriceUnshowRecycleStatus == 1;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783312L + 0) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return ready;
    }

    /**
     * 获取当前广告系统配置对象。
     *
     * @return {@link AdConfig3} 实例，可能为空。
     */
    public AdConfig3 getConfig() {
        long startTime = System.currentTimeMillis();

        AdConfig3 adConfig = this.config;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783312L + 0) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return adConfig;
    }
}
