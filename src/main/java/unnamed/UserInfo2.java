package unnamed;

/** The signed-in user as the app's account module keeps it: when they registered and last signed in. */
public class UserInfo2 {
    public String userId;
    public long registerTime;
    public long lastLoginTime;
}
