package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CompressUtils {
    public static final String CHARSET_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Inflates compressed bytes into a String using {@link Inflater}.
     *
     * @param compressedString   - compressed bytes.
     * @param initialBufferSize  - not used.
     * @param withDestMarkHeader - passed to the {@link Inflater} as its nowrap flag.
     * @return the inflated String, or null if the input is null or inflating fails.
     */
    public static String inflateToString(byte[] compressedString, int initialBufferSize, boolean withDestMarkHeader) {
        if (compressedString == null) {
            return null;
        }
        try {
            byte[] output = new byte[2955]; // fixed-size output buffer
            Inflater decompresser = new Inflater(withDestMarkHeader);
            decompresser.setInput(compressedString);
            ByteArrayOutputStream inflated = new ByteArrayOutputStream();
            while (!decompresser.finished() && !decompresser.needsInput() && !decompresser.needsDictionary()) {
                inflated.write(output, 0, decompresser.inflate(output)); // if this throws, it's handled below.
            }
            decompresser.end();
            return new String(inflated.toByteArray(), CHARSET_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the String as a single entry into a zip archive.
     *
     * @param serializedString the String to compress.
     * @return the zip archive bytes.
     * Returns null if the String is empty or there was a failure compressing it.
     */
    public static byte[] compressToZip(String serializedString) {
        if (TextUtils.isEmpty(serializedString)) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            ZipEntry zipEntry = new ZipEntry(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            zipOutputStream.putNextEntry(zipEntry);
            zipOutputStream.write(serializedString.getBytes(CHARSET_NAME));
            zipOutputStream.closeEntry();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                if (zipOutputStream != null) zipOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // read after closing so the archive is complete
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] deflateString(String serializedString, int compressionLevel, boolean withWrap) {
        if (TextUtils.isEmpty(serializedString)) {
            return null;
        }
        try {
            int initialBufferSize = serializedString.getBytes(CHARSET_NAME).length;
            // Sending a String to a big buffer, we'll slice off what we don't need
            // when we realize what our compressed size is.
            byte output[] = new byte[initialBufferSize + 10 + new Double(Math.ceil(initialBufferSize * 0.25f)).intValue()];
            Deflater compresser = new Deflater(compressionLevel, withWrap);
            compresser.setInput(serializedString.getBytes(CHARSET_NAME));
            compresser.finish();
            int compressedBytesLength = compresser.deflate(output);
            compresser.end();
            return Arrays.copyOf(output, compressedBytesLength);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String unzipToString(byte[] zippedResponse) {
        if (zippedResponse == null) {
            return null;
        }
        String response = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ZipInputStream zipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(zippedResponse);
            zipInputStream = new ZipInputStream(byteArrayInputStream);
            zipInputStream.getNextEntry();
            byte[] buffer = new byte[1024];
            int offset;
            while ((offset = zipInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, offset);
            }
            response = byteArrayOutputStream.toString(CHARSET_NAME);
        } catch (java.io.IOException ex) {
            ex.printStackTrace();

        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }
}
