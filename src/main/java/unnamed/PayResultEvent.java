package unnamed;

/** A WeChat payment's result on the EventBus (WxPayHelper.postResult): 0 paid, 1 cancelled, 2 failed, 3 other. */
public class PayResultEvent {
    public int code;
    public String message;
}
