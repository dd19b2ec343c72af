/*
 * Checks a merchant's completed registration data in a fixed order and submits it through
 * ApiMethods only when every check passes. It also loads the city and merchant-classification
 * lists. Every outcome goes back through the StoreCompleteSignUpView given to the constructor.
 * Each validation failure has its own callback, and each request reports success or failure
 * through its own pair of callbacks. The presenter keeps only the activity and the view, and each
 * request builds a fresh ApiMethods.
 */
package com.share.zafafiapp.Activities.StoreCompleteRegister.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.StoreCompleteRegister.View.StoreCompleteSignUpView;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCompleteSignUpPresenter
{
    private Activity mActivity;
    private StoreCompleteSignUpView view;

    public StoreCompleteSignUpPresenter(Activity mActivity, StoreCompleteSignUpView view)
    {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * The checks stop at the first failure, so one call reports exactly one problem. For example,
     * a user with both names filled in but classification_id 0 and city_id 0 gets only
     * onNotSelectMerchantType, and onNotSelectCity comes on a later attempt. An id of 0 counts as
     * "not selected". A missing lat and a missing lng both map to the same onNotSelectAddress
     * callback.
     */
    public void signUp(User user)
    {
        if (Strings.isNullOrEmpty(user.getMerchant_name_ar()))
        {
            view.onEmptyMerchantNameAr();
        }
        else if (Strings.isNullOrEmpty(user.getMerchant_name_en()))
        {
            view.onEmptyMerchantNameEn();
        }
        else if (user.getClassification_id() == 0)
        {
            view.onNotSelectMerchantType();
        }
        else if (Strings.isNullOrEmpty(user.getService_mobile()))
        {
            view.onEmptyServiceMobile();
        }
        else if (user.getCity_id() == 0)
        {
            view.onNotSelectCity();
        }
        else if (Strings.isNullOrEmpty(user.getLat()))
        {
            view.onNotSelectAddress();
        }
        else if (Strings.isNullOrEmpty(user.getLng()))
        {
            view.onNotSelectAddress();
        }
        else if (Strings.isNullOrEmpty(user.getImage()))
        {
            view.onEmptyImageProfile();
        }
        else if (Strings.isNullOrEmpty(user.getCover()))
        {
            view.onEmptyImageCover();
        }
        else
        {
            // The view is told first so it can show progress before the request starts. onFinish
            // in sendSignUp is the matching call that ends that progress state.
            view.onSuccessValidation();
            sendSignUp(user);
        }
    }


    private void sendSignUp(User user)
    {
        ApiMethods methods = new ApiMethods(mActivity, false);
        methods.jsonNewRegisterSupplier(user, new UniversalCallBack()
        {
            @Override
            public void onResponse(ResponseObject object)
            {
                // On success the response data is cast to User, so jsonNewRegisterSupplier's
                // success payload must be a User.
                if (object.isSuccess())
                    view.onSignUpSuccessResult(object, (User) object.getData());
                else
                    view.onSignUpFailedResult(object.getStatus(), object.getMessage());
            }

            @Override
            public void onFailure(Object error, String err_msg)
            {
                // status starts at 0 and stays 0 when the error object has no integer "status".
                // The view still gets the message in that case. The cast requires the failure
                // payload to be a JSONObject.
                int status = 0;
                JSONObject object = (JSONObject) error;
                try
                {
                    status = object.getInt("status");
                    view.onSignUpFailedResult(status, err_msg);
                } catch (JSONException e)
                {
                    view.onSignUpFailedResult(status, err_msg);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish()
            {
                view.onSignUpFinishRequest();
            }
        });
    }

    /**
     * The response data is cast to ArrayList<City> on success. A server failure and a transport
     * failure both reach the view as a single error message.
     */
    public void joinGetCity()
    {
        ApiMethods methods = new ApiMethods(mActivity, false);
        methods.jsonGetCities(new UniversalCallBack()
        {
            @Override
            public void onResponse(ResponseObject response)
            {
                if (response.isSuccess())
                {
                    view.onCitySuccessResult(response, (ArrayList<City>) response.getData());
                }
                else
                {
                    view.onCityFailedResult(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String errorMessage)
            {
                view.onCityFailedResult(errorMessage);
            }

            @Override
            public void onFinish()
            {

            }
        });
    }

    /**
     * This mirrors joinGetCity, except the success payload is cast to ArrayList<Classification>
     * for the service-type choice.
     */
    public void joinGetMerchantType()
    {
        ApiMethods methods = new ApiMethods(mActivity, false);
        methods.jsonGetMerchantType(new UniversalCallBack()
        {
            @Override
            public void onResponse(ResponseObject response)
            {
                if (response.isSuccess())
                {
                    view.onMerchantTypeSuccessResult(response, (ArrayList<Classification>) response.getData());
                }
                else
                {
                    view.onMerchantTypeFailedResult(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String errorMessage)
            {
                view.onMerchantTypeFailedResult(errorMessage);
            }

            @Override
            public void onFinish()
            {

            }
        });
    }

}
