/*
 * Holds the fixed request addresses the networking code builds on: a v1 and a v2 base URL, with
 * client, supplier and page prefixes derived from v1. Some addresses are complete, while others
 * are String.format templates with %s or %d slots. Many end in 'page=', 'perPage=', 'date=' or
 * '/', so the caller must append a value such as a page number or an id before sending. Two HTTP
 * status codes sit alongside for comparing against response statuses.
 */
package com.share.zafafiapp.NetworkUtility;

public class ApiConstants {
    /**
     * 401 and 403 are the standard HTTP Unauthorized and Forbidden status codes, kept as ints so
     * they can be compared with a response's status.
     */
    public static final int NOT_AUTH_CODE = 401;
    public static final int NOT_VERIFY_CODE = 403;
    public static final int PAGING_COUNT = 15;
    public static final String MAIN_URL = "https://bookings.example/api/v1/";
    public static final String MAIN_URL_V2 = "https://bookings.example/api/v2/";

    /**
     * Private prefixes: each public address below extends one of them or a base URL, so changing a
     * prefix moves every address built on it.
     */
    private static final String API_PAGE = MAIN_URL + "page/";
    private static final String CLIENT = MAIN_URL + "client/";
    private static final String SUPPLIER = MAIN_URL + "supplier/";

    public static final String API_JOIN_US = MAIN_URL + "join_us";
    public static final String API_GET_TERMS = API_PAGE + "term&conditions";
    public static final String API_MERCHANT_TYPE = MAIN_URL + "classifications";

    /**
     * Registration and send_code go to the v2 base, while the neighbouring account calls stay on
     * v1.
     */
    public static final String API_REGISTER = MAIN_URL_V2 + "register";
    public static final String API_LOGIN = MAIN_URL + "login";
    public static final String API_SOCIAL_LOGIN = MAIN_URL + "social_login";
    public static final String API_SEND_CODE = MAIN_URL_V2 + "send_code";
    public static final String API_VERIFY = MAIN_URL + "verified_code";
    public static final String API_LOGOUT = MAIN_URL + "logout";
    public static final String API_FORGET_PASSWORD = MAIN_URL + "forget_password";
    public static final String API_REST_PASSWORD = MAIN_URL + "reset";
    public static final String API_CHANGE_PASSWORD = MAIN_URL + "change_password";
    public static final String API_UPDATE_LANGUAGE = MAIN_URL + "update_language";
    public static final String API_UPDATE_NOTIFICATION = MAIN_URL + "update_notification";
    public static final String API_UPDATE_PROFILE = CLIENT + "update_profile";
    public static final String API_SUPPLIER_UPDATE_PROFILE = SUPPLIER + "update_profile";
    public static final String API_SUPPLIER_UPDATE_INFO = SUPPLIER + "update_information";
    /**
     * Paged lists end in 'page=' and need the page number appended; for example,
     * API_GET_NOTIFICATIONS + 2 forms the client notifications address for page 2.
     */
    public static final String API_GET_NOTIFICATIONS = CLIENT + "notifications?page=";
    public static final String API_GET_MY_NOTIFICATIONS = SUPPLIER + "notifications?page=";
    public static final String API_GET_PROFILE = CLIENT + "profile";
    public static final String API_GET_SUPPLIER_PROFILE = SUPPLIER + "profile";
    public static final String API_GET_SETTING = MAIN_URL + "settings";
    /**
     * Templates must go through String.format first; for example,
     * String.format(API_GET_MERCHANT_DETAILS, 7) yields the client prefix followed by
     * 'supplier/7/information'. API_GET_MERCHANT still needs the page number appended after its
     * formatted coordinates.
     */
    public static final String API_HOME = CLIENT + "home?lat=%s&lng=%s";
    public static final String API_GET_MERCHANT = CLIENT + "suppliers?lat=%s&lng=%s&page=";
    /**
     * Same path as API_GET_MERCHANT, but it ends in 'perPage=' instead of 'page=', so the appended
     * number goes to a different query parameter.
     */
    public static final String API_GET_MERCHANT_MAP = CLIENT + "suppliers?lat=%s&lng=%s&perPage=";
    public static final String API_GET_CITIES = MAIN_URL + "cities";
    public static final String API_GET_MERCHANT_DETAILS = CLIENT + "supplier/%d/information";
    public static final String API_GET_MERCHANT_INFO = CLIENT + "supplier/%d/more_information";
    public static final String API_GET_SERVICE_DETAILS = CLIENT +"service/";
    /**
     * Adding to and reading the cart share one identical string, so only the request built around
     * it tells them apart; the same holds for the supplier service and work_hours pairs below.
     */
    public static final String API_ADD_TO_CART = CLIENT + "cart";
    public static final String API_GET_CART = CLIENT + "cart";
    /**
     * Addresses ending in '/' expect a value appended to the path, typically an id.
     */
    public static final String API_DEL_FROM_CART = CLIENT + "cart/";
    public static final String API_EMPTY_CART = CLIENT + "cart_empty";
    public static final String API_GET_FAVORITE = CLIENT + "favorites?page=";
    public static final String API_FAVORITE = CLIENT + "favorite/";
    public static final String API_SEND_ORDER = CLIENT + "order";
    public static final String API_GET_CLIENT_ORDERS = CLIENT + "orders/";
    public static final String API_GET_REVIEWS = SUPPLIER + "home/reviews";
    public static final String API_GET_MERCHANT_REVIEWS = CLIENT + "supplier/%d/reviews?page=";
    public static final String API_GET_MERCHANT_SERVICES = CLIENT + "supplier/%d/services?page=";
    public static final String API_ADD_REVIEW = CLIENT + "rate_order/";
    public static final String API_CANCEL_ORDER = CLIENT + "cancel_order/";

    public static final String API_GET_INFO = SUPPLIER + "home/information";
    public static final String API_GET_SERVICES_LIST = SUPPLIER + "service?page=";
    public static final String API_ADD_SERVICE = SUPPLIER + "service";
    public static final String API_UPDATE_SERVICE = SUPPLIER + "service/";
    public static final String API_DELETE_SERVICE = SUPPLIER + "service/";
    public static final String API_GET_SERVICE = SUPPLIER + "service/";
    public static final String API_GET_WORKING_HOURS = SUPPLIER + "work_hours";
    public static final String API_SET_WORKING_HOURS = SUPPLIER + "work_hours";
    public static final String API_GET_SUPPLIER_ORDERS = SUPPLIER + "orders/";
    public static final String API_ORDER_STATUS = SUPPLIER + "order_status/";
    /**
     * The supplier id goes in through String.format, and the date string is then appended after
     * 'date='.
     */
    public static final String API_GET_HOURS = CLIENT + "get_hours?supplier_id=%d&date=";

    /**
     * These have no base URL, so they only form a full address when appended to a path ending in
     * '/', as in API_GET_CLIENT_ORDERS + ORDERS_CURRENT + page.
     */
    public static final String ORDERS_HISTORY = "history?page=";
    public static final String ORDERS_CURRENT = "current?page=";
}
