package com.syvetor.answer.bean;

import androidx.annotation.Keep;

/** A rectangle of the page, in dp, whose touches stay with the page. */
@Keep
public class DisableTouchAreaBean {

    private int x;
    private int y;
    private int w;
    private int h;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
