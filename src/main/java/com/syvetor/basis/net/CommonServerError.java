/*
 * Carries an app-server failure through Volley's error path, adding the HTTP status, the server's
 * error code, its message and the raw reply, each set separately after construction. Unset numbers
 * stay 0 and unset strings stay null.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/** An app-server reply that is not a success: HTTP status, the server's code and message, the reply. */
public class CommonServerError extends VolleyError {
    private int status;
    private int errorCode;
    private String message;
    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // Falls back to the constructor's detail when no server message was set: new
        // CommonServerError("timeout") with no setMessage call reports "timeout".
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
