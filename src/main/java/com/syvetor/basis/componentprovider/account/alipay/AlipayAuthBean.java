package com.syvetor.basis.componentprovider.account.alipay;

/** An Alipay sign-in's answer: the Alipay user and the auth code that binds it to the account. */
public class AlipayAuthBean {
    public String aliUserId;
    public String aliOpenId;

    public AlipayAuthBean(String aliUserId, String aliOpenId) {
        this.aliUserId = aliUserId;
        this.aliOpenId = aliOpenId;
    }
}
