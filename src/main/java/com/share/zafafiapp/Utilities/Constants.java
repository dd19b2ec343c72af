/*
 * Central set of string keys and integer codes shared across the app: keys for stored preferences
 * and intent or bundle extras, notification type labels, and numeric codes for order states, list
 * item actions and activity results. The values, not the names, are what gets stored or compared,
 * so two names that share a value are interchangeable.
 */
package com.share.zafafiapp.Utilities;

@SuppressWarnings("unused")
public class Constants {
    public static final String USER_ID = "user_id";

    /**
     * User type strings; PreferenceClass.isUserClient compares the stored user's type with
     * TYPE_CLIENT.
     */
    public static final String TYPE_STORE = "supplier";
    public static final String TYPE_CLIENT = "client";


    /**
     * Keys inside the MY_PREFERENCES file that PreferenceClass uses; changing a value orphans
     * whatever was already saved under the old key on installed devices.
     */
    public static final String PREF_USER = "myUser";
    public static final String PREF_LOCATION = "location_me";
    public static final String PREF_LANG = "lang";
    public static final String PREF_NOTIFICATIONS = "notifications";
    public static final String PREF_SKIP = "skip";
    public static final String FIRST_RUN = "firs_run";

    public static final String LOGIN_TYPE_MOBILE = "mobile";
    public static final String LOGIN_TYPE_EMAIL = "email";

    /**
     * Name of the SharedPreferences file itself. LANG holds the same text as PREF_LANG, but
     * PreferenceClass uses LANG only as a log tag.
     */
    public static final String MY_PREFERENCES = "myPref";
    public static final String LANG = "lang";

    public static final int LOGIN_FROM_ADD_ADDRESS = 0;
    public static final int LOGIN_FROM_CHECK_OUT = 1;

    public static final String NOTI_USER_NOTIFICATION = "UsersNotification";
    public static final String NOTI_PENDING_ORDER = "PendingOrder";
    public static final String NOTI_ACCEPT_ORDER = "AcceptOrder";
    public static final String NOTI_REJECT_ORDER = "RejectOrder";
    public static final String NOTI_COMPLETE_ORDER = "CompleteOrder";
    public static final String NOTI_CANCEL_ORDER = "CancelOrder";

    /**
     * Order status codes run from 1 to 5. The *_ORDER action codes below reuse the same number as
     * the matching status, so ACCEPT_ORDER equals ORDER_ACCEPTED (2).
     */
    public static final int ORDER_PENDING = 1;
    public static final int ORDER_ACCEPTED = 2;
    public static final int ORDER_REJECTED = 3;
    public static final int ORDER_COMPLETED = 4;
    public static final int ORDER_CANCELED = 5;


    /**
     * Item action codes. Together with the CART_ and SHOW_ codes they take the distinct values 0,
     * 1 to 7 and 9 to 17, so any one of them can be told apart from the rest in a single switch.
     */
    public static final int ITEM_REQUEST = 1;
    public static final int ITEM_USER = 2;
    public static final int ITEM_DELETE = 3;
    public static final int ITEM_EDIT = 4;
    public static final int ITEM_ACCEPT = 5;
    public static final int ITEM_CANCEL = 6;

    public static final int ITEM_COMPLETE = 7;
    public static final int ITEM_RATE = 10;
    public static final int ITEM_REJECT = 11;
    public static final int ITEM_SUPPLIER_CANCEL = 17;
    public static final int ITEM_ADD = 14;
    public static final int ITEM_TIME_FROM = 15;
    public static final int ITEM_TIME_TO = 16;

    public static final int CART_MINUS = 12;
    public static final int CART_PLUS = 13;


    public static final int SHOW_ITEM = 0;
    public static final int SHOW_MORE = 9;

    public static final int REJECT_ORDER = 3;
    public static final int COMPLETE_ORDER = 4;
    public static final int CANCEL_ORDER = 5;
    public static final int ACCEPT_ORDER = 2;


    /**
     * Request codes 92 to 98 are all distinct, so a result handler can tell which started activity
     * is returning.
     */
    public static final int JOIN_US_REQUEST_CODE = 93;
    public static final int FROM_SIGNUP_REQUEST_CODE = 94;
    public static final int IMG_STORE_REQUEST_CODE = 95;
    public static final int IMG_COVER_REQUEST_CODE = 96;
    public static final int IMG_PROFILE_REQUEST_CODE = 97;
    public static final int FILTER_REQUEST_CODE = 98;
    public static final int ORDER_DETAILS_REQUEST_CODE = 92;

    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    public static final int ORDER_CURRENT = 0;
    public static final int ORDER_HISTORY = 1;

    public static final String IS_FROM_SIGNUP = "IS_FROM_SIGNUP";
    public static final String SIGN_FROM = "SIGN_FROM";


    public static final String PAY_WALLET = "wallet";
    public static final String PAY_VISA = "visa";

    public static final String ADDRESS_HOME = "home";
    public static final String ADDRESS_OTHER = "other";
    public static final String ADDRESS_WORK = "work";

    /**
     * Bundle and intent extra keys. ITEM_IS_CLIENT carries the same string as ITEM_MERCHANT_ID, so
     * both names address one extra.
     */
    public static final String ITEM_ID = "ITEM_ID";
    public static final String ITEM_IS_CLIENT = "ITEM_MERCHANT_ID";
    public static final String ITEM_OBJECT = "item_object";
    public static final String ITEM_TIME = "ITEM_TIME";
    public static final String ITEM_LAT = "ITEM_LAT";
    public static final String ITEM_LNG = "ITEM_LNG";
    public static final String ITEM_MOBILE = "ITEM_MOBILE";
    public static final String ITEM_EMAIL = "ITEM_EMAIL";
    public static final String ITEM_PEOPLE = "ITEM_PEOPLE";
    public static final String ITEM_FAVORITE = "ITEM_FAVORITE";
    public static final String ITEM_JOIN_US = "ITEM_JOIN_US";
    public static final String ITEM_MERCHANT_ID = "ITEM_MERCHANT_ID";
    public static final String BUNDLE_EXTRA = "bundle_extra";

    public static final String SEARCH_STRING = "SEARCH_STRING";

    /* Filter */
    public static final String IS_FROM_LIST = "IS_FROM_LIST";
    /**
     * The filter option values differ from their constant names (FILTER_PRICE is min_order), so
     * code that matches on them must use the constants rather than the names.
     */
    public static final String FILTER_RATING = "rating";
    public static final String FILTER_NEAREST = "nearest";
    public static final String FILTER_OUT_SIDE_CITY = "support_out_city";
    public static final String FILTER_PRICE = "min_order";
    public static final String FILTER_ORDERS = "most_orders";
    public static final String FILTER_A_Z = "a_to_z";



}
