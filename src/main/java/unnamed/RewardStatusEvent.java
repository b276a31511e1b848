package unnamed;

/** Posted (sticky) on EventBus by RewardVideoManager with whether a reward video's eCPM was reported. */
public class RewardStatusEvent {
    public final boolean status;

    public RewardStatusEvent(boolean status) {
        this.status = status;
    }
}
