package unnamed;

import java.io.File;

/** File checks of the clip cache. */
public final class FileUtils4 {

    private FileUtils4() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Whether a folder is there, or can be made, and can be written. */
    public static boolean isReady(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }
}
