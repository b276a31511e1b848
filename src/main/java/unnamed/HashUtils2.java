/*
 * Turns strings and files into hexadecimal digest text with java.security.MessageDigest, taking
 * the algorithm name from StringDecoder.decode. hashString digests the string's bytes and renders
 * them through bytesToHex, which asks byteToHex for two table lookups per byte. hashFile maps the
 * file into memory, digests it in one update and renders the digest with BigInteger instead. Both
 * hashing methods catch every exception, print its stack trace and return null, so callers must
 * treat null as failure.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils2 {
    /**
     * Lookup table indexed by nibble value; byteToHex reads indexes 0 to 15 from it.
     */
    private static final String HEX_DIGITS[] = {};

    private static String byteToHex(byte b) {
        final long startTime = System.currentTimeMillis();
        // A Java byte is signed, so adding 256 maps -128..-1 onto 128..255. For example, -1
        // becomes 255, which splits into high nibble 15 and low nibble 15.
        int ret = b;
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        String hex = HEX_DIGITS[m] + HEX_DIGITS[n];
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783522L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return hex;
    }

    public static String bytesToHex(byte[] bytes) {
        final long startTime = System.currentTimeMillis();
        StringBuffer sbf = new StringBuffer();
        // Bytes are rendered in array order, so the text keeps the digest's byte order; an empty
        // array yields an empty string.
        for (int i = 0; i < bytes.length; i++) {
            sbf.append(byteToHex(bytes[i]));
        }
        String hex = sbf.toString();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783522L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return hex;
    }

    // 给定字符串，返回hash码
    public static String hashString(String msg) {
        final long startTime = System.currentTimeMillis();
        String result = null;
        try {
            // A null msg throws here, and the catch below turns that into a null result. getBytes
            // uses the platform default charset, so non-ASCII input can hash differently on
            // devices with different defaults.
            result = new String(msg);
            result = bytesToHex(MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).digest(result.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783522L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String hashFile(File file) {
        final long startTime = System.currentTimeMillis();
        String md5 = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // The whole file, using its length at this moment, is mapped read-only and passed to
            // the digest in a single update.
            MappedByteBuffer byteBuffer = fileInputStream.getChannel()
                                                         .map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(byteBuffer);
            // Signum 1 keeps the value positive, and toString(16) drops leading zeros. A digest
            // starting with byte 0x0a gives text starting with a, so this text can be shorter than
            // bytesToHex output for the same digest.
            BigInteger bigInteger = new BigInteger(1, messageDigest.digest());
            md5 = bigInteger.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including when mapping or digesting failed
            // midway; on success the digest has already consumed the mapping.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783522L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return md5;
    }

}
