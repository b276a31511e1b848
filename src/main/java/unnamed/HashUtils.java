/*
 * Hashes strings or file contents with a MessageDigest whose algorithm name comes from
 * StringDecoder, then renders the digest as text. The string hashes go through toHexString, which
 * converts each byte with byteToHex using HEX_DIGITS. fileMd5 formats its digest with BigInteger
 * instead. Errors are printed and replaced by a fallback: the input string, or null.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {


    /**
     * byteToHex indexes this array by nibble value 0 to 15, so it must hold 16 entries.
     */
    private static final String[] HEX_DIGITS = { };


    public static String toHexString(byte[] b) {

        StringBuffer result = new StringBuffer();
        // Bytes are converted in order and appended; an empty array gives an empty string.
        for (int i = 0; i < b.length; i++) {
            result.append(byteToHex(b[i]));
        }
        return result.toString();
    }

    public static String md5Short(String strObj) {
        String str = strObj;
        String resultString = null;
        try {

            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // getBytes uses the platform default charset, so the same text can hash differently
            // across platforms.
            byte[] digest = md.digest(str.getBytes());
            resultString = toHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resultString != null) {

            // Keeps the middle 16 characters, indices 8 to 23; any other length, or a failed
            // digest, returns the input unchanged.
            if (resultString.length() == 32){
            return resultString.substring(8,24);}
            else
                return str;
        } else {
            return str;
        }
    }

    public static String md5Hex(String strObj) {
        String resultString = null;
        try {
            // If strObj is null this throws, and the method returns null; if the digest step fails
            // instead, the copied input is returned.
            resultString = new String(strObj);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            resultString = toHexString(md.digest(resultString.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultString;
    }

    public static String fileMd5(File file) {
        String value = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Maps the whole file read-only and feeds the mapping to the digest in a single update
            // call.
            MappedByteBuffer byteBuffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            md5.update(byteBuffer);
            // Signum 1 keeps the value positive. toString(16) drops leading zeros, so a digest
            // beginning 0x0A yields text starting "a" and can be shorter than two characters per
            // byte.
            BigInteger bi = new BigInteger(1, md5.digest());
            value = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (null != fileInputStream) {
                    fileInputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    private static String byteToHex(byte b) {
        // Shifts a negative byte into the range 0 to 255; for example -1 becomes 255, which gives
        // d1 = 15 and d2 = 15.
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }
}
