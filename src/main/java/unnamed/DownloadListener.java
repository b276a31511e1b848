package unnamed;

import java.io.File;

/** Told how a download goes: its progress, its failure, its file when done; refresh shows its state again. */
public interface DownloadListener {

    void onProgress(long currentBytes, long totalBytes);

    void onError(Throwable e);

    void onComplete(File file);

    void refresh();
}
