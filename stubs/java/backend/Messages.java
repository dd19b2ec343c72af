// Stand-in for the app's backend (the server behind ApiMethods.BASE_URL): the texts it answers with,
// in English and Arabic, picked by the request's Accept-Language (English unless it starts with "ar").
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the English and Arabic text for each key in a static map that is filled once when the
 * class loads. get returns the Arabic text only when lang is exactly "ar" and English otherwise,
 * and it returns an unknown key unchanged. It runs String.format with Locale.ROOT only when
 * arguments are given, so get(lang, "required") with no arguments keeps the literal %s. Keys
 * starting with f_ are field labels: field("en", "price") gives "price", while a field with no f_
 * entry, such as "colour", comes back as the raw name. The keys st1 to st5 name booking statuses,
 * and d1 to d7 name the weekdays starting from Saturday.
 */
final class Messages {
    private static final Map<String, String[]> TEXTS = new HashMap<>();

    private static void put(String key, String en, String ar) {
        TEXTS.put(key, new String[]{en, ar});
    }

    static {
        put("ok", "Done successfully", "تمت العملية بنجاح");
        put("not_found", "Not found", "غير موجود");
        put("server_error", "Something went wrong, please try again", "حدث خطأ ما، يرجى المحاولة مرة أخرى");
        put("unauth", "Unauthenticated, please log in", "يرجى تسجيل الدخول");
        put("forbidden", "This action is not allowed for your account", "غير مسموح لحسابك بهذا الإجراء");
        put("required", "The %s field is required", "حقل %s مطلوب");
        put("invalid", "The %s is invalid", "قيمة %s غير صحيحة");
        put("taken", "The %s has already been taken", "%s مستخدم من قبل");
        put("code_sent", "A verification code has been sent to %s", "تم إرسال رمز التحقق إلى %s");
        put("wrong_code", "The verification code is incorrect", "رمز التحقق غير صحيح");
        put("registered", "Your account has been created", "تم إنشاء حسابك بنجاح");
        put("logged_in", "Logged in successfully", "تم تسجيل الدخول بنجاح");
        put("bad_login", "These credentials do not match our records", "بيانات الدخول غير صحيحة");
        put("social_unknown", "No account is linked to this %s account yet, please complete your registration",
                "لا يوجد حساب مرتبط بحساب %s هذا، يرجى إكمال التسجيل");
        put("logged_out", "Logged out successfully", "تم تسجيل الخروج بنجاح");
        put("no_email", "We can't find an account with this e-mail address", "لا يوجد حساب بهذا البريد الإلكتروني");
        put("reset_sent", "A reset code has been sent to %s", "تم إرسال رمز الاستعادة إلى %s");
        put("password_mismatch", "The password confirmation does not match", "تأكيد كلمة المرور غير مطابق");
        put("old_password", "The current password is incorrect", "كلمة المرور الحالية غير صحيحة");
        put("password_changed", "Your password has been changed", "تم تغيير كلمة المرور بنجاح");
        put("profile_updated", "Your data has been updated", "تم تحديث بياناتك بنجاح");
        put("settings_saved", "Your settings have been saved", "تم حفظ الإعدادات");
        put("fav_added", "Added to your favourites", "تمت الإضافة إلى المفضلة");
        put("fav_removed", "Removed from your favourites", "تمت الإزالة من المفضلة");
        put("cart_added", "Added to your cart", "تمت الإضافة إلى السلة");
        put("cart_removed", "Removed from your cart", "تم الحذف من السلة");
        put("cart_emptied", "Your cart has been emptied", "تم إفراغ السلة");
        put("not_in_cart", "This service is not in your cart", "هذه الخدمة غير موجودة في السلة");
        put("not_available", "This service is not available", "هذه الخدمة غير متاحة");
        put("past_date", "Please choose a date from today on", "يرجى اختيار تاريخ من اليوم فصاعداً");
        put("slot_taken", "This time is not available, please choose another one", "هذا الوقت غير متاح، يرجى اختيار وقت آخر");
        put("order_sent", "Your booking request has been sent", "تم إرسال طلب الحجز بنجاح");
        put("status_changed", "The booking status has been updated", "تم تحديث حالة الحجز");
        put("bad_status", "The booking cannot be changed to this status", "لا يمكن تغيير الحجز إلى هذه الحالة");
        put("rated", "Thank you for your rating", "شكراً لتقييمك");
        put("cannot_rate", "Only a completed booking can be rated, and only once", "يمكن تقييم الحجز المكتمل مرة واحدة فقط");
        put("service_saved", "The service has been saved", "تم حفظ الخدمة بنجاح");
        put("service_deleted", "The service has been deleted", "تم حذف الخدمة بنجاح");
        put("hours_saved", "Your working hours have been saved", "تم حفظ أوقات العمل");
        put("hours_missing", "Please choose the from and to times for %s", "يرجى اختيار وقت البداية والنهاية ليوم %s");
        put("join_sent", "Your request has been received, we will contact you soon", "تم استلام طلبك وسنتواصل معك قريباً");

        put("f_name", "name", "الاسم");
        put("f_email", "e-mail", "البريد الإلكتروني");
        put("f_mobile", "mobile", "رقم الجوال");
        put("f_password", "password", "كلمة المرور");
        put("f_old_password", "current password", "كلمة المرور الحالية");
        put("f_code", "code", "الرمز");
        put("f_verify_code", "verification code", "رمز التحقق");
        put("f_type", "type", "النوع");
        put("f_username", "username", "اسم المستخدم");
        put("f_provider", "provider", "مزود الدخول");
        put("f_provider_id", "provider id", "معرف مزود الدخول");
        put("f_id_residency_number", "ID / residency number", "رقم الهوية / الإقامة");
        put("f_card_number", "card number", "رقم البطاقة");
        put("f_merchant_name:ar", "Arabic store name", "اسم المتجر بالعربية");
        put("f_merchant_name:en", "English store name", "اسم المتجر بالإنجليزية");
        put("f_classification_id", "classification", "التصنيف");
        put("f_city_id", "city", "المدينة");
        put("f_service_mobile", "service mobile", "جوال الخدمة");
        put("f_language", "language", "اللغة");
        put("f_notification", "notification", "الإشعارات");
        put("f_name:ar", "Arabic name", "الاسم بالعربية");
        put("f_name:en", "English name", "الاسم بالإنجليزية");
        put("f_content:ar", "Arabic details", "التفاصيل بالعربية");
        put("f_content:en", "English details", "التفاصيل بالإنجليزية");
        put("f_price", "price", "السعر");
        put("f_disability_price", "price for people with disability", "سعر ذوي الإعاقة");
        put("f_available", "availability", "الإتاحة");
        put("f_service_id", "service", "الخدمة");
        put("f_supplier_id", "supplier", "مقدم الخدمة");
        put("f_quantity", "number of people", "عدد الأشخاص");
        put("f_booking_time", "booking time", "وقت الحجز");
        put("f_date", "date", "التاريخ");
        put("f_status", "status", "الحالة");
        put("f_rate", "rating", "التقييم");
        put("f_day", "day", "اليوم");

        put("st1", "Pending", "قيد الانتظار");
        put("st2", "Accepted", "مقبول");
        put("st3", "Rejected", "مرفوض");
        put("st4", "Completed", "مكتمل");
        put("st5", "Cancelled", "ملغي");

        put("d1", "Saturday", "السبت");
        put("d2", "Sunday", "الأحد");
        put("d3", "Monday", "الاثنين");
        put("d4", "Tuesday", "الثلاثاء");
        put("d5", "Wednesday", "الأربعاء");
        put("d6", "Thursday", "الخميس");
        put("d7", "Friday", "الجمعة");

        put("n_welcome_t", "Welcome", "أهلاً بك");
        put("n_welcome_m", "Your account is ready, welcome aboard", "حسابك جاهز، أهلاً وسهلاً بك");
        put("n_password_t", "Password changed", "تغيير كلمة المرور");
        put("n_password_m", "The password of your account has been changed", "تم تغيير كلمة المرور لحسابك");
        put("n_order_t", "Booking %s", "الحجز %s");
        put("n_new_order", "New booking request from %s", "طلب حجز جديد من %s");
        put("n_status", "Your booking %s is now %s", "حجزك %s أصبح %s");
        put("n_cancelled", "%s cancelled the booking %s", "قام %s بإلغاء الحجز %s");
    }

    /** The text for key in lang ("ar" or "en"), formatted with args; the key itself when unknown. */
    static String get(String lang, String key, Object... args) {
        String[] pair = TEXTS.get(key);
        if (pair == null)
            return key;
        String text = "ar".equals(lang) ? pair[1] : pair[0];
        return args.length == 0 ? text : String.format(Locale.ROOT, text, args);
    }

    /** A field's label, for messages about that field. */
    static String field(String lang, String field) {
        return TEXTS.containsKey("f_" + field) ? get(lang, "f_" + field) : field;
    }

    private Messages() {
    }
}
