package com.share.zafafiapp.NetworkUtility;

/**
 * The server envelope: success, status, message and data. ExtractJSON first stores data as its
 * JSON text, then replaces it with the parsed model or list on success.
 */
public class ResponseObject {
    private boolean success;
    private int status;
    private String message;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
