/*
 * Callbacks the presenter uses to report the first failed field check, the start and end of a save
 * request, fetched details, and add, edit or failure results. AddServiceActivity implements them.
 */
package com.share.zafafiapp.Activities.AddService.View;

import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface AddServiceView {

    void onAddServiceSuccessResult(ResponseObject object, Services data);

    void onEditServiceSuccessResult(ResponseObject object, Services data);

    void onFailedResult(String msg);

    void onFinishRequest();

    void onGetSuccessResult(ResponseObject object, Services data);

    void onSuccessValidation();

    void onEmptyNameAr();

    void onEmptyNameEn();

    void onEmptyPrice();

    void onEmptyDetailsAr();

    void onEmptyDetailsEn();

    void onNonSelectImages();

}
