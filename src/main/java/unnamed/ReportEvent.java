package unnamed;

/** The EventBus event that EventReporter3 posts about a report: 1 sent, 2 answered, 3 failed. */
public class ReportEvent {
    public final int status;

    public ReportEvent(int status) {
        this.status = status;
    }
}
