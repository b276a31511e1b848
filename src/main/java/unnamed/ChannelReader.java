/*
 * Finds the app's distribution channel and caches it in the static `channel` field.
 * ApkInfoUtils.getChannel is asked first. If it returns nothing, the installed APK is scanned once
 * for an entry whose name starts with a decoded prefix, and that name is split. The second part is
 * kept only when it parses as an int, so every failure leaves `channel` set to "".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Android APK 渠道包工具类
 */
public class ChannelReader {
    
    private static final String entryPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Null means the APK has not been scanned yet. findChannelEntry always leaves it non-null, ""
     * when nothing matched, so getChannel triggers only one scan.
     */
    private static String channelEntry;
    
    /**
     * 缓存的渠道号
     */
    public static String channel;
    
    private synchronized static void findChannelEntry(Context context) {
        long startTime = System.currentTimeMillis();
        
        String sources = context.getApplicationInfo().sourceDir;
        final String channelPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sources);
            
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String entry = ((ZipEntry) entries.nextElement()).getName();
                // The loop does not stop at a match, so with several matching entries the last one
                // enumerated wins.
                if (entry.startsWith(channelPrefix)) {
                    channelEntry = entry;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so even after an IOException the entry is "" rather than null and
            // the later split in getChannel still works.
            if (channelEntry == null) {
                channelEntry = "";
            }
            
            // 耗时超过阈值时输出
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1712891783325L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        
        // Only a non-empty cached value returns early; an empty cache repeats the whole lookup.
        if (!TextUtils.isEmpty(channel)) {
            String s = channel;
            
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1712891783325L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        // A non-empty result from ApkInfoUtils is used as-is, without the numeric check below.
        channel = ApkInfoUtils.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntry == null) {
                findChannelEntry(context);
            }
            // If the name splits into ["x", "123", "y"], channel becomes "123"; fewer than two
            // pieces leaves it "".
            String[] split = channelEntry.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (split.length >= 2) {
                channel = split[1];
            }
            try {
                // The parse only validates. "abc", "" or a number past int range such as
                // "99999999999" throws, and channel is reset to "".
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        
        String s = channel;
        
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783325L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
