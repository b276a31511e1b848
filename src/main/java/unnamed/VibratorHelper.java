package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

    public static void vibratePattern(Context context, long[] pattern, boolean repeat, int index) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        vibrator.vibrate(pattern, !repeat ? -1 : index);
    }

    public static void vibrate(Context context, long time) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        vibrator.vibrate(time);
    }
}
