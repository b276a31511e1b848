package com.syvetor.basis.componentprovider.account.other;

/** Told that a sign-in of the given style started, or that it failed. */
public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLoginStart(LOGIN_STYLE style);

    void onError();
}
