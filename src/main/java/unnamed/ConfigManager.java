/*
 * Turns a JSON object whose values are ciphertexts into a map from each key to four fields read
 * from that value's decrypted JSON. In debug mode it can also log the same object with each value
 * replaced by its decrypted JSON. parseConfigMap drives the main path. It sends each value through
 * decrypt, which calls ConvertR.decryptByPrivate with a key decoded once when the class loads. It
 * then hands the plaintext to parseFourFields. Each method measures its own run time and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能作用：配置管理器
 * 文件名：ConfigManager.java
 */
public class ConfigManager {
    /**
     * Decoded once during class initialization and shared by every call to decrypt.
     */
    private static final String privateKey =
            StringDecoder2.decode(
                    new byte[]{}, new byte[]{});

    /**
     * 解析4个字段的配置
     *
     * @param config 配置信息（JSON）
     * @return 依次包含4个字段的List，JSON解析失败时为空
     */
    private static List<String> parseFourFields(String config) {

        long startTime = System.currentTimeMillis(); List<String> list = new ArrayList<>();
        // Only the constructor can throw here. optString returns the "" default for a missing key,
        // so the list ends up with either no entries or exactly four, in field order.
        try {
            JSONObject object = new JSONObject(config);
            String firstField = object.optString(
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{}), "");
            String secondField = object.optString(
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{}), "");
            String thirdField = object.optString(
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{}), "");
            String fourthField = object.optString(
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{}), "");
            // 添加到列表中
            list.add(firstField);
            list.add(secondField);
            list.add(thirdField);
            list.add(fourthField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Prints only when elapsed time exceeds the threshold, then returns the list, which is
        // empty after a parse failure.
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return list;
    }

    /**
     * 解析JSON中每个key对应的密文配置
     *
     * @param sourceContent 获取到的原始内容（JSON，value为密文）
     * @return key到已解析字段列表的映射
     */
    public static Map<String, List<String>> parseConfigMap(String sourceContent) {

        long startTime = System.currentTimeMillis(); Map<String, List<String>> configs = new HashMap<>();
        // 判断内容是否为空
        if (TextUtils.isEmpty(sourceContent)) {
            // A null or empty source returns an empty, mutable map without parsing.
            long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return configs;
        }
        try {
            // 解析Key列表
            JSONObject jsonObject = new JSONObject(sourceContent);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // 获取到key对应的密文内容
                String text = jsonObject.optString(next);
                // Every key gets an entry. Its list stays empty when the ciphertext is empty, the
                // decryption is empty, or the plaintext is not valid JSON, so callers must check
                // the size before reading four fields.
                List<String> args = new ArrayList<>();
                if (!TextUtils.isEmpty(text)) {
                    // 解密
                    String decrypt = decrypt(text);
                    if (!TextUtils.isEmpty(decrypt)) {
                        // 解析为字段
                        List<String> parsed = parseFourFields(decrypt);
                        args.addAll(parsed);
                    }
                }
                // 添加到映射中
                configs.put(next, args);
            }
        } catch (JSONException e) {
            // Only the outer JSONObject constructor can throw in this block, because optString
            // does not throw and parseFourFields catches its own errors; so this path always
            // returns an empty map.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return configs;
    }

    /**
     * 解密字段内容
     *
     * @param args 密文
     * @return 解密后字段
     */
    public static String decrypt(String args) {
        // Callers treat an empty result as a failed decryption and skip parsing it.
        long startTime = System.currentTimeMillis(); String result = ConvertR.decryptByPrivate(args, privateKey);
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return result;
    }

    /**
     * Logs the input object through LogUtils.info with each non-empty value replaced by its
     * decrypted JSON object, but only in debug mode.
     */
    public static void saveConfig(String saveConfig) {

        long startTime = System.currentTimeMillis();
        // Outside debug mode it returns before any parsing or decryption.
        if (!AppBootstrap.isDebugMode()) {
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return;
        }
        if (TextUtils.isEmpty(saveConfig)) {
            // A null or empty input logs a warning and stops without logging any JSON.
            LogUtils.warn(null, StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));} return;
        }
        // 1. 将每个key对应的密文替换为解密后的JSON
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(saveConfig);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // 获取到key对应的密文内容
                String text = jsonObject.optString(key);
                // Empty values are left unchanged in the logged output.
                if (!TextUtils.isEmpty(text)) {
                    // 解密
                    String decrypt = decrypt(text);
                    // 更新为解密后内容
                    jsonObject.put(key, new JSONObject(decrypt));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure discards all keys, so the log shows "{}" after the prefix. Examples are
            // invalid outer JSON or a decrypted value that is not a JSON object.
            jsonObject = new JSONObject();
        }
        // 2. 生成解密后的JSON文本
        String list = jsonObject.toString();
        // 3. 输出
        LogUtils.info(null, StringDecoder2.decode(
                new byte[]{}, new byte[]{})
                + list);
        // No return value; the timing print is the method's last step.
        long endTime = System.currentTimeMillis(); if (endTime - startTime > 1712891783220L) {System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }
}
