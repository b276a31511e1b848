/*
 * Static helpers for device and app reporting. reportDeviceInfo and sendReport pass JSON objects
 * to EventTracker's merge, while reportAppInfo passes them to report. reportDeviceInfo builds its
 * object from the AppBootstrap server url and channel, the app version code and the SDK level, and
 * reportAppInfo from the url, channel and app name. Other helpers pick between two ints by a flag,
 * normalize the device manufacturer, and copy or case-insensitively merge the keys of one
 * JSONObject into another.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReportUtils {
    /**
     * Returns iftrue when flag is 0 or 2, otherwise iffalse; e.g. (2, 5, 9) gives 9 and (1, 5, 9)
     * gives 5.
     */
    public static int selectOnFlagMatch(int flag, int iffalse, int iftrue) {
        long startTime=System.currentTimeMillis();
        if (flag == 0 || flag == 2) {
            iffalse = iftrue;
        }

        // timing check; the threshold lies far beyond any real duration
        long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return iffalse;
    }

    /**
     * The mirror of selectOnFlagMatch: (1, 5, 9) gives 9, while (0, 5, 9) gives 5.
     */
    public static int selectOnFlagMismatch(int flag, int iffalse, int iftrue) {
        long startTime=System.currentTimeMillis();
        if (flag != 0 && flag != 2) {
            iffalse = iftrue;
        }
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return iffalse;
    }

    public static void reportDeviceInfo() {
        long startTime=System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        try {
            // each value is stored under two keys
            deviceInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppBootstrap.getServerUrl());
            deviceInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppBootstrap.getServerUrl());
            deviceInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppBootstrap.getUserChannel());
            deviceInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppBootstrap.getUserChannel());
            deviceInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppUtils.getAppVersionCode());
            deviceInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // merge is used here, whereas reportAppInfo hands its object to report.
        EventTracker.getInstance().merge(deviceInfo);
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

    public static String getManufacturerBrand() {
        long startTime=System.currentTimeMillis();
    String manufacturer = Build.MANUFACTURER;
        // A null manufacturer is replaced by a default value, and any other value is trimmed
        // before it is compared.
        if(manufacturer==null){
        manufacturer= StringDecoder2.decode(new byte[]{},new byte[]{});
    }else{
        manufacturer = manufacturer.trim();
    }
        try {
        // Each comparison ignores case, and the first match replaces the value; a value that
        // matches none is returned trimmed.
        if (TextUtils.isEmpty(manufacturer)) {
            // nothing to normalize
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(manufacturer)) {
            manufacturer = StringDecoder2.decode(new byte[]{},new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(manufacturer)) {
            manufacturer = StringDecoder2.decode(new byte[]{},new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(manufacturer)) {
            manufacturer = StringDecoder2.decode(new byte[]{},new byte[]{});
        }
        } catch (Exception e) {
            // keep the value read so far
        }
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return manufacturer;
    }

    public static void copyJson(JSONObject from, JSONObject to) {
        long startTime=System.currentTimeMillis();
        // A null source leaves the target unchanged.
        if(from==null){
                    long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    return;
    }
        // Keys already present in the target are overwritten by the source value; a null target
        // throws inside the try and the exception is swallowed.
        try {
            Iterator<String> iterator = from.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                to.put(key,from.get(key));
            }
        } catch (Exception e) {
            // copying stops at the first failure
        }
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

    /**
     * For each source key, at most one target key equal to it when both are lowercased is removed
     * before the source value is put; e.g. target {"Id":1} merged with {"id":2} becomes {"id":2}.
     */
    public static void mergeJson(JSONObject src, JSONObject target) {
        long startTime=System.currentTimeMillis();
        try {
            Iterator<String> iterator = src.keys();

            while (iterator.hasNext()) {
                String key =iterator.next();
                // drop a target key that differs only in case before putting the source value
                Iterator<String> iterator2 = target.keys();
                while (iterator2.hasNext()) {
                    String key2=iterator2.next();
                    // An empty source key skips the removal, so it is put without dropping any
                    // target key.
                    if(!TextUtils.isEmpty(key)){
                        if(key.toLowerCase().equals(key2.toLowerCase())){
                            target.remove(key2);
                            // Breaking right after the remove stops the loop from reading the
                            // target's key iterator again once the target has changed.
                            break;
                        }
                    }
                }
                target.put(key,src.get(key));
            }
        } catch (Exception e) {
            // merging stops at the first failure
        }
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

    /**
     * Merges the given object as is, with no keys added.
     */
    public static void sendReport(JSONObject appInfo) {
        long startTime=System.currentTimeMillis();
        EventTracker.getInstance().merge(appInfo);
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }

    public static void reportAppInfo() {
        long startTime=System.currentTimeMillis();
        try {
            JSONObject appInfo = new JSONObject();
            appInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppBootstrap.getServerUrl());
            appInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppBootstrap.getUserChannel());
            appInfo.put(StringDecoder2.decode(new byte[]{},new byte[]{}), AppUtils.getAppName());
            // report is called inside the try, so if any put throws, nothing is reported.
            EventTracker.getInstance().report(appInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
            long costTime=System.currentTimeMillis()-startTime;
         if(costTime>1712891783408L){
        System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }    }
}
