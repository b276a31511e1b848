package unnamed;

/**
 * What a sign-in (WeChat or Alipay) hands back to its RequestCallback: the user as AccountApi sends it on. The
 * WeChat sign-in (WeChatAuthHelper) fills value0..value10 from the platform's info under keys hidden in the code,
 * so which of them is the open id, the name, ... can't be told, and AccountApi's named fields stay unset by it.
 */
public class AuthResult {
    public String openId;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public String gender;
    public String phone;
    public String email;
    public String value0;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
}
