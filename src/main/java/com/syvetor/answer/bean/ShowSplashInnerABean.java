package com.syvetor.answer.bean;

import androidx.annotation.Keep;

/** What the in-page ad's placeholder shows: a title, a description (HTML) and how long its bar runs. */
@Keep
public class ShowSplashInnerABean {

    public String title;
    public String desc;
    public long progressTimeMillis;
}
