/*
 * Event reporter whose reportEvent ignores its context, event name and JSON. It only takes two
 * clock readings and prints their difference if that difference passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonEventHandler extends ServiceProvider {

    @Override
    public void reportEvent(Context context, String eventName, JSONObject json) {
        long start = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - start;
        if (__elapsed > 1712891783022L) { System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

}
