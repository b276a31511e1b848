package unnamed;

/** What the main page is opened with: the answer page's address and the plain page's address. */
public class LaunchParams {

    public String answerWebUrl;
    public String pageUrl;
}
