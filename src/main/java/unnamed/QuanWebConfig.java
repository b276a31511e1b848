package unnamed;

/** What a page container loads. */
public class QuanWebConfig {

    private final String url;

    public QuanWebConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
