package com.syvetor.basis.bean;

/** The first splash's timeout (seconds) for one user group, as the config lists it (SplashTimeoutManager). */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
