package unnamed;

/** One file to download, known by its key (CacheDirProvider names the file after it). */
public class AdRequest3 {
    private final String key;

    public AdRequest3(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
