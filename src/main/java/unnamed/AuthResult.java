package unnamed;

/** What a sign-in (WeChat or Alipay) hands back to its RequestCallback. */
public class AuthResult {
}
