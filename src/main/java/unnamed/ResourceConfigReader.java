package unnamed;

import android.content.res.Resources;

/** Reads the device's resource configuration (locale, screen, night mode) for the device info. */
public final class ResourceConfigReader {

    private static final ResourceConfigReader INSTANCE = new ResourceConfigReader();

    public static ResourceConfigReader getInstance() {
        return INSTANCE;
    }

    public String readConfig(Resources resources) {
        return resources == null ? "" : resources.getConfiguration().toString();
    }
}
