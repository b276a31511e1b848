/*
 * Opens a settings screen for this app, choosing the target by comparing Build.MANUFACTURER
 * against several decoded brand names. A matching brand gets an explicit component or a specific
 * action. Any other device gets a decoded action with data built from the app's package name. A
 * toast follows a successful launch. If anything throws, the message is logged and a plain intent
 * built from one decoded action is started instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class AppSettingsOpener {
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getManufacturer());
            ComponentName comp = null;
            // The comparison uses equals, so it is case-sensitive; a brand reported in different
            // letter case falls through to the default branch.
            if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                comp = new ComponentName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // This branch only sets an action, so comp stays null and the intent is resolved
                // by action alone.
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                comp = ComponentName.unflattenFromString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                comp = ComponentName.unflattenFromString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                comp = ComponentName.unflattenFromString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                comp = ComponentName.unflattenFromString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                comp = new ComponentName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
            // For the action-only branches this sets a null component, leaving resolution to the
            // action; otherwise the explicit component decides the target.
            intent.setComponent(comp);
            // If no activity matches, startActivity throws and control jumps to the catch block,
            // so the toast below is skipped.
            context.startActivity(intent);
            ToastHelper2.showText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), e.getLocalizedMessage());
            // The fallback intent carries nothing from the failed one, and an exception thrown
            // here is not caught and reaches the caller.
            context.startActivity(new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
