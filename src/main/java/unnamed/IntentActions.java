package unnamed;

public class IntentActions {
    public static final String MY_APP_DETAIL_ACTION = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String actionView = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
