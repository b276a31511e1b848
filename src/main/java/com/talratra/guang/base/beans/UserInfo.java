package com.talratra.guang.base.beans;

/** The signed-in user as the account server describes it. */
public class UserInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
