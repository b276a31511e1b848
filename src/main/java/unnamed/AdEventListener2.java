package unnamed;

/** Told how an ad goes: its progress, shown, failed, completed (AdEventLogger answers with nothing). */
public interface AdEventListener2 {

    void onProgress(int progress);

    void onShow(String adId);

    void onFail(String adId);

    void onComplete();
}
