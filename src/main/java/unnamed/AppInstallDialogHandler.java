/*
 * Shows the ad SDK's open-or-install app dialog and turns its outcome and later button clicks into
 * callbacks to a DialogActionCallback and into reported events. showOpenOrInstallDialog stores the
 * SDK's return code in lastDialogResult. Each button click later reads that code to choose INSTALL
 * (code 1) or OPEN (any other code). Button index 1 goes through onResult with operate type 0. Any
 * other index goes through onResultAlt with operate type 1. Every branch ends in
 * reportDialogResult, which sends the dialog type and operate type as one JSON event.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstallDialogHandler {
    
    
    /**
     * Holds the code last returned by showOpenOrInstallAppDialog and is shared by all click
     * handlers; before the first show it is -100, so a click would take the OPEN branch.
     */
    private static int lastDialogResult = -100;

    
    /**
     * 报告安装或打开
     */
    private static void sendInstallOrOpen(DialogActionCallback dialogActionCallback) {
        long start = System.currentTimeMillis();
        // Only a stored code of 1 means install; 0, 2 and any other code fall through to OPEN,
        // reported as type 2.
        if (lastDialogResult == 1) {
            //回调安装
            dialogActionCallback.onResult(GdtApkType.Type.INSTALL);
            //上报安装
            reportDialogResult(1, 0);
        } else {
            //回调打开
            dialogActionCallback.onResult(GdtApkType.Type.OPEN);
            //上报打开
            reportDialogResult(2, 0);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782955L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Entry point for clicks on a button other than index 1; it reports through onResultAlt with
     * operate type 1.
     */
    public static void reportInstallOrOpenAlt(DialogActionCallback dialogActionCallback) {
        long start = System.currentTimeMillis();
        sendInstallOrOpenWithFlag(dialogActionCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782955L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Entry point for clicks on button index 1; it reports through onResult with operate type 0.
     */
    public static void reportInstallOrOpen(DialogActionCallback dialogActionCallback) {
        long start = System.currentTimeMillis();
        sendInstallOrOpen(dialogActionCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782955L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same decision as sendInstallOrOpen, but it calls onResultAlt and reports operate type 1, so
     * the receiver can tell which button was pressed; for example, a stored 1 gives
     * onResultAlt(INSTALL) and reportDialogResult(1, 1).
     */
    private static void sendInstallOrOpenWithFlag(DialogActionCallback dialogActionCallback) {
        long start = System.currentTimeMillis();
        if (lastDialogResult == 1) {
            dialogActionCallback.onResultAlt(GdtApkType.Type.INSTALL);
            //上报安装
            reportDialogResult(1, 1);
        } else {
            dialogActionCallback.onResultAlt(GdtApkType.Type.OPEN);
            //上报打开
            reportDialogResult(2, 1);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782955L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showOpenOrInstallDialog(DialogActionCallback dialogActionCallback) {
        long start = System.currentTimeMillis();
        int showOpenOrInstallAppDialog = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int i) {
                long start = System.currentTimeMillis();
                if (i == 1) {
                    reportInstallOrOpen(dialogActionCallback);
                } else {
                    reportInstallOrOpenAlt(dialogActionCallback);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782954L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Must be stored before any click arrives, because sendInstallOrOpen and
        // sendInstallOrOpenWithFlag read it to pick INSTALL or OPEN.
        lastDialogResult = showOpenOrInstallAppDialog;
        // Code 0 calls back NO_APP and reports type 0; codes 1 and 2 report their own type with no
        // callback; any other code does nothing. Every report from here uses operate type -100.
        boolean showSuccess = (showOpenOrInstallAppDialog == 0) ;
        if(!showSuccess) {
            showSuccess = (showOpenOrInstallAppDialog == 1);
            if (!showSuccess) {
                if (!(showOpenOrInstallAppDialog == 2)) {
                } else {
                    reportDialogResult(2, -100);
                }

            } else {
                reportDialogResult(1, -100);
            }
        } else {
            dialogActionCallback.onResultAlt(GdtApkType.Type.NO_APP);
            reportDialogResult(0, -100);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782955L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes type and operateType under two keys in a new JSONObject and dispatches it through
     * EventReporter6 with the application context; a JSONException is printed and the event is not
     * sent.
     */
    private static void reportDialogResult(int type, int operateType) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);//弹窗类型
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operateType);
            EventReporter6.getInstance(AppBootstrap.getAppContext())
                    .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782955L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
