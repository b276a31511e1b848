package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

/**
 * requestId 生成器
 * <p>
 * 对多个随机源做哈希，生成 requestId
 */
public final class RequestIdGenerator {

    /**
     * 生成 requestId
     * <p>
     * 组合了多个随机源以确保唯一性：
     * <ul>
     *   <li>设备信息</li>
     *   <li>UUID</li>
     *   <li>时间戳（毫秒 + 纳秒）</li>
     * </ul>
     *
     * @return 哈希后的 requestId
     */
    public static String generateRequestId() {
        // 获取设备特征
        String deviceId = "";
        try {
            android.app.Application app = ModuleRegistry.getModule(AppHost.class).getApplication();
            deviceId = DeviceInfo.getAndroidId(app);
        } catch (Exception e) {
            // 忽略异常，使用空字符串
        }

        // 组合：设备ID + UUID + 时间戳 + 纳秒时间
        String randomSource = deviceId + UUID.randomUUID().toString()
                + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos();

        return HashUtils2.hashString(randomSource);
    }

    /**
     * 生成9位随机整数
     * <p>
     * 取值范围：100000000 到 999999998
     *
     * @return 9位随机整数
     */
    public static int generateRandomCode() {
        Random random = new Random(System.nanoTime());

        return 100000000 + random.nextInt(899999999);
    }

}
