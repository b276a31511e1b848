package unnamed;

/** The membership as the pay server knows it: when it ends (0: none) and the redeem token it was bound with. */
public class MemberInfo {
    private long endTime;
    private String token;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
