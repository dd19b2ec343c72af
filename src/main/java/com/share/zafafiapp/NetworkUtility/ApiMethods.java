/*
 * Wraps the app's HTTP API for one Activity. Each public json method builds one request, sends it
 * asynchronously and reports back through a UniversalCallBack. Most requests go through
 * AndroidNetworking: its success handlers dismiss the loading dialog, call onFinish, then pass
 * onResponse the body mapped by ExtractJSON, and its error handlers all hand over to parseError.
 * Two registration methods and the service editor use Ion instead and branch on the body's success
 * flag. Shared state comes from PreferenceClass: the stored language for Accept-Language, the
 * access token for Authorization, the client-or-supplier role that picks between paired endpoints,
 * and coordinates copied once in the constructor.
 */
package com.share.zafafiapp.NetworkUtility;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.share.zafafiapp.Activities.SplashActivity.View.SplashActivity;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.Home;
import com.share.zafafiapp.Models.ImageStore;
import com.share.zafafiapp.Models.JoinUs;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.Models.MerchantInfo;
import com.share.zafafiapp.Models.Notification;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.Models.Reviews;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.Models.Support;
import com.share.zafafiapp.Models.TermsCondition;
import com.share.zafafiapp.Models.Time;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiMethods {
    /**
     * Read from the JVM system property api.base.url once, when the class is loaded; without that
     * property the default host is used. Every endpoint constant below is built from it at the
     * same moment, so setting the property after the class has loaded changes none of the URLs.
     */
    private static final String BASE_URL = System.getProperty("api.base.url", "https://api.service-backend.example/api/");
    /**
     * The trailing slash lets endpoint names follow directly. For example, with the default base,
     * BASE_URL + V1 + "login" gives a URL ending in api/v1/login.
     */
    private static final String V1 = "v1/";
    private static final String V2 = "v2/";

    // JSON Form URLs
    private static final String LOGIN = BASE_URL + V1 + "login";
    /**
     * CLIENT_REGISTER and PLATFORM resolve to the same v2 register path. The registration methods
     * differ in the fields and files they put into the request, not in the URL.
     */
    private static final String CLIENT_REGISTER = BASE_URL + V2 + "register";
    private static final String PLATFORM = BASE_URL + V2 + "register";
    private static final String FORGET_PASSWORD = BASE_URL + V1 + "forget_password";
    private static final String SUPPORT_DATA = BASE_URL + V1 + "settings";
    private static final String EDIT_PROFILE_CLIENT = BASE_URL + V1 + "client/update_profile";
    /**
     * The code is requested through the v2 path, while VERIFY_MOBILE, which checks the code, is on
     * v1.
     */
    private static final String SEND_VERIFY_MOBILE = BASE_URL + V2 + "send_code";
    private static final String MERCHANT_TYPE = BASE_URL + V1 + "classifications";
    private static final String VERIFY_MOBILE = BASE_URL + V1 + "verified_code";
    private static final String SOCIAL_MEDIA = BASE_URL + V1 + "social_login";
    private static final String LOGOUT = BASE_URL + V1 + "logout";
    /**
     * The two %s placeholders are filled by String.format in jsonGetHome with the mapLat and
     * mapLng strings, in that order.
     */
    private static final String GET_HOME = BASE_URL + V1 + "client/home?lat=%s&lng=%s";
    private static final String GET_PROFILE_CLIENT = BASE_URL + V1 + "client/profile";
    /**
     * The URL ends in page=, so callers append the page number before formatting. For page 3 the
     * text ends in "&page=3", and the two %s placeholders then receive the coordinates.
     */
    private static final String CATEGORY_ITEMS = BASE_URL + V1 + "client/suppliers?lat=%s&lng=%s&page=";
    /**
     * Ends with a slash so the supplier id can be appended, giving for example client/favorite/42
     * for id 42.
     */
    private static final String FAVORITE = BASE_URL + V1 + "client/favorite/";
    private static final String FAVORITES = BASE_URL + V1 + "client/favorites?page=";
    private static final String NOTIFICATION_CLIENT = BASE_URL + V1 + "client/notifications?page=";
    /**
     * The number appended after perPage= sets how many suppliers jsonGetMerchantForMap asks for in
     * one reply. The %s placeholders take the coordinates.
     */
    private static final String FILTER_ITEMS = BASE_URL + V1 + "client/suppliers?lat=%s&lng=%s&perPage=";
    /**
     * Takes the supplier id through %d. String.format is always called with Locale.UK, so the id
     * is written in ASCII digits whatever the device locale is.
     */
    private static final String MERCHANT_DETAILS = BASE_URL + V1 + "client/supplier/%d/information";
    /**
     * Mixes a %d for the supplier id with a page number appended after page=. The page is
     * concatenated before the format call, so it passes through String.format as plain text.
     */
    private static final String MERCHANT_REVIEWS = BASE_URL + V1 + "client/supplier/%d/reviews?page=";
    private static final String MERCHANT_INFO = BASE_URL + V1 + "client/supplier/%d/more_information";
    private static final String MERCHANT_SERVICES = BASE_URL + V1 + "client/supplier/%d/services?page=";
    /**
     * Ends with a slash so jsonGetServiceDetails can append the service id.
     */
    private static final String SERVICE_DETAILS = BASE_URL + V1 + "client/service/";
    /**
     * ADD_SERVICE_TO_CART and GET_CART_ITEMS are the same path. jsonAddServiceToCart POSTs to it
     * and jsonGetCartServices GETs it.
     */
    private static final String ADD_SERVICE_TO_CART = BASE_URL + V1 + "client/cart";
    private static final String GET_CART_ITEMS = BASE_URL + V1 + "client/cart";
    /**
     * The cart entry id is appended, and jsonDeleteServiceFromCart sends an HTTP DELETE to the
     * result.
     */
    private static final String DELETE_SERVICE_FROM_CART = BASE_URL + V1 + "client/cart/";
    private static final String CLEAR_CART = BASE_URL + V1 + "client/cart_empty";
    private static final String SEND_ORDER = BASE_URL + V1 + "client/order";
    private static final String UPDATE_NOTIFICATION = BASE_URL + V1 + "update_notification";
    /**
     * jsonGetMyOrders appends "current?page=" or "history?page=" and a number to this prefix.
     */
    private static final String CLIENT_LIST_ORDERS = BASE_URL + V1 + "client/orders/";
    /**
     * Client cancellation: only the order id is appended, and jsonChangeOrderStatus sends no body
     * fields on this path.
     */
    private static final String CHANGE_ORDER_STATUS = BASE_URL + V1 + "client/cancel_order/";
    private static final String RATE_ORDER = BASE_URL + V1 + "client/rate_order/";
    /**
     * The supplier id goes into %d, and the date text is appended after date= before the format
     * call.
     */
    private static final String TIMES = BASE_URL + V1 + "client/get_hours?supplier_id=%d&date=";
    private static final String TERMS_CONDITION = BASE_URL + V1 + "page/term&conditions";
    private static final String UPDATE_LANGUAGE = BASE_URL + V1 + "update_language";

    // Platform
    private static final String EDIT_PROFILE_PLATFORM = BASE_URL + V1 + "supplier/update_profile";
    private static final String STORE_EDIT_INFO = BASE_URL + V1 + "supplier/update_information";
    /**
     * Used for both reading (GET in jsonGetWorkingHours) and saving (POST in jsonSetWorkingHours)
     * the supplier's hours.
     */
    private static final String WORKING_HOURS = BASE_URL + V1 + "supplier/work_hours";
    private static final String UPDATE_PASSWORD_PLATFORM = BASE_URL + V1 + "change_password";
    /**
     * Used as the POST target for a new service and, with "?page=" and a number appended, as the
     * supplier's own service list in jsonGetMerchantServices.
     */
    private static final String NEW_SERVICE = BASE_URL + V1 + "supplier/service";
    /**
     * EDIT_SERVICE and SERVICE_DETAILS_PLATFORM hold the same text. The service id is appended for
     * editing, reading or deleting a service.
     */
    private static final String EDIT_SERVICE = BASE_URL + V1 + "supplier/service/";
    private static final String SERVICE_DETAILS_PLATFORM = BASE_URL + V1 + "supplier/service/";
    private static final String NOTIFICATION_PLATFORM = BASE_URL + V1 + "supplier/notifications?page=";
    private static final String GET_CITIES = BASE_URL + V1 + "cities";
    /**
     * SUPPLIER_HOME_REVIEWS and SUPPLIER_HOME_INFO carry neither a supplier id nor a page. The
     * supplier branches of jsonGetMerchantReviews and jsonGetMerchantInfo use them unchanged.
     */
    private static final String SUPPLIER_HOME_REVIEWS = BASE_URL + V1 + "supplier/home/reviews";
    private static final String SUPPLIER_HOME_INFO = BASE_URL + V1 + "supplier/home/information";
    private static final String GET_PROFILE_PLATFORM = BASE_URL + V1 + "supplier/profile";
    /**
     * The order id (for status changes) or "current?page=N" / "history?page=N" (for listing) is
     * appended to these supplier prefixes.
     */
    private static final String GET_ORDERS_PLATFORM = BASE_URL + V1 + "supplier/orders/";
    private static final String CHANGE_ORDER_STATUS_PLATFORM = BASE_URL + V1 + "supplier/order_status/";
    private static final String JOIN_US = BASE_URL + V1 + "join_us";
    private static final String RESET_PASSWORD_PLATFORM = BASE_URL + V1 + "reset";

    /**
     * jsonRegister sends this header pair in addition to the language and content-type headers.
     */
    private static final String ACCEPT = "Accept";
    private static final String APPLICATION_JSON = "application/json";
    /**
     * Context for AndroidNetworking initialisation, Ion, the image Compressor, and the toast and
     * navigation in showMessageFinishToken.
     */
    private Activity mActivity;
    /**
     * One dialog per instance. The constructor may show it, and every AndroidNetworking success
     * handler or parseError dismisses it; the Ion callbacks do not touch it.
     */
    private LoadingAndDialog loadingAndDialog;
    /**
     * Supplies language, token, role and address for each request. showMessageFinishToken clears
     * it when the server reports a 401 status.
     */
    private PreferenceClass preferenceClass;
    /**
     * Filled once in the constructor. When no address is stored both stay null, and String.format
     * then writes the text "null" into the lat and lng query values.
     */
    private String mapLat, mapLng;

    /**
     * Building an instance with showDialog true shows the loading dialog at once, before any
     * request exists. The caller is expected to follow with a request method whose handlers
     * dismiss it.
     */
    public ApiMethods(Activity mActivity, boolean showDialog) {
        this.mActivity = mActivity;
        this.loadingAndDialog = new LoadingAndDialog(mActivity);
        this.preferenceClass = new PreferenceClass(mActivity);
        // Runs on every construction, so the library has a context before the first request below
        // is built.
        AndroidNetworking.initialize(mActivity);
        if (showDialog)
            loadingAndDialog.showLoading();

        // Coordinates are captured only here. An address saved later is not seen by this instance,
        // and a new ApiMethods must be built to send fresh coordinates. String concatenation turns
        // whatever getLat and getLng return into text.
        if (preferenceClass.getMyAddress() != null) {
            mapLat = "" + preferenceClass.getMyAddress().getLat();
            mapLng = "" + preferenceClass.getMyAddress().getLng();
            Log.v("myCurrentLocation", mapLat + " " + mapLng);
        }
    }

    /**
     * Shared failure path for every AndroidNetworking request in this class. It dismisses the
     * loading dialog, then expects the error body to be a JSON object that ExtractJSON can map to
     * ResponseObject. The caller always gets onFinish first and onFailure second, with the
     * server's message text as the second argument; when there is no body (no connection) or it
     * is not valid JSON, the error detail, such as connectionError, stands in for the message.
     */
    private void parseError(ANError anError, String TAG, final UniversalCallBack callBack) {
        try {
            loadingAndDialog.dismissLoading();
            Log.v(TAG, "" + anError.getErrorBody());
            Log.v(TAG, "" + anError.getErrorDetail());
            // A missing body becomes the empty string, for which the JSONObject constructor throws
            // JSONException. That sends a connection failure to the catch branch below instead of
            // a NullPointerException.
            JSONObject errorBody = new JSONObject(Strings.nullToEmpty(anError.getErrorBody()));
            // Reached only after the body parsed. The catch branch calls onFinish on its own, so
            // both outcomes report onFinish before onFailure.
            callBack.onFinish();
            // Maps the body's status and message fields onto ResponseObject, which the 401 check
            // and the failure message below read.
            ResponseObject responseObject = new ExtractJSON().extractOneObjectOfType(errorBody, ResponseObject.class);
            // The 401 check runs before onFailure, so showMessageFinishToken ends the session
            // before the caller sees the failure. The message is still passed to onFailure
            // afterwards.
            if (responseObject.getStatus() == ApiConstants.NOT_AUTH_CODE) {
                showMessageFinishToken(responseObject.getMessage());
            }
            callBack.onFailure(anError, responseObject.getMessage());

        } catch (JSONException exception) {
            exception.printStackTrace();
            Log.v(TAG, "" + exception.getMessage());
            // The JSONException comes from the constructor above, before onFinish has run. This
            // branch therefore calls onFinish itself and then passes the library's error detail,
            // because no server message exists.
            callBack.onFinish();
            callBack.onFailure(anError, anError.getErrorDetail());
        }
    }

    /**
     * An Ion reply's body as an org.json object for ExtractJSON. With no body (no connection) the
     * error's own message stands in, so the caller still gets onFinish and then onFailure.
     */
    private static JSONObject ionBody(JsonObject result, Exception e) throws JSONException {
        // When e carries no message, "" + null yields the four letters null. The caller then
        // receives "null" as the failure text.
        return result != null ? new JSONObject(result.toString()) : new JSONObject().put("message", "" + e.getMessage());
    }

    /**
     * Returns the stored access token or, when nobody is signed in, an empty string. Requests that
     * call this still send an Authorization header, whose value is then empty.
     */
    private String getMyToken() {
        if (preferenceClass.getUser() != null)
            return preferenceClass.getUser().getAccess_token();
        return "";
    }

    /**
     * Form-encoded POST without a token. The mobile argument goes out as username exactly as
     * passed, without the +966 prefix that the verify and register calls add. A successful reply
     * is mapped to User.
     */
    public void jsonLogin(String mobile, String password, String type, final UniversalCallBack callBack) {
        Log.v("jsonLogin", LOGIN);
        AndroidNetworking.post(LOGIN)
                .addBodyParameter("username", mobile)
                .addBodyParameter("password", password)
                .addBodyParameter("type", type)
                .setTag("jsonLogin")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonLogin", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonLogin", callBack);
                    }
                });
    }

    /**
     * Looks up an account by email and social provider id, with no token. A successful reply is
     * mapped to User, the same as a password login.
     */
    public void jsonCheckSocialLogin(String email, String providerId, String provider, final UniversalCallBack callBack) {
        Log.v("CheckSocialLogin", SOCIAL_MEDIA);
        AndroidNetworking.post(SOCIAL_MEDIA)
                .addBodyParameter("email", email)
                .addBodyParameter("provider_id", providerId)
                .addBodyParameter("provider", provider)
                .setTag("CheckSocialLogin")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("CheckSocialLogin", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "CheckSocialLogin", callBack);
                    }
                });
    }

    /**
     * Sends only the token. This method does not clear the stored user itself; on success the
     * caller receives a ResponseObject and decides what to do locally.
     */
    public void jsonLogout(final UniversalCallBack callBack) {
        Log.v("jsonLogout", LOGOUT);
        AndroidNetworking.post(LOGOUT)
                .setTag("jsonLogout")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonLogout", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonLogout", callBack);
                    }
                });
    }

    /**
     * A bodiless POST that empties the whole cart of the signed-in user, unlike
     * jsonDeleteServiceFromCart, which removes one entry by id.
     */
    public void jsonDeleteCart(final UniversalCallBack callBack) {
        Log.v("DeleteCart", CLEAR_CART);
        AndroidNetworking.post(CLEAR_CART)
                .setTag("DeleteCart")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("DeleteCart", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "DeleteCart", callBack);
                    }
                });
    }

    /**
     * The body carries the new lang argument, while the Accept-Language header carries the
     * language stored in preferences right now. The two differ whenever the switch has not been
     * saved locally yet.
     */
    public void jsonUpdateLanguage(String lang, final UniversalCallBack callBack) {
        Log.v("UpdateLanguage", UPDATE_LANGUAGE);
        AndroidNetworking.post(UPDATE_LANGUAGE)
                .addBodyParameter("language", lang)
                .setTag("UpdateLanguage")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("UpdateLanguage", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "UpdateLanguage", callBack);
                    }
                });
    }

    /**
     * The int is sent as text, so 1 goes out as "1" and 0 as "0". Any other value is passed
     * through unchanged.
     */
    public void jsonUpdateNotification(int notification, final UniversalCallBack callBack) {
        Log.v("UpdateNotification", UPDATE_NOTIFICATION);
        AndroidNetworking.post(UPDATE_NOTIFICATION)
                .addBodyParameter("notification", "" + notification)
                .setTag("UpdateNotification")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("UpdateNotification", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "UpdateNotification", callBack);
                    }
                });
    }

    /**
     * Prefixes +966 to the mobile, so callers pass the number without a country code. A number
     * that already starts with +966 is sent with the prefix twice.
     */
    public void jsonVerify(String mobile, String code, final UniversalCallBack callBack) {
        Log.v("jsonVerify", VERIFY_MOBILE);
        AndroidNetworking.post(VERIFY_MOBILE)
                .addBodyParameter("mobile", "+966" + mobile)
                .addBodyParameter("code", code)
                .setTag("jsonVerify")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonVerify", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonVerify", callBack);
                    }
                });
    }

    /**
     * Sends the email with no token. Only a ResponseObject comes back; jsonResetPassword later
     * sends the code the user receives.
     */
    public void jsonForgetPassword(String email, final UniversalCallBack callBack) {
        Log.v("ForgetPassword", FORGET_PASSWORD);
        AndroidNetworking.post(FORGET_PASSWORD)
                .addBodyParameter("email", email)
                .setTag("ForgetPassword")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("ForgetPassword", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "ForgetPassword", callBack);
                    }
                });
    }

    /**
     * Same +966 rule as jsonVerify. The phone must be sent here first so that jsonVerify has a
     * code to check.
     */
    public void jsonSendVerifyMobile(String mobile, final UniversalCallBack callBack) {
        Log.v("SendVerifyMobile", SEND_VERIFY_MOBILE);
        AndroidNetworking.post(SEND_VERIFY_MOBILE)
                .addBodyParameter("mobile", "+966" + mobile)
                .setTag("SendVerifyMobile")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("SendVerifyMobile", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "SendVerifyMobile", callBack);
                    }
                });
    }

    /**
     * Multipart registration through Ion with no files and no Accept-Language header. Fields that
     * are null in User go through + "" and are sent as the text "null". The reply is handled like
     * the one in jsonAddEditService and mapped to User on success.
     */
    public void jsonNewRegisterClient(User user, UniversalCallBack callBack) {
        Ion.with(mActivity).load(CLIENT_REGISTER)
                .setMultipartParameter("name", user.getName())
                .setMultipartParameter("mobile", "+966" + user.getMobile())
                .setMultipartParameter("gender", user.getGender())
                .setMultipartParameter("email", user.getEmail())
                .setMultipartParameter("password", user.getPassword())
                .setMultipartParameter("social", user.getSocial() + "")
                .setMultipartParameter("provider", user.getProvider() + "")
                .setMultipartParameter("provider_id", user.getProvider_id() + "")
                .setMultipartParameter("verify_code", user.getCodeNumber() + "")
                .setMultipartParameter("type", user.getType())
                .setMultipartParameter("id_residency_number", user.getId_residency_number())
                .setMultipartParameter("card_number", user.getCard_number())
                .setMultipartParameter("disability", user.getDisability() + "")
                .setMultipartParameter("address", user.getAddress())
                .asJsonObject()
                .setCallback((e, result) -> {
                    try {
                        Log.v("jsonClientRegister", result != null ? result.toString() : "");
                        // result is Gson's JsonObject, so its text is parsed into the org.json
                        // form that ExtractJSON and getString expect. A JSONException here lands
                        // in the outer catch, and then neither onFinish nor onFailure is called.
                        JSONObject jsonObject = ionBody(result, e);
                        callBack.onFinish();
                        // With no transport error, the HTTP status is never read on this path. The
                        // body's success flag alone picks between onResponse and onFailure.
                        if (e == null) {
                            try {
                                if (jsonObject.getBoolean("success")) {
                                    callBack.onResponse(new ExtractJSON().extractOneObjectOfType(jsonObject, User.class));
                                } else {
                                    // The first argument is the parsed body here, while parseError
                                    // passes an ANError. A callback that casts it must check which
                                    // type it got.
                                    callBack.onFailure(jsonObject, jsonObject.getString("message"));
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            // On a transport error the body may be the fallback from ionBody,
                            // which always holds a message key, so getString succeeds even when
                            // offline.
                            try {
                                callBack.onFailure(jsonObject, jsonObject.getString("message"));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Supplier registration through Ion: the shared account fields, the store fields in both
     * languages, and optional image, cover and gallery files. No token is sent.
     */
    public void jsonNewRegisterSupplier(User user, UniversalCallBack callBack) {
        // The builder is kept in a variable because file parts are added conditionally after the
        // fixed fields and before the request is started.
        Builders.Any.B ion = Ion.with(mActivity).load(PLATFORM);
        ion.setMultipartParameter("name", user.getName())
                .setMultipartParameter("mobile", "+966" + user.getMobile())
                .setMultipartParameter("gender", user.getGender())
                .setMultipartParameter("email", user.getEmail())
                .setMultipartParameter("password", user.getPassword())
                .setMultipartParameter("social", user.getSocial() + "")
                .setMultipartParameter("provider", user.getProvider() + "")
                .setMultipartParameter("provider_id", user.getProvider_id() + "")
                .setMultipartParameter("verify_code", user.getCodeNumber() + "")
                .setMultipartParameter("type", user.getType())
                .setMultipartParameter("merchant_name:ar", user.getMerchant_name_ar())
                .setMultipartParameter("merchant_name:en", user.getMerchant_name_en())
                .setMultipartParameter("classification_id", user.getClassification_id() + "")
                .setMultipartParameter("city_id", user.getCity_id() + "")
                .setMultipartParameter("outside_city", user.getOutside_city() + "")
                .setMultipartParameter("service_mobile", "+966" + user.getService_mobile())
                .setMultipartParameter("lat", user.getLat())
                .setMultipartParameter("lng", user.getLng())
                .setMultipartParameter("address:ar", user.getAddress_ar())
                .setMultipartParameter("address:en", user.getAddress_en());
        // A null or empty path sends no image part. Otherwise Compressor writes a JPEG copy and
        // that copy is attached. If compression throws IOException, the original file is attached
        // instead, so the upload still goes out, just uncompressed.
        if (!Strings.isNullOrEmpty(user.getImage())) {
            try {
                ion.setMultipartFile("image", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getImage())));
            } catch (IOException e) {
                ion.setMultipartFile("image", new File(user.getImage()));
                e.printStackTrace();
            }
        }
        // Same rule for the cover: attached only when the path is non-empty, with the original
        // file used if compression fails.
        if (!Strings.isNullOrEmpty(user.getCover())) {
            try {
                ion.setMultipartFile("cover", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getCover())));
            } catch (IOException e) {
                ion.setMultipartFile("cover", new File(user.getCover()));
                e.printStackTrace();
            }
        }
        // Each gallery image becomes its own part under the repeated name images[], in list order.
        // Three stored images produce three images[] parts, and a null or empty list produces
        // none.
        if (user.getImageStores() != null && user.getImageStores().size() > 0) {
            for (int i = 0; i < user.getImageStores().size(); i++) {
                ImageStore imageStore = user.getImageStores().get(i);
                try {
                    ion.setMultipartFile("images[]", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(imageStore.getImage())));
                } catch (IOException e) {
                    ion.setMultipartFile("images[]", new File(imageStore.getImage()));
                    e.printStackTrace();
                }
            }
        }
        // The language header is set only after all parts. This request carries no Authorization
        // header.
        ion.setHeader("Accept-Language", preferenceClass.getLang());
        // Handled like the client registration callback: onFinish first, then onResponse with a
        // User when success is true, or onFailure with the body's message.
        ion.asJsonObject()
                .setCallback((e, result) -> {
                    try {
                        Log.v("NewRegisterSupplier", result != null ? result.toString() : "");
                        JSONObject jsonObject = ionBody(result, e);
                        callBack.onFinish();
                        if (e == null) {
                            try {
                                if (jsonObject.getBoolean("success")) {
                                    callBack.onResponse(new ExtractJSON().extractOneObjectOfType(jsonObject, User.class));
                                } else {
                                    callBack.onFailure(jsonObject, jsonObject.getString("message"));
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            try {
                                callBack.onFailure(jsonObject, jsonObject.getString("message"));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Registration through an AndroidNetworking multipart upload that branches on user.getType(),
     * which must not be null. The reply goes through extractLogin rather than
     * extractOneObjectOfType.
     */
    public void jsonRegister(User user, UniversalCallBack callBack) {
        Log.v("jsonRegister", PLATFORM);
        ANRequest.MultiPartBuilder multiPartBuilder;
        multiPartBuilder = AndroidNetworking.upload(PLATFORM);
        multiPartBuilder.addMultipartParameter("name", user.getName())
                .addMultipartParameter("password", user.getPassword())
                .addMultipartParameter("email", user.getEmail())
                .addMultipartParameter("mobile", "+966" + user.getMobile())
                .addMultipartParameter("social", user.getSocial() + "")
                .addMultipartParameter("type", user.getType());

        // The comparison is exact and case-sensitive. Any other type, including "Client" or a
        // supplier value, takes the supplier branch and may attach files.
        if (user.getType().equals("client")) {
            multiPartBuilder
                    .addMultipartParameter("id_residency_number", user.getId_residency_number())
                    .addMultipartParameter("card_number", user.getCard_number())
                    .addMultipartParameter("disability", user.getDisability() + "")
                    .addMultipartParameter("address", user.getAddress());
        } else {
            multiPartBuilder
                    .addMultipartParameter("merchant_name:ar", user.getMerchant_name_ar())
                    .addMultipartParameter("merchant_name:en", user.getMerchant_name_en())
                    .addMultipartParameter("classification_id", user.getClassification_id() + "")
                    .addMultipartParameter("city_id", user.getCity_id() + "")
                    .addMultipartParameter("outside_city", user.getOutside_city() + "")
                    .addMultipartParameter("service_mobile", "+966" + user.getService_mobile())
                    .addMultipartParameter("lat", user.getLat())
                    .addMultipartParameter("lng", user.getLng())
                    .addMultipartParameter("address:ar", user.getAddress_ar())
                    .addMultipartParameter("address:en", user.getAddress_en());
            // Files are only attached in the supplier branch. Each file uses the
            // compress-then-fallback rule described for jsonNewRegisterSupplier.
            if (!Strings.isNullOrEmpty(user.getImage())) {
                try {
                    multiPartBuilder.addMultipartFile("image", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getImage())));
                } catch (IOException e) {
                    multiPartBuilder.addMultipartFile("image", new File(user.getImage()));
                    e.printStackTrace();
                }
            }
            if (!Strings.isNullOrEmpty(user.getCover())) {
                try {
                    multiPartBuilder.addMultipartFile("cover", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getCover())));
                } catch (IOException e) {
                    multiPartBuilder.addMultipartFile("cover", new File(user.getCover()));
                    e.printStackTrace();
                }
            }

            if (user.getImageStores() != null && user.getImageStores().size() > 0) {
                for (int i = 0; i < user.getImageStores().size(); i++) {
                    ImageStore imageStore = user.getImageStores().get(i);
                    try {
                        multiPartBuilder.addMultipartFile("images[]", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(imageStore.getImage())));
                    } catch (IOException e) {
                        multiPartBuilder.addMultipartFile("images[]", new File(imageStore.getImage()));
                        e.printStackTrace();
                    }
                }
            }
        }

        // Headers are added after all parts, including an Accept of application/json alongside the
        // language header. No token is sent because the user has no account yet.
        multiPartBuilder
                .setTag("jsonRegister")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders(ACCEPT, APPLICATION_JSON)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonRegister", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractLogin(response));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonRegister", callBack);
                    }
                });
    }

    /**
     * AndroidNetworking variant of client registration with no files. Unlike
     * jsonNewRegisterClient, it does not send provider, provider_id or verify_code, and the reply
     * is mapped to User.
     */
    public void jsonClientRegister(User user, UniversalCallBack callBack) {
        Log.v("jsonClientRegister", CLIENT_REGISTER);
        ANRequest.MultiPartBuilder multiPartBuilder;
        multiPartBuilder = AndroidNetworking.upload(CLIENT_REGISTER);
        multiPartBuilder.addMultipartParameter("name", user.getName())
                .addMultipartParameter("mobile", "+966" + user.getMobile())
                .addMultipartParameter("gender", user.getGender())
                .addMultipartParameter("email", user.getEmail())
                .addMultipartParameter("password", user.getPassword())
                .addMultipartParameter("social", user.getSocial() + "")
                .addMultipartParameter("type", user.getType());
        multiPartBuilder
                .addMultipartParameter("id_residency_number", user.getId_residency_number())
                .addMultipartParameter("card_number", user.getCard_number())
                .addMultipartParameter("disability", user.getDisability() + "")
                .addMultipartParameter("address", user.getAddress());
        multiPartBuilder
                .setTag("jsonClientRegister")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/json;charset=utf-8")
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                    Log.v("jsonClientRegister", totalBytes + " | " + bytesUploaded);
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonClientRegister", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonClientRegister", callBack);
                    }
                });
    }

    /**
     * The endpoint is chosen from the stored role. A client gets EDIT_PROFILE_CLIENT plus three
     * identity fields, and a supplier gets EDIT_PROFILE_PLATFORM with the four common fields only.
     */
    public void jsonEditProfile(User user, UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = EDIT_PROFILE_CLIENT;
        } else {
            url = EDIT_PROFILE_PLATFORM;
        }
        Log.v("EditProfile", url);
        // Gson writes every serialisable field of the User into the verbose log, not just the
        // fields sent below.
        Log.v("EditProfile", new Gson().toJson(user));
        ANRequest.PostRequestBuilder builder;
        builder = AndroidNetworking.post(url);
        builder.addBodyParameter("name", user.getName())
                .addBodyParameter("email", user.getEmail())
                .addBodyParameter("mobile", "+966" + user.getMobile())
                .addBodyParameter("gender", user.getGender());

        // Read from preferences a second time, so the extra fields follow the same role that
        // picked the URL above, as long as the role does not change in between.
        if (preferenceClass.isUserClient()) {
            builder
                    .addBodyParameter("id_residency_number", user.getId_residency_number())
                    .addBodyParameter("card_number", user.getCard_number())
                    .addBodyParameter("disability", user.getDisability() + "");
        }
        builder
                .setTag("EditProfile")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("EditProfile", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "EditProfile", callBack);
                    }
                });
    }

    /**
     * Updates the supplier's store through a multipart upload. It carries the same store fields
     * and file rules as supplier registration, plus the token. The reply is mapped with
     * extractLogin.
     */
    public void jsonStoreEditInfo(User user, UniversalCallBack callBack) {
        Log.v("StoreEditInfo", STORE_EDIT_INFO);
        Log.v("StoreEditInfo", new Gson().toJson(user));
        ANRequest.MultiPartBuilder multiPartBuilder;
        multiPartBuilder = AndroidNetworking.upload(STORE_EDIT_INFO);
        multiPartBuilder.addMultipartParameter("merchant_name:ar", user.getMerchant_name_ar())
                .addMultipartParameter("merchant_name:en", user.getMerchant_name_en())
                .addMultipartParameter("classification_id", user.getClassification_id() + "")
                .addMultipartParameter("city_id", user.getCity_id() + "")
                .addMultipartParameter("outside_city", user.getOutside_city() + "")
                .addMultipartParameter("service_mobile", "+966" + user.getService_mobile())
                .addMultipartParameter("lat", user.getLat())
                .addMultipartParameter("lng", user.getLng())
                .addMultipartParameter("address:ar", user.getAddress_ar())
                .addMultipartParameter("address:en", user.getAddress_en());
        // Image, cover and gallery follow the compress-then-fallback rule. Parts with empty paths
        // or empty lists are left out entirely.
        if (!Strings.isNullOrEmpty(user.getImage())) {
            try {
                multiPartBuilder.addMultipartFile("image", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getImage())));
            } catch (IOException e) {
                multiPartBuilder.addMultipartFile("image", new File(user.getImage()));
                e.printStackTrace();
            }
        }
        if (!Strings.isNullOrEmpty(user.getCover())) {
            try {
                multiPartBuilder.addMultipartFile("cover", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getCover())));
            } catch (IOException e) {
                multiPartBuilder.addMultipartFile("cover", new File(user.getCover()));
                e.printStackTrace();
            }
        }
        if (user.getImageStores() != null && user.getImageStores().size() > 0) {
            for (int i = 0; i < user.getImageStores().size(); i++) {
                ImageStore imageStore = user.getImageStores().get(i);
                try {
                    multiPartBuilder.addMultipartFile("images[]", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(imageStore.getImage())));
                } catch (IOException e) {
                    multiPartBuilder.addMultipartFile("images[]", new File(imageStore.getImage()));
                    e.printStackTrace();
                }
            }
        }
        multiPartBuilder
                .setTag("StoreEditInfo")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("StoreEditInfo", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractLogin(response));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "StoreEditInfo", callBack);
                    }
                });
    }

    /**
     * The old password and the new one with its confirmation go to the server, and nothing is
     * compared here. A ResponseObject is returned on success.
     */
    public void jsonUpdatePassword(String old_password, String password, String password_confirmation, final UniversalCallBack callBack) {
        Log.v("UpdatePassword", UPDATE_PASSWORD_PLATFORM);
        AndroidNetworking.post(UPDATE_PASSWORD_PLATFORM)
                .addBodyParameter("old_password", old_password)
                .addBodyParameter("password", password)
                .addBodyParameter("password_confirmation", password_confirmation)
                .setTag("UpdatePassword")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("UpdatePassword", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "UpdatePassword", callBack);
                    }
                });
    }

    /**
     * Sends the code, the email and the new password with its confirmation. getMyToken yields an
     * empty Authorization header when nobody is signed in, which is the usual state for a reset.
     */
    public void jsonResetPassword(String code, String email, String new_password, String new_password_confirmation, final UniversalCallBack callBack) {
        Log.v("jsonResetPassword", RESET_PASSWORD_PLATFORM);
        AndroidNetworking.post(RESET_PASSWORD_PLATFORM)
                .addBodyParameter("code", code)
                .addBodyParameter("email", email)
                .addBodyParameter("password", new_password)
                .addBodyParameter("password_confirmation", new_password_confirmation)
                .setTag("jsonResetPassword")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonResetPassword", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonResetPassword", callBack);
                    }
                });
    }

    /**
     * Multipart join request. Gallery files are added before the text fields, each under images[]
     * with the compress-then-fallback rule. The service mobile goes out as mobile with the +966
     * prefix.
     */
    public void jsonJoinUs(JoinUs joinUs, final UniversalCallBack callBack) {
        Log.v("JoinUs", JOIN_US);
        ANRequest.MultiPartBuilder multiPartBuilder = AndroidNetworking.upload(JOIN_US);
        // A null or empty image list sends no file parts, and the request still goes out with the
        // text fields.
        if (joinUs.getImageStores() != null && joinUs.getImageStores().size() > 0) {
            for (int i = 0; i < joinUs.getImageStores().size(); i++) {
                ImageStore imageStore = joinUs.getImageStores().get(i);
                try {
                    multiPartBuilder.addMultipartFile("images[]", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(imageStore.getImage())));
                } catch (IOException e) {
                    multiPartBuilder.addMultipartFile("images[]", new File(imageStore.getImage()));
                    e.printStackTrace();
                }
            }
        }
        multiPartBuilder
                .addMultipartParameter("name", joinUs.getName())
                .addMultipartParameter("city_id", joinUs.getCity_id() + "")
                .addMultipartParameter("classification_id", joinUs.getClassification_id() + "")
                .addMultipartParameter("outside_city", joinUs.getOutside_city() + "")
                .addMultipartParameter("mobile", "+966" + joinUs.getService_mobile())
                .addMultipartParameter("address", joinUs.getAddress())
                .addMultipartParameter("lat", joinUs.getLat())
                .addMultipartParameter("lng", joinUs.getLng())
                .setTag("JoinUs")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("JoinUs", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "JoinUs", callBack);
                    }
                });
    }

    /**
     * With is_edit false the service is posted to NEW_SERVICE. With is_edit true, for example for
     * id 12, the URL becomes EDIT_SERVICE + "12" and a _method field of PATCH is added.
     */
    public void jsonAddEditService(boolean is_edit, Services services, UniversalCallBack callBack) {
        String url;
        if (!is_edit)
            url = NEW_SERVICE;
        else
            url = EDIT_SERVICE + services.getId();
        Builders.Any.B ion = Ion.with(mActivity).load(url);
        Log.v("AddEditService", url);
        Log.v("AddEditService", new Gson().toJson(services));
        ion.setMultipartParameter("name:ar", services.getName_ar())
                .setMultipartParameter("name:en", services.getName_en())
                .setMultipartParameter("content:ar", services.getContent_ar())
                .setMultipartParameter("content:en", services.getContent_en())
                .setMultipartParameter("available", services.getAvailable() + "")
                .setMultipartParameter("price", services.getPrice() + "")
                .setMultipartParameter("disability_price", services.getDisability_price() + "");
        // The edit is sent as the same multipart form, with _method=PATCH as an extra field rather
        // than a different HTTP verb set on the builder.
        if (is_edit) {
            ion.setMultipartParameter("_method", "PATCH");
        }
        // Every image in services.getImages() is uploaded again under images[], compressed to JPEG
        // when possible. An empty list sends no files.
        if (services.getImages() != null && services.getImages().size() > 0) {
            for (int i = 0; i < services.getImages().size(); i++) {
                ImageStore imageStore = services.getImages().get(i);
                try {
                    ion.setMultipartFile("images[]", new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(imageStore.getImage())));
                } catch (IOException e) {
                    ion.setMultipartFile("images[]", new File(imageStore.getImage()));
                    e.printStackTrace();
                }
            }
        }
        // Headers are set after the parts. The token comes from getMyToken and is empty when
        // signed out.
        ion.setHeader("Accept-Language", preferenceClass.getLang())
                .setHeader("Authorization", getMyToken());
        ion.asJsonObject()
                .setCallback((e, result) -> {
                    // Ion returns its own JsonObject, so its text is parsed again into an org.json
                    // object for ExtractJSON. With no transport error, the body's success flag
                    // decides between onResponse with the new Services and onFailure with the
                    // body's message. With a transport error, the body's message, or with no body
                    // (offline) the error's own, goes to onFailure. A body without success or
                    // message only logs the exception after onFinish has run. Nothing on this path
                    // dismisses the loading dialog.
                    try {
                        Log.v("AddEditService", result != null ? result.toString() : "");
                        JSONObject jsonObject = ionBody(result, e);
                        callBack.onFinish();
                        if (e == null) {
                            try {
                                if (jsonObject.getBoolean("success")) {
                                    callBack.onResponse(new ExtractJSON().extractOneObjectOfType(jsonObject, Services.class));
                                } else {
                                    callBack.onFailure(jsonObject, jsonObject.getString("message"));
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            try {
                                callBack.onFailure(jsonObject, jsonObject.getString("message"));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Picks the client or supplier notification list by stored role and appends the page, so page
     * 2 for a client gives NOTIFICATION_CLIENT + "2". The reply is read as a paged list of
     * Notification.
     */
    public void jsonGetMyNotification(int page, final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = NOTIFICATION_CLIENT + page;
        } else {
            url = NOTIFICATION_PLATFORM + page;
        }
        Log.v("MyNotification", url);
        AndroidNetworking.get(url)
                .setTag("MyNotification")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("MyNotification", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Notification.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "MyNotification", callBack);
                    }
                });
    }

    /**
     * GET of the supplier's hours. The reply is mapped to a list of WorkHour without paging.
     */
    public void jsonGetWorkingHours(final UniversalCallBack callBack) {
        Log.v("GetWorkingHours", WORKING_HOURS);
        AndroidNetworking.get(WORKING_HOURS)
                .setTag("GetWorkingHours")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetWorkingHours", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, WorkHour.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetWorkingHours", callBack);
                    }
                });
    }

    /**
     * Each WorkHour becomes three form fields keyed by its day. A day of 3 with from 9 and to 17
     * gives days[3][id]=3, days[3][from]=9 and days[3][to]=17.
     */
    public void jsonSetWorkingHours(ArrayList<WorkHour> list, final UniversalCallBack callBack) {
        Log.v("SetWorkingHours", WORKING_HOURS);
        ANRequest.PostRequestBuilder builder;
        builder = AndroidNetworking.post(WORKING_HOURS);
        // A null or empty list posts no days fields at all, only the headers.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                builder.addBodyParameter("days[" + list.get(i).getDay() + "][id]", list.get(i).getDay() + "");
                builder.addBodyParameter("days[" + list.get(i).getDay() + "][from]", list.get(i).getFrom() + "");
                builder.addBodyParameter("days[" + list.get(i).getDay() + "][to]", list.get(i).getTo() + "");
            }
        }
        Log.v("SetWorkingHours", new Gson().toJson(list));
        builder.setTag("SetWorkingHours")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("SetWorkingHours", response.toString());
                        callBack.onFinish();
                        // The reply to the save is read as a WorkHour list, the same shape that
                        // jsonGetWorkingHours returns.
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, WorkHour.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "SetWorkingHours", callBack);
                    }
                });
    }

    /**
     * Public list with no Authorization header. The reply is mapped to a list of City without
     * paging.
     */
    public void jsonGetCities(final UniversalCallBack callBack) {
        Log.v("GetCities", GET_CITIES);
        AndroidNetworking.get(GET_CITIES)
                .setTag("GetCities")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetCities", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, City.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetCities", callBack);
                    }
                });
    }

    /**
     * A client asks for one supplier's services by id. A supplier lists its own services from
     * NEW_SERVICE with the page appended, and supplierId is then unused.
     */
    public void jsonGetMerchantServices(int page, int supplierId, final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            // The page is concatenated before formatting, and supplierId then fills %d. Supplier 7
            // and page 2 give client/supplier/7/services?page=2.
            url = String.format(Locale.UK, MERCHANT_SERVICES + page, supplierId);
        } else {
            url = NEW_SERVICE + "?page=" + page;
        }
        Log.v("GetMerchantServices", url);
        AndroidNetworking.get(url)
                .setTag("GetMerchantServices")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMerchantServices", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Services.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetMerchantServices", callBack);
                    }
                });
    }

    /**
     * For a client, reviews of merchantId at the given page. For a supplier, SUPPLIER_HOME_REVIEWS
     * is used and both page and merchantId are ignored.
     */
    public void jsonGetMerchantReviews(int page, int merchantId, final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = String.format(Locale.UK, MERCHANT_REVIEWS + page, merchantId);
        } else {
            url = SUPPLIER_HOME_REVIEWS;
        }
        Log.v("GetMerchantReviews", url);
        AndroidNetworking.get(url)
                .setTag("GetMerchantReviews")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMerchantReviews", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Reviews.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetMerchantReviews", callBack);
                    }
                });
    }

    /**
     * Adds one service to the cart for a supplier. The quantity is always sent as "1", and the
     * reply is mapped to Services.
     */
    public void jsonAddServiceToCart(int service_id, int supplierId, final UniversalCallBack callBack) {
        Log.v("AddServiceToCart", ADD_SERVICE_TO_CART);
        Log.v("AddServiceToCart", "" + service_id);
        AndroidNetworking.post(ADD_SERVICE_TO_CART)
                .setTag("AddServiceToCart")
                .addBodyParameter("service_id", service_id + "")
                .addBodyParameter("supplier_id", supplierId + "")
                .addBodyParameter("quantity", "1")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("AddServiceToCart", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Services.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "AddServiceToCart", callBack);
                    }
                });
    }

    /**
     * The rating is sent as the double's text, so 4 becomes "4.0". A null comment goes out as the
     * text "null". The order id is appended to RATE_ORDER.
     */
    public void jsonAddReview(int orderId, double starRate, String text, final UniversalCallBack callBack) {
        String url = RATE_ORDER + orderId;
        Log.v("jsonAddReview", url);
        Log.v("jsonAddReview", orderId + "");
        AndroidNetworking.post(url)
                .setTag("jsonAddReview")
                .addBodyParameter("rate", starRate + "")
                .addBodyParameter("comment", text + "")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonAddReview", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Order.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonAddReview", callBack);
                    }
                });
    }

    /**
     * Removes one cart entry by its id with an HTTP DELETE. The reply is mapped to CartDelete.
     */
    public void jsonDeleteServiceFromCart(int cartId, final UniversalCallBack callBack) {
        String url = DELETE_SERVICE_FROM_CART + cartId;
        Log.v("DeleteService", url);
        AndroidNetworking.delete(url)
                .setTag("DeleteService")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("DeleteService", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, CartDelete.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "DeleteService", callBack);
                    }
                });
    }

    /**
     * Public list of supplier classifications with no token, mapped to a list of Classification.
     */
    public void jsonGetMerchantType(final UniversalCallBack callBack) {
        Log.v("GetMerchantType", MERCHANT_TYPE);
        AndroidNetworking.get(MERCHANT_TYPE)
                .setTag("GetMerchantType")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMerchantType", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, Classification.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetMerchantType", callBack);
                    }
                });
    }

    /**
     * Uses the coordinates captured in the constructor and sends no Authorization header. The
     * reply is mapped to a single Home object.
     */
    public void jsonGetHome(final UniversalCallBack callBack) {
        String url = String.format(Locale.UK, GET_HOME, mapLat, mapLng);
        Log.v("jsonGetHome", url);
        AndroidNetworking.get(url)
                .setTag("jsonGetHome")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonGetHome", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Home.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonGetHome", callBack);
                    }
                });
    }

    /**
     * Reads the client or supplier profile according to the stored role. Both are mapped to User.
     */
    public void jsonGetProfile(final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = GET_PROFILE_CLIENT;
        } else {
            url = GET_PROFILE_PLATFORM;
        }
        Log.v("jsonGetProfile", url);
        AndroidNetworking.get(url)
                .setTag("jsonGetProfile")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonGetProfile", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonGetProfile", callBack);
                    }
                });
    }

    /**
     * Builds the supplier search query step by step. Page 1, classification 4, orderBy "rate" and
     * word "cake" give ...&page=1&classification_id=4&filter=rate&search=cake after the
     * coordinates. Parameters left empty are omitted.
     */
    public void jsonGetCategoryItems(int page, int classificationId, String orderBy, String word, final UniversalCallBack callBack) {
        String url = String.format(Locale.UK, CATEGORY_ITEMS + page, mapLat, mapLng);
        // A classificationId of 0 means no classification filter is added.
        if (classificationId != 0)
            url += "&classification_id=" + classificationId;
        if (!Strings.isNullOrEmpty(orderBy))
            url += "&filter=" + orderBy;

        // Uri.encode escapes spaces and non-ASCII characters, so "wedding hall" is sent as
        // wedding%20hall. orderBy is appended without encoding.
        if (!Strings.isNullOrEmpty(word))
            url += "&search=" + Uri.encode(word);

        Log.v("categoryItems", url);
        AndroidNetworking.get(url)
                .setTag("categoryItems")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("categoryItems", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Merchant.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "categoryItems", callBack);
                    }
                });
    }

    /**
     * Asks for perPage suppliers around the captured coordinates, with no token. The reply is read
     * as a paged Merchant list.
     */
    public void jsonGetMerchantForMap(int perPage, final UniversalCallBack callBack) {
        String url = String.format(Locale.UK, FILTER_ITEMS + perPage, mapLat, mapLng);
        Log.v("GetMerchantForMap", url);
        AndroidNetworking.get(url)
                .setTag("GetMerchantForMap")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMerchantForMap", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Merchant.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetMerchantForMap", callBack);
                    }
                });
    }

    /**
     * The role picks the prefix and the type picks the list. A client with type ORDER_CURRENT and
     * page 1 gets CLIENT_LIST_ORDERS + "current?page=1"; any other type value reads history.
     */
    public void jsonGetMyOrders(int page, int type, final UniversalCallBack callBack) {
        String url;
        String listPath;
        if (preferenceClass.isUserClient()) {
            url = CLIENT_LIST_ORDERS;
        } else {
            url = GET_ORDERS_PLATFORM;
        }
        if (type == Constants.ORDER_CURRENT)
            listPath = "current?page=";
        else
            listPath = "history?page=";
        url += listPath + page;
        Log.v("GetMyOrders", url);
        AndroidNetworking.get(url)
                .setTag("GetMyOrders")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMyOrders", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Order.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetMyOrders", callBack);
                    }
                });
    }

    /**
     * The role picks the cancel or status path, and the order id is appended to it. The reply is
     * mapped to Order.
     */
    public void jsonChangeOrderStatus(int order_id, int status, final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = CHANGE_ORDER_STATUS;
        } else {
            url = CHANGE_ORDER_STATUS_PLATFORM;
        }
        url += order_id;
        Log.v("OrderStatus", url);
        ANRequest.PostRequestBuilder builder;
        builder = AndroidNetworking.post(url);
        // Only a supplier sends the status. A client's call posts no body, so its status argument
        // is ignored.
        if (!preferenceClass.isUserClient()) {
            builder.addBodyParameter("status", status + "");
        }
        builder.setTag("OrderStatus")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("OrderStatus", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Order.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "OrderStatus", callBack);
                    }
                });
    }

    /**
     * The role picks the client or supplier service path, and the id is appended. The reply is
     * mapped to Services.
     */
    public void jsonGetServiceDetails(int id, final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = SERVICE_DETAILS;
        } else {
            url = SERVICE_DETAILS_PLATFORM;
        }
        url += id;
        Log.v("ServiceDetails", url);
        AndroidNetworking.get(url)
                .setTag("ServiceDetails")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("ServiceDetails", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Services.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "ServiceDetails", callBack);
                    }
                });
    }

    /**
     * Always targets the supplier service path, whatever the role. It shares the tag
     * "ServiceDetails" with jsonGetServiceDetails, so cancelling by that tag affects both kinds of
     * request.
     */
    public void jsonDeleteService(int id, final UniversalCallBack callBack) {
        String url;

        url = SERVICE_DETAILS_PLATFORM;

        url += id;
        Log.v("ServiceDetails", url);
        AndroidNetworking.delete(url)
                .setTag("ServiceDetails")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("ServiceDetails", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "ServiceDetails", callBack);
                    }
                });
    }

    /**
     * Reads the cart as a plain list of Services without paging.
     */
    public void jsonGetCartServices(final UniversalCallBack callBack) {
        Log.v("GetCartServices", GET_CART_ITEMS);
        AndroidNetworking.get(GET_CART_ITEMS)
                .setTag("GetCartServices")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetCartServices", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, Services.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetCartServices", callBack);
                    }
                });
    }

    /**
     * Formats the supplier id into MERCHANT_DETAILS with Locale.UK. The reply is mapped to
     * Merchant.
     */
    public void jsonGetMerchantDetails(int supplier_id, final UniversalCallBack callBack) {
        String url = String.format(Locale.UK, MERCHANT_DETAILS, supplier_id);
        Log.v("MerchantDetails", url);
        AndroidNetworking.get(url)
                .setTag("MerchantDetails")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("MerchantDetails", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Merchant.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "MerchantDetails", callBack);
                    }
                });
    }

    /**
     * Always reads the supplier profile path, unlike jsonGetProfile, which chooses by role.
     */
    public void jsonGetSupplierProfile(final UniversalCallBack callBack) {
        Log.v("GetSupplierProfile", GET_PROFILE_PLATFORM);
        AndroidNetworking.get(GET_PROFILE_PLATFORM)
                .setTag("GetSupplierProfile")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetSupplierProfile", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetSupplierProfile", callBack);
                    }
                });
    }

    /**
     * A client gets more information for merchantId, while a supplier reads SUPPLIER_HOME_INFO and
     * merchantId is ignored. The reply is mapped to MerchantInfo.
     */
    public void jsonGetMerchantInfo(int merchantId, final UniversalCallBack callBack) {
        String url;
        if (preferenceClass.isUserClient()) {
            url = String.format(Locale.UK, MERCHANT_INFO, merchantId);
        } else {
            url = SUPPLIER_HOME_INFO;
        }
        Log.v("GetMerchantInfo", url);
        AndroidNetworking.get(url)
                .setTag("GetMerchantInfo")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMerchantInfo", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, MerchantInfo.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetMerchantInfo", callBack);
                    }
                });
    }

    /**
     * Posts one order for a supplier. people goes out as quantity, and time goes out as
     * booking_time. Null strings become the text "null" through the "" + concatenation.
     */
    public void jsonSendOrder(int supplierId, String time, String people, String orderNote, ArrayList<Services> list, final UniversalCallBack callBack) {
        Log.v("SendOrder", SEND_ORDER);
        Log.v("SendOrder", time);
        ANRequest.PostRequestBuilder builder;
        builder = AndroidNetworking.post(SEND_ORDER);
        builder.addBodyParameter("quantity", "" + people);
        builder.addBodyParameter("supplier_id", "" + supplierId);
        builder.addBodyParameter("booking_time", "" + time);
        builder.addBodyParameter("note", "" + orderNote);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Log.v("SendOrder", "" + list.get(i).getId());
                // The indices follow list positions. Two services with ids 5 and 9 give
                // service_id[0]=5 and service_id[1]=9, and a null or empty list sends no service
                // ids.
                builder.addBodyParameter("service_id[" + i + "]", "" + list.get(i).getId());
            }
        }
        builder.setTag("SendOrder")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("SendOrder", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Order.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "SendOrder", callBack);
                    }
                });
    }

    /**
     * A bodiless POST to FAVORITE + supplierId. The reply is mapped to Merchant. It shares the tag
     * "jsonFavorite" with jsonGetFavorites.
     */
    public void jsonFavorite(int supplierId, final UniversalCallBack callBack) {
        String url = FAVORITE + supplierId;
        Log.v("jsonFavorite", url);
        AndroidNetworking.post(url)
                .setTag("jsonFavorite")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonFavorite", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Merchant.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonFavorite", callBack);
                    }
                });
    }

    /**
     * Paged favourites list. Page 1 requests client/favorites?page=1, and the reply is read as a
     * paged Merchant list.
     */
    public void jsonGetFavorites(int page, final UniversalCallBack callBack) {
    String url = FAVORITES + page;
        Log.v("jsonFavorite", url);
        AndroidNetworking.get(url)
                .setTag("jsonFavorite")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonFavorite", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Merchant.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "jsonFavorite", callBack);
                    }
                });
    }

    /**
     * The date is appended before String.format, and the supplier id then fills %d. The reply is
     * mapped to a single Time object.
     */
    public void jsonGetTimes(String date, int supplierId, final UniversalCallBack callBack) {
        String url = String.format(Locale.UK, TIMES + date, supplierId);
        Log.v("GetTimes", url);
        Log.v("GetTimes", date);
        AndroidNetworking.get(url)
                .setTag("GetTimes")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetTimes", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Time.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "GetTimes", callBack);
                    }
                });
    }

    /**
     * Public page with no token, mapped to TermsCondition.
     */
    public void jsonGetTermsCondition(final UniversalCallBack callBack) {
        Log.v("TermsCondition", TERMS_CONDITION);
        AndroidNetworking.get(TERMS_CONDITION)
                .setTag("TermsCondition")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("TermsCondition", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, TermsCondition.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "TermsCondition", callBack);
                    }
                });
    }

    /**
     * Reads the settings endpoint with no token and maps it to Support.
     */
    public void jsonGetSupportData(final UniversalCallBack callBack) {
        Log.v("SupportData", SUPPORT_DATA);
        AndroidNetworking.get(SUPPORT_DATA)
                .setTag("SupportData")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("SupportData", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Support.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        parseError(anError, "SupportData", callBack);
                    }
                });
    }

    /**
     * Ends the session the way sign-out does: the server's message, the stored user cleared and
     * SplashActivity in a cleared task. It ends once: a 401 that arrives when no user is stored any
     * more (the screen's other requests) adds nothing.
     */
    private void showMessageFinishToken(String message) {
        if (preferenceClass.getUser() == null)
            return;
        StaticMethods.showToastError(message, mActivity);
        preferenceClass.clear();
        StaticMethods.openActivity(mActivity, SplashActivity.class, true);
    }

}
