/*
 * Checks a service form in a fixed order and, once every check passes, sends it to the server
 * through ApiMethods, reporting each outcome to the AddServiceView. Only the first failing check
 * gets a view callback, so one error shows per attempt. onSuccessValidation is called before the
 * request starts. The same isEdit flag picks both whether images are required and which success
 * callback runs.
 */
package com.share.zafafiapp.Activities.AddService.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.AddService.View.AddServiceView;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class AddServicePresenter {

    private AddServiceView view;
    private Activity mActivity;

    public AddServicePresenter(Activity mActivity, AddServiceView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Checks run in this order: Arabic name, English name, Arabic content, English content, price,
     * then images. A price of exactly 0 counts as empty. The image check applies only when adding,
     * so an edit can be saved without picking new images.
     */
    public void addEditService(boolean isEdit, Services services) {
        if (Strings.isNullOrEmpty(services.getName_ar())) {
            view.onEmptyNameAr();
        } else if (Strings.isNullOrEmpty(services.getName_en())) {
            view.onEmptyNameEn();
        } else if (Strings.isNullOrEmpty(services.getContent_ar())) {
            view.onEmptyDetailsAr();
        } else if (Strings.isNullOrEmpty(services.getContent_en())) {
            view.onEmptyDetailsEn();
        } else if (services.getPrice() == 0) {
            view.onEmptyPrice();
        } else if (!isEdit && services.getImages().size() == 0) {
            view.onNonSelectImages();
        } else {
            view.onSuccessValidation();
            jsonAddEditService(isEdit, services);
        }
    }

    private void jsonAddEditService(boolean isEdit, Services services) {
        // Each outcome ends in a view callback. onFinish always calls onFinishRequest, so the view
        // can undo what onSuccessValidation started.
        new ApiMethods(mActivity, false).jsonAddEditService(isEdit,services, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    if (!isEdit) {
                        // The response data is cast to Services and passed on together with the
                        // whole response object.
                        view.onAddServiceSuccessResult(object, (Services) object.getData());
                    } else {
                        view.onEditServiceSuccessResult(object, (Services) object.getData());
                    }
                } else {
                    view.onFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object data, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }

    public void getServiceDetails(int id) {
        // Loads an existing service to fill the form. onFinish is empty here, so no
        // onFinishRequest follows this load.
        new ApiMethods(mActivity, true).jsonGetServiceDetails(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    view.onGetSuccessResult(object, (Services) object.getData());
                } else {
                    view.onFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object data, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
