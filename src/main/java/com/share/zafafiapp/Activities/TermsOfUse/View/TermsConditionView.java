/*
 * Callbacks through which the terms presenter reports failure, success with content, and request
 * completion.
 */
package com.share.zafafiapp.Activities.TermsOfUse.View;

import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface TermsConditionView {
    public void onFailedResult(String errorMessage);

    public void onSuccessResult(ResponseObject responseObject, String data);

    public void onFinishRequest();
}
