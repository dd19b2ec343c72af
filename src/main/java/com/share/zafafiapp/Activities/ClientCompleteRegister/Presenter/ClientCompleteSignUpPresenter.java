/*
 * Completes a client registration: signUp validates the disability details on a User and, when
 * they pass, posts the whole user through ApiMethods.jsonNewRegisterClient. It reports the result
 * to the ClientCompleteSignUpView. Every failure path passes an integer status along with the
 * message, so the view can react to specific server codes.
 */
package com.share.zafafiapp.Activities.ClientCompleteRegister.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.ClientCompleteRegister.View.ClientCompleteSignUpView;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientCompleteSignUpPresenter {
    private ClientCompleteSignUpView view;
    private Activity mActivity;

    public ClientCompleteSignUpPresenter(Activity mActivity, ClientCompleteSignUpView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * The residency number and card number are required only when disability equals 1; with 0 both
     * may be empty. Example: disability 1 with an empty residency number flags that field alone,
     * even when the card number is empty too.
     */
    public void signUp(User user) {
        if (user.getDisability() == 1 && Strings.isNullOrEmpty(user.getId_residency_number())) {
            view.onEmptyIDResidencyNumber();
        } else if (user.getDisability() == 1 && Strings.isNullOrEmpty(user.getCard_number())) {
            view.onEmptyCardNumber();
        } else {
            view.onSuccessValidation();
            sendSignUp(user);
        }
    }

    private void sendSignUp(User user) {
        new ApiMethods(mActivity, false).jsonNewRegisterClient(user, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    // The response data is cast to User, so a successful reply is expected to
                    // carry the registered user.
                    view.onSignUpSuccessResult(object, ((User) object.getData()));
                } else {
                    view.onSignUpFailedResult(object.getStatus(), object.getMessage());
                }
            }

            @Override
            public void onFailure(Object error, String message) {
                // The error is read as a JSON object with a status field. If that field is absent
                // or not an int, status 0 is reported with the same message.
                JSONObject jError = ((JSONObject) error);
                try {
                    view.onSignUpFailedResult(jError.getInt("status"), message);
                } catch (JSONException e) {
                    view.onSignUpFailedResult(0, message);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                view.onSignUpFinishRequest();
            }
        });
    }
}
