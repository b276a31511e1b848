package unnamed;

/** Where an account config came from, with the VIP flag the server gave with it. */
public class AdSource {
    public int vipFlag;
}
