/*
 * Finds the ZIP end-of-central-directory record and steps back from the central directory to the
 * APK Signing Block. It then walks the block's ID-value pairs for PAYLOAD_ID and parses that value
 * as a JSON object of string entries. readChannelInfo separates the "channel" entry from the rest,
 * and every failure along the way yields null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel payload that the build writes into the APK Signing Block (the ID-value pair
 * {@link #PAYLOAD_ID}, a JSON object whose "channel" entry is the channel).
 */
public final class ApkReader {

    static final int PAYLOAD_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ApkReader() {
    }

    public static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> map = readMetaMap(apk);
        if (map == null) {
            return null;
        }
        // Removed so that the map passed along holds only the other entries; a payload without
        // this entry gives a null channel.
        String channel = map.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, map);
    }

    public static Map<String, String> readMetaMap(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            byte[] payload = findPayload(file);
            if (payload == null) {
                return null;
            }
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] findPayload(RandomAccessFile file) throws Exception {
        long length = file.length();
        // The end record is 22 bytes plus a comment of at most 65535 bytes, so its signature lies
        // within this tail; a shorter file is read whole.
        int tail = (int) Math.min(length, 0xFFFF + 22);
        ByteBuffer end = read(file, length - tail, tail);
        long centralDirectory = -1;
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == 0x06054b50) {
                // Offset 16 of the end record holds the central directory's start, read as
                // unsigned.
                centralDirectory = end.getInt(i + 16) & 0xFFFFFFFFL;
                break;
            }
        }
        // Below 32 there is no room for the block's 24-byte footer and its leading size. A file
        // shorter than 22 bytes skips the scan and also lands here, with -1.
        if (centralDirectory < 32) {
            return null;
        }
        ByteBuffer footer = read(file, centralDirectory - 24, 24);
        for (int i = 0; i < MAGIC.length; i++) {
            if (footer.get(8 + i) != MAGIC[i]) {
                return null;
            }
        }
        long blockSize = footer.getLong(0);
        // The size field excludes its own leading 8 bytes. The pairs therefore begin exactly
        // blockSize bytes before the central directory and span blockSize minus the 24-byte
        // footer.
        long pairsStart = centralDirectory - blockSize;
        if (blockSize < 24 || pairsStart < 0) {
            return null;
        }
        ByteBuffer pairs = read(file, pairsStart, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int id = pairs.getInt();
            // The pair length includes the 4-byte id, so a length of 20 gives a 16-byte value. A
            // length that runs past the block stops the search.
            int valueLength = (int) (pairLength - 4);
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[valueLength];
            pairs.get(value);
            if (id == PAYLOAD_ID) {
                return value;
            }
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
