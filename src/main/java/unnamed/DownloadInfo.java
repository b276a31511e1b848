package unnamed;

/** The notification channel that a download's (or a push's) notifications go to. */
public class DownloadInfo {
    public String channelId;
    public String channelName;

    public DownloadInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
