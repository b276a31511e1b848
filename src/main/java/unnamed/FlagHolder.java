package unnamed;

public class FlagHolder {
    private final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean z = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783122L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
