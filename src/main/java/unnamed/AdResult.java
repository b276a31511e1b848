package unnamed;

import java.util.List;

/**
 * The account server's answer (AccountManager, ActivityGuard, ConfigParser): the session (token, login, member
 * level, VIP), the account gate (unusable, forced logout and its notice) and the page the server may send.
 */
public class AdResult extends AdConfig {
    public int code;
    public boolean success;
    public String token;
    public boolean loggedIn;
    public int memberLevel;
    public boolean vip;
    public List<String> allowedIds;
    public boolean synced;
    public boolean logoutRequired;
    public boolean queueEnabled;
    public Long version;
    public boolean unusable;
    public String noticeTitle;
    public String noticeContent;
    public String detail;
    public String url;
    public String title;
    public String landingUrl;
    public String extra;
}
