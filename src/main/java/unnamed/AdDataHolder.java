package unnamed;

/**
 * The material of the last ad a network loader took in, as its loader read it from the SDK's answer (app and
 * corporation names, package, description, the SDK's extra data, the raw fields and the custom bid extras).
 */
public class AdDataHolder {
    private static volatile String appName;
    private static volatile String corporationName;
    private static volatile String appPackageName;
    private static volatile String adDescription;
    private static volatile String extraData;
    private static volatile String customExt;
    private static final String[] adFields = new String[5];

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setCorporationName(String value) {
        corporationName = value;
    }

    public static void setAppPackageName(String value) {
        appPackageName = value;
    }

    public static void setAdDescription(String value) {
        adDescription = value;
    }

    public static void setExtraData(String value) {
        extraData = value;
    }

    public static void setCustomExt(String value) {
        customExt = value;
    }

    public static void setFirstAdField(String value) {
        adFields[0] = value;
    }

    public static void setSecondAdField(String value) {
        adFields[1] = value;
    }

    public static void setThirdAdField(String value) {
        adFields[2] = value;
    }

    public static void setFourthAdField(String value) {
        adFields[3] = value;
    }

    public static void setFifthAdField(String value) {
        adFields[4] = value;
    }
}
