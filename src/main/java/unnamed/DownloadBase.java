package unnamed;

import android.app.Activity;

/** Makes the listener that shows a download's progress; the download it serves installs the fetched file. */
public abstract class DownloadBase {

    /** The download in hand, set by the downloader that asks for the listener. */
    protected Controller controller;

    public abstract DownloadListener createListener(AdRequest3 request, Activity activity);

    public interface Controller {
        Installer getInstaller();
    }

    public interface Installer {
        void install(Activity activity);
    }
}
