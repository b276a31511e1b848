package com.talratra.guang.base.net;

/** Base of the models a server reply is parsed into: the reply's code and whether it succeeded. */
public class BaseModel {
    private int code;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
