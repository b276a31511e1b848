package unnamed;

/** A config's nested source part (ConfigParser): whether it is on, and when it was last updated. */
public class AdSource {
    public boolean enabled;
    public long updateTime;
}
