// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves: the
// failure handed to JSONObjectRequestListener.onError.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final String errorBody;
    private final int errorCode;
    private final String errorDetail;

    /**
     * errorDetail is "responseFromServerError" (non-2xx reply; body and HTTP code set),
     * "connectionError" (transport failure; null body, code 0) or "parseError" (2xx reply whose
     * body is not a JSON object).
     */
    public ANError(String errorBody, int errorCode, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorBody = errorBody;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
