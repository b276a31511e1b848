package unnamed;

/** What a sign-in (WeChat or Alipay) hands back to its RequestCallback: the user as AccountApi sends it on. */
public class AuthResult {
    public String openId;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public String gender;
    public String phone;
    public String email;
}
