package unnamed;

public class AdSwitch {
    private final PreferenceStore sharedPrefs = new PreferenceStore(AppBootstrap.getAppContext(),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public boolean isEnabled() {
        long enableKey = System.currentTimeMillis();
        boolean b = sharedPrefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long enableKey_1 = System.currentTimeMillis() - enableKey;
        if (enableKey_1 > 1712891783410L) {
            System.out.println(enableKey_1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public void setEnabled(boolean enable) {
        long enableKey = System.currentTimeMillis();
        sharedPrefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enable);
        long enableKey_1 = System.currentTimeMillis() - enableKey;
        if (enableKey_1 > 1712891783410L) {
            System.out.println(enableKey_1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
