/*
 * Receives a request's outcome: completion, a parsed ResponseObject, or a failure message.
 */
package com.share.zafafiapp.NetworkUtility;

public interface UniversalCallBack {
    void onFinish();
    void onResponse(ResponseObject responseObject);
    void onFailure(Object object, String msg);
}
