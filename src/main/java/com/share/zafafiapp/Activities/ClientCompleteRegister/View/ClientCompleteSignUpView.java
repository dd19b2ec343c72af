/*
 * Callbacks through which ClientCompleteSignUpPresenter reports missing disability details, a
 * passed validation, and the sign-up result with its status code to the screen.
 */
package com.share.zafafiapp.Activities.ClientCompleteRegister.View;

import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface ClientCompleteSignUpView {

    void onEmptyIDResidencyNumber();

    void onEmptyCardNumber();

    void onSignUpSuccessResult(ResponseObject result, User item);

    void onSignUpFailedResult(int status, String error);

    void onSignUpFinishRequest();

    void onSuccessValidation();
}
