package unnamed;

public interface AdSettings extends AdEventListener, AdConfigListener {

    String SETTINGS_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
