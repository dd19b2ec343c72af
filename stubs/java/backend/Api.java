// Stand-in for the app's backend (the server behind ApiMethods.BASE_URL): every endpoint the app calls
// (ApiMethods), with its rules, and the JSON each of the app's models reads (same keys as the models).
// Replies are the envelope {success, status, message, data}; failures carry it too, with status = the
// HTTP code (401 missing/unknown token, 403 wrong code or wrong account type, 404 unknown id, 422 invalid input).
package backend;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {

    static final class Reply {
        final int status;
        final String message;
        final Object data;

        Reply(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Handler {
        Reply run(Request r, int id);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern BOOKING_TIME = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})[ T](\\d{1,2}):(\\d{2})(:\\d{2})?");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(:\\d{2})?");
    private static final String[] STATUS_COLORS = {"#9B9B9B", "#F5A623", "#4A90E2", "#D0021B", "#7ED321", "#9B9B9B"};

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Api(Store store) {
        this.store = store;
        // accounts
        on("POST", "v2/send_code", this::sendCode);
        on("POST", "v2/register", this::register);
        on("POST", "v1/login", this::login);
        on("POST", "v1/social_login", this::socialLogin);
        on("POST", "v1/logout", this::logout);
        on("POST", "v1/forget_password", this::forgetPassword);
        on("POST", "v1/reset", this::resetPassword);
        on("POST", "v1/change_password", this::changePassword);
        on("GET", "v1/client/profile", (r, id) -> profile(r, "client"));
        on("GET", "v1/supplier/profile", (r, id) -> profile(r, "supplier"));
        on("POST", "v1/client/update_profile", (r, id) -> updateProfile(r, "client"));
        on("POST", "v1/supplier/update_profile", (r, id) -> updateProfile(r, "supplier"));
        on("POST", "v1/supplier/update_information", this::updateInformation);
        on("POST", "v1/update_language", this::updateLanguage);
        on("POST", "v1/update_notification", this::updateNotification);
        // public data
        on("GET", "v1/settings", (r, id) -> ok(r, "ok", obj("mobile", store.supportMobile)));
        on("GET", "v1/page/term&conditions", (r, id) -> ok(r, "ok", obj("content", loc(r, store.termsAr, store.termsEn))));
        on("GET", "v1/cities", this::cities);
        on("GET", "v1/classifications", this::classifications);
        // browsing
        on("GET", "v1/client/home", this::home);
        on("GET", "v1/client/suppliers", this::suppliers);
        on("GET", "v1/client/supplier/{id}/information", this::supplierInformation);
        on("GET", "v1/client/supplier/{id}/more_information", this::moreInformation);
        on("GET", "v1/client/supplier/{id}/services", this::supplierServices);
        on("GET", "v1/client/supplier/{id}/reviews", this::supplierReviews);
        on("GET", "v1/client/service/{id}", this::clientService);
        // client
        on("POST", "v1/client/favorite/{id}", this::favourite);
        on("GET", "v1/client/favorites", this::favourites);
        on("POST", "v1/client/cart", this::cartAdd);
        on("GET", "v1/client/cart", this::cart);
        on("DELETE", "v1/client/cart/{id}", this::cartDelete);
        on("POST", "v1/client/cart_empty", this::cartEmpty);
        on("GET", "v1/client/get_hours", this::hours);
        on("POST", "v1/client/order", this::order);
        on("GET", "v1/client/orders/current", (r, id) -> orders(r, "client", false));
        on("GET", "v1/client/orders/history", (r, id) -> orders(r, "client", true));
        on("POST", "v1/client/cancel_order/{id}", this::cancelOrder);
        on("POST", "v1/client/rate_order/{id}", this::rateOrder);
        on("GET", "v1/client/notifications", (r, id) -> notifications(r, "client"));
        // supplier
        on("GET", "v1/supplier/service", this::ownServices);
        on("POST", "v1/supplier/service", (r, id) -> saveService(r, 0));
        on("PATCH", "v1/supplier/service/{id}", this::saveService);
        on("PUT", "v1/supplier/service/{id}", this::saveService);
        on("GET", "v1/supplier/service/{id}", this::ownService);
        on("DELETE", "v1/supplier/service/{id}", this::deleteService);
        on("GET", "v1/supplier/work_hours", this::workHours);
        on("POST", "v1/supplier/work_hours", this::setWorkHours);
        on("GET", "v1/supplier/orders/current", (r, id) -> orders(r, "supplier", false));
        on("GET", "v1/supplier/orders/history", (r, id) -> orders(r, "supplier", true));
        on("POST", "v1/supplier/order_status/{id}", this::orderStatus);
        on("GET", "v1/supplier/notifications", (r, id) -> notifications(r, "supplier"));
        on("GET", "v1/supplier/home/information", this::homeInformation);
        on("GET", "v1/supplier/home/reviews", this::homeReviews);
        on("POST", "v1/join_us", this::joinUs);
    }

    private void on(String method, String path, Handler handler) {
        String regex = Pattern.quote(path).replace("{id}", "\\E(\\d{1,9})\\Q");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    Reply dispatch(Request r) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (route.method.equals(r.method) && m.matches()) {
                try {
                    return route.handler.run(r, m.groupCount() > 0 ? Integer.parseInt(m.group(1)) : 0);
                } catch (ApiError e) {
                    return new Reply(e.status, e.getMessage(), null);
                }
            }
        }
        return new Reply(404, text(r, "not_found"), null);
    }

    // ---- helpers ----

    private static String text(Request r, String key, Object... args) {
        return Messages.get(r.lang, key, args);
    }

    private static Reply ok(Request r, String key, Object data, Object... args) {
        return new Reply(200, text(r, key, args), data);
    }

    private static ApiError fail(Request r, int status, String key, Object... args) {
        return new ApiError(status, text(r, key, args));
    }

    private static ApiError invalid(Request r, String field) {
        return fail(r, 422, "invalid", Messages.field(r.lang, field));
    }

    private static String need(Request r, String field) {
        String v = r.str(field);
        if (v == null)
            throw fail(r, 422, "required", Messages.field(r.lang, field));
        return v;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** The text in the request's language, else the other one. */
    private static String loc(Request r, String ar, String en) {
        String first = "ar".equals(r.lang) ? ar : en, second = "ar".equals(r.lang) ? en : ar;
        return first != null ? first : second;
    }

    private static String url(Request r, String name) {
        return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : r.origin + name;
    }

    private Store.User auth(Request r, String type) {
        Store.User u = store.userByToken(r.token());
        if (u == null)
            throw fail(r, 401, "unauth");
        if (type != null && !type.equals(u.type))
            throw fail(r, 403, "forbidden");
        r.me = u;
        return u;
    }

    /** Endpoints a guest may call too: a known token only personalises the reply. */
    private void optionalAuth(Request r) {
        r.me = store.userByToken(r.token());
    }

    private Store.User listedSupplier(Request r, Integer id) {
        Store.User s = id == null ? null : store.users.get(id);
        if (!store.listed(s))
            throw fail(r, 404, "not_found");
        return s;
    }

    private static Map<String, Object> page(Request r, List<?> all) {
        Integer perPage = r.integer("perPage"), page = r.integer("page");
        int per = perPage == null || perPage < 1 ? 15 : perPage, current = page == null || page < 1 ? 1 : page;
        int total = all.size(), from = Math.min((current - 1) * per, total), to = Math.min(current * per, total);
        return obj("items", new ArrayList<>(all.subList(from, to)), "current_page", current,
                "last_page", Math.max(1, (total + per - 1) / per), "per_page", per, "total", total);
    }

    /** An amount of money, without a ".0" when it is whole (1500 rather than 1500.0). */
    private static Object money(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? (Object) (long) value : (Object) value;
    }

    private static double distance(Request r, Store.User s) {
        Double lat = r.number("lat"), lng = r.number("lng");
        if (lat == null || lng == null || s.lat == null || s.lng == null)
            return 0;
        double dLat = Math.toRadians(s.lat - lat), dLng = Math.toRadians(s.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    private static String time(String value) {
        Matcher m = value == null ? null : TIME.matcher(value);
        if (m == null || !m.matches())
            return null;
        int h = Integer.parseInt(m.group(1)), min = Integer.parseInt(m.group(2));
        return h > 23 || min > 59 ? null : String.format("%02d:%02d", h, min);
    }

    // ---- JSON views (keys as the app's models read them) ----

    private Map<String, Object> classificationJson(Request r, Store.Classification c) {
        return c == null ? null : obj("id", c.id, "name", loc(r, c.nameAr, c.nameEn), "icon", url(r, c.icon));
    }

    private Map<String, Object> cityJson(Request r, Store.City c) {
        return c == null ? null : obj("id", c.id, "name", loc(r, c.nameAr, c.nameEn));
    }

    private Map<String, Object> userJson(Request r, Store.User u, String token) {
        boolean supplier = u.isSupplier();
        return obj("id", u.id, "type", u.type, "name", u.name, "email", u.email, "mobile", u.mobile,
                "gender", u.gender, "social", u.social, "provider", u.provider, "provider_id", u.providerId,
                "id_residency_number", u.idResidencyNumber, "card_number", u.cardNumber,
                "disability", u.disability, "address", u.address,
                "merchant_name", loc(r, u.merchantNameAr, u.merchantNameEn),
                "merchant_name_ar", u.merchantNameAr, "merchant_name_en", u.merchantNameEn,
                "classification_id", u.classificationId,
                "classification", classificationJson(r, store.classification(u.classificationId)),
                "city_id", u.cityId, "outside_city", u.outsideCity, "service_mobile", u.serviceMobile,
                "lat", u.lat == null ? null : u.lat.toString(), "lng", u.lng == null ? null : u.lng.toString(),
                "address_ar", u.addressAr, "address_en", u.addressEn,
                "image", url(r, u.image), "cover", url(r, u.cover),
                "work_hour_today", supplier ? store.workHourToday(u) : null,
                "min_order", money(supplier ? store.minOrder(u) : 0), "rate", supplier ? store.rate(u) : 0.0,
                "open", supplier ? store.open(u) : 0, "access_token", token);
    }

    private Map<String, Object> merchantJson(Request r, Store.User s) {
        Store.User me = r.me != null && !r.me.isSupplier() ? r.me : null;
        boolean itemCart = false;
        if (me != null)
            for (Integer serviceId : me.cart.keySet()) {
                Store.Service sv = store.services.get(serviceId);
                itemCart |= sv != null && sv.supplierId == s.id;
            }
        return obj("id", s.id, "merchant_name", loc(r, s.merchantNameAr, s.merchantNameEn),
                "classification", classificationJson(r, store.classification(s.classificationId)),
                "city", cityJson(r, store.city(s.cityId)), "min_order", money(store.minOrder(s)),
                "distance", distance(r, s), "rate", store.rate(s), "open", store.open(s),
                // a store without its own picture is shown with the default one (the map draws every store's picture)
                "image", url(r, s.image != null ? s.image : "static/supplier.png"), "cover", url(r, s.cover),
                "lat", s.lat == null ? 0.0 : s.lat, "lng", s.lng == null ? 0.0 : s.lng,
                "work_hour_today", store.workHourToday(s),
                "favorited", me != null && me.favourites.contains(s.id), "item_cart", itemCart,
                "name", s.name, "service_mobile", s.serviceMobile, "address", loc(r, s.addressAr, s.addressEn),
                "out_side_city", s.outsideCity);
    }

    private Map<String, Object> serviceJson(Request r, Store.Service s) {
        List<Object> images = new ArrayList<>();
        for (String image : s.images)
            images.add(obj("image", url(r, image)));
        boolean inCart = r.me != null && !r.me.isSupplier() && r.me.cart.containsKey(s.id);
        return obj("id", s.id, "supplier_id", s.supplierId, "name", loc(r, s.nameAr, s.nameEn),
                "content", loc(r, s.contentAr, s.contentEn), "name_ar", s.nameAr, "name_en", s.nameEn,
                "content_ar", s.contentAr, "content_en", s.contentEn, "price", money(s.price),
                "disability_price", money(s.disabilityPrice), "available", s.available,
                "image", s.images.isEmpty() ? "" : url(r, s.images.get(0)), "images", images, "in_cart", inCart);
    }

    private Map<String, Object> reviewJson(Store.Order o) {
        Store.User client = store.users.get(o.clientId);
        return obj("client_name", client.name, "comment", o.comment, "rate", o.rate, "created_at", o.ratedAt.format(DATE));
    }

    private Map<String, Object> orderJson(Request r, Store.Order o) {
        Store.User client = store.users.get(o.clientId), supplier = store.users.get(o.supplierId);
        List<Object> lines = new ArrayList<>();
        for (Store.Service s : o.lines)
            lines.add(serviceJson(r, s));
        return obj("id", o.id, "uuid", o.uuid, "supplier_name", loc(r, supplier.merchantNameAr, supplier.merchantNameEn),
                "client_name", client.name, "status", o.status, "status_name", text(r, "st" + o.status),
                "quantity", o.quantity, "booking_time_format", o.bookingTime.format(DATE_TIME),
                "created_at", o.createdAt.format(DATE_TIME), "total", money(o.total), "service_order", lines,
                "rated", o.rate != null ? 1 : 0, "rate", o.rate != null ? reviewJson(o) : null,
                "client_member_since", client.createdAt.format(DATE), "note", o.note,
                "client_mobile", client.mobile, "client_email", client.email);
    }

    private Map<String, Object> noticeJson(Request r, Store.Notice n) {
        String title, message, icon = "", other = null;
        boolean account = n.kind.equals("welcome") || n.kind.equals("password");
        if (account) {
            title = text(r, "n_" + n.kind + "_t");
            message = text(r, "n_" + n.kind + "_m");
        } else {
            Store.Order o = store.orders.get(n.orderId);
            Store.User client = store.users.get(o.clientId), supplier = store.users.get(o.supplierId);
            title = text(r, "n_order_t", o.uuid);
            if (n.kind.equals("new_order"))
                message = text(r, "n_new_order", client.name);
            else if (n.kind.equals("cancelled"))
                message = text(r, "n_cancelled", client.name, o.uuid);
            else
                message = text(r, "n_status", o.uuid, text(r, "st" + n.status));
            boolean toClient = n.userId == client.id;
            other = toClient ? loc(r, supplier.merchantNameAr, supplier.merchantNameEn) : client.name;
            icon = url(r, toClient ? supplier.image : client.image);
        }
        return obj("id", n.id, "title", title, "message", message, "icon", icon, "supplier", other,
                "type", account ? "UsersNotification" : "OrderNotification",
                "type_title", account ? "" : text(r, "st" + n.status),
                "type_color", STATUS_COLORS[account ? 0 : n.status], "created_at", n.createdAt.format(STAMP));
    }

    private List<Object> workHoursJson(Request r, Store.User s, boolean selectedOnly) {
        List<Object> list = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            String[] h = s.hours[day];
            if (h != null || !selectedOnly)
                list.add(obj("day", day, "name", text(r, "d" + day), "from", h != null ? h[0] : "",
                        "to", h != null ? h[1] : "", "selected", h != null));
        }
        return list;
    }

    private List<Object> reviews(Store.User supplier) {
        List<Object> list = new ArrayList<>();
        for (Store.Order o : store.orders.values())
            if (o.supplierId == supplier.id && o.rate != null)
                list.add(0, reviewJson(o));
        return list;
    }

    // ---- accounts ----

    private Reply sendCode(Request r, int id) {
        need(r, "mobile");
        String mobile = r.mobile("mobile");
        if (mobile == null || !mobile.matches("\\+966\\d{9}"))
            throw invalid(r, "mobile");
        if (store.userByMobile(mobile) != null)
            throw fail(r, 422, "taken", Messages.field(r.lang, "mobile"));
        String code = store.newCode();
        store.smsCodes.put(mobile, code);
        store.send("sms " + mobile + ": your code is " + code);
        return ok(r, "code_sent", obj(), mobile);
    }

    // The fill methods check the request's fields and return what writes them into the account, so
    // that a failing check leaves the account as it was.

    /** name, e-mail, mobile and gender, checked and unique among the other accounts. */
    private Runnable fillAccount(Request r, Store.User u) {
        String name = need(r, "name");
        String email = need(r, "email").toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw invalid(r, "email");
        need(r, "mobile");
        String mobile = r.mobile("mobile");
        if (mobile == null || !mobile.matches("\\+966\\d{9}"))
            throw invalid(r, "mobile");
        Store.User other = store.userByEmail(email);
        if (other != null && other != u)
            throw fail(r, 422, "taken", Messages.field(r.lang, "email"));
        other = store.userByMobile(mobile);
        if (other != null && other != u)
            throw fail(r, 422, "taken", Messages.field(r.lang, "mobile"));
        String gender = r.str("gender");
        return () -> {
            u.name = name;
            u.email = email;
            u.mobile = mobile;
            if (gender != null)
                u.gender = gender;
        };
    }

    private Runnable fillClient(Request r, Store.User u) {
        Integer value = r.integer("disability");
        int disability = value != null && value == 1 ? 1 : 0;
        if (disability == 1) {
            need(r, "id_residency_number");
            need(r, "card_number");
        }
        String idNumber = r.str("id_residency_number"), cardNumber = r.str("card_number"), address = r.str("address");
        return () -> {
            u.disability = disability;
            u.idResidencyNumber = idNumber;
            u.cardNumber = cardNumber;
            if (address != null)
                u.address = address;
        };
    }

    /** The store fields and files of registration and update_information. */
    private Runnable fillSupplier(Request r, Store.User u) {
        String nameAr = need(r, "merchant_name:ar"), nameEn = need(r, "merchant_name:en");
        need(r, "classification_id");
        if (store.classification(r.integer("classification_id")) == null)
            throw invalid(r, "classification_id");
        need(r, "city_id");
        if (store.city(r.integer("city_id")) == null)
            throw invalid(r, "city_id");
        need(r, "service_mobile");
        String serviceMobile = r.mobile("service_mobile");
        if (serviceMobile == null)
            throw invalid(r, "service_mobile");
        return () -> {
            u.merchantNameAr = nameAr;
            u.merchantNameEn = nameEn;
            u.classificationId = r.integer("classification_id");
            u.cityId = r.integer("city_id");
            Integer outside = r.integer("outside_city");
            u.outsideCity = outside != null && outside == 1 ? 1 : 0;
            u.serviceMobile = serviceMobile;
            if (r.number("lat") != null && r.number("lng") != null) {
                u.lat = r.number("lat");
                u.lng = r.number("lng");
            }
            if (r.str("address:ar") != null)
                u.addressAr = r.str("address:ar");
            if (r.str("address:en") != null)
                u.addressEn = r.str("address:en");
            if (!r.files("image").isEmpty())
                u.image = store.saveUpload(r.files("image").get(0));
            if (!r.files("cover").isEmpty())
                u.cover = store.saveUpload(r.files("cover").get(0));
            for (Request.Upload file : r.files("images[]"))
                u.gallery.add(store.saveUpload(file));
        };
    }

    private Reply register(Request r, int id) {
        String type = need(r, "type");
        if (!type.equals("client") && !type.equals("supplier"))
            throw invalid(r, "type");
        Store.User u = new Store.User();
        u.type = type;
        fillAccount(r, u).run();
        Integer social = r.integer("social");
        u.social = social != null && social == 1 ? 1 : 0;
        if (u.social == 1) {
            u.provider = need(r, "provider");
            u.providerId = need(r, "provider_id");
            for (Store.User other : store.users.values())
                if (u.provider.equals(other.provider) && u.providerId.equals(other.providerId))
                    throw fail(r, 422, "taken", Messages.field(r.lang, "provider_id"));
        }
        String password = u.social == 1 ? r.str("password") : need(r, "password");
        String code = need(r, "verify_code");
        if (!code.equals(store.smsCodes.get(u.mobile)))
            throw fail(r, 403, "wrong_code");
        (type.equals("client") ? fillClient(r, u) : fillSupplier(r, u)).run();
        store.smsCodes.remove(u.mobile);
        u.password = password;
        u.language = r.lang;
        u.createdAt = LocalDateTime.now();
        u.id = store.newUserId();
        store.users.put(u.id, u);
        store.notify(u, null, "welcome");
        return ok(r, "registered", userJson(r, u, store.newToken(u)));
    }

    private Reply login(Request r, int id) {
        String type = need(r, "type");
        need(r, "username");
        String password = need(r, "password");
        Store.User u;
        if (type.equals("mobile"))
            u = r.mobile("username") == null ? null : store.userByMobile(r.mobile("username"));
        else if (type.equals("email"))
            u = store.userByEmail(r.str("username"));
        else
            throw invalid(r, "type");
        if (u == null || u.password == null || !u.password.equals(password))
            throw fail(r, 422, "bad_login");
        return ok(r, "logged_in", userJson(r, u, store.newToken(u)));
    }

    private Reply socialLogin(Request r, int id) {
        String provider = need(r, "provider"), providerId = need(r, "provider_id");
        for (Store.User u : store.users.values())
            if (provider.equals(u.provider) && providerId.equals(u.providerId))
                return ok(r, "logged_in", userJson(r, u, store.newToken(u)));
        throw fail(r, 404, "social_unknown", provider);
    }

    private Reply logout(Request r, int id) {
        auth(r, null);
        store.tokens.remove(r.token());
        return ok(r, "logged_out", obj());
    }

    private Reply forgetPassword(Request r, int id) {
        Store.User u = store.userByEmail(need(r, "email"));
        if (u == null)
            throw fail(r, 422, "no_email");
        String code = store.newCode();
        store.resetCodes.put(u.email, code);
        store.send("email " + u.email + ": your password reset code is " + code);
        return ok(r, "reset_sent", obj(), u.email);
    }

    private String newPassword(Request r) {
        String password = need(r, "password");
        if (!password.equals(r.str("password_confirmation")))
            throw fail(r, 422, "password_mismatch");
        return password;
    }

    private Reply resetPassword(Request r, int id) {
        String code = need(r, "code");
        Store.User u = store.userByEmail(need(r, "email"));
        if (u == null)
            throw fail(r, 422, "no_email");
        if (!code.equals(store.resetCodes.get(u.email)))
            throw fail(r, 403, "wrong_code");
        u.password = newPassword(r);
        store.resetCodes.remove(u.email);
        store.notify(u, null, "password");
        return ok(r, "password_changed", obj());
    }

    private Reply changePassword(Request r, int id) {
        Store.User u = auth(r, null);
        String old = need(r, "old_password");
        if (u.password != null && !u.password.equals(old))
            throw fail(r, 422, "old_password");
        u.password = newPassword(r);
        store.notify(u, null, "password");
        return ok(r, "password_changed", obj());
    }

    private Reply profile(Request r, String type) {
        return ok(r, "ok", userJson(r, auth(r, type), r.token()));
    }

    private Reply updateProfile(Request r, String type) {
        Store.User u = auth(r, type);
        Runnable account = fillAccount(r, u), client = type.equals("client") ? fillClient(r, u) : () -> { };
        account.run();
        client.run();
        return ok(r, "profile_updated", userJson(r, u, r.token()));
    }

    private Reply updateInformation(Request r, int id) {
        Store.User u = auth(r, "supplier");
        fillSupplier(r, u).run();
        return ok(r, "profile_updated", userJson(r, u, r.token()));
    }

    private Reply updateLanguage(Request r, int id) {
        Store.User u = auth(r, null);
        String language = need(r, "language");
        if (!language.equals("ar") && !language.equals("en"))
            throw invalid(r, "language");
        u.language = language;
        return ok(r, "settings_saved", obj());
    }

    private Reply updateNotification(Request r, int id) {
        Store.User u = auth(r, null);
        Integer notification = r.integer("notification");
        if (notification == null || (notification != 0 && notification != 1))
            throw invalid(r, "notification");
        u.notification = notification;
        return ok(r, "settings_saved", obj());
    }

    // ---- public data and browsing ----

    private Reply cities(Request r, int id) {
        List<Object> list = new ArrayList<>();
        for (Store.City c : store.cities)
            list.add(cityJson(r, c));
        return ok(r, "ok", list);
    }

    private Reply classifications(Request r, int id) {
        List<Object> list = new ArrayList<>();
        for (Store.Classification c : store.classifications)
            list.add(classificationJson(r, c));
        return ok(r, "ok", list);
    }

    private List<Object> merchants(Request r, List<Store.User> suppliers) {
        List<Object> list = new ArrayList<>();
        for (Store.User s : suppliers)
            list.add(merchantJson(r, s));
        return list;
    }

    private Reply home(Request r, int id) {
        optionalAuth(r);
        List<Object> sliders = new ArrayList<>();
        for (Store.Slider slider : store.sliders) {
            Store.User s = slider.supplierId == null ? null : store.users.get(slider.supplierId);
            sliders.add(obj("image", url(r, slider.image), "supplier", store.listed(s) ? merchantJson(r, s) : null));
        }
        List<Object> classifications = new ArrayList<>();
        for (Store.Classification c : store.classifications)
            classifications.add(classificationJson(r, c));
        List<Store.User> nearest = store.listedSuppliers();
        nearest.sort(Comparator.comparingDouble(s -> distance(r, s)));
        List<Store.User> most = new ArrayList<>();
        for (Store.User s : store.listedSuppliers())
            if (store.orderCount(s) > 0)
                most.add(s);
        most.sort(Comparator.comparingInt(s -> -store.orderCount(s)));
        return ok(r, "ok", obj("sliders", sliders, "classifications", classifications,
                "nearest_suppliers", merchants(r, nearest.subList(0, Math.min(10, nearest.size()))),
                "orders_suppliers", merchants(r, most.subList(0, Math.min(10, most.size())))));
    }

    private Reply suppliers(Request r, int id) {
        optionalAuth(r);
        Integer classificationId = r.integer("classification_id");
        String search = r.str("search"), filter = r.str("filter");
        List<Store.User> list = new ArrayList<>();
        for (Store.User s : store.listedSuppliers()) {
            if (classificationId != null && classificationId != 0 && s.classificationId != classificationId)
                continue;
            if (search != null && !contains(s.merchantNameAr, search) && !contains(s.merchantNameEn, search))
                continue;
            if ("support_out_city".equals(filter) && s.outsideCity != 1)
                continue;
            list.add(0, s);
        }
        Comparator<Store.User> order = null;
        if ("most_orders".equals(filter))
            order = Comparator.comparingInt(s -> -store.orderCount(s));
        else if ("nearest".equals(filter))
            order = Comparator.comparingDouble(s -> distance(r, s));
        else if ("rating".equals(filter))
            order = Comparator.comparingDouble(s -> -store.rate(s));
        else if ("a_to_z".equals(filter))
            order = Comparator.comparing(s -> loc(r, s.merchantNameAr, s.merchantNameEn), String.CASE_INSENSITIVE_ORDER);
        else if ("min_order".equals(filter))
            order = Comparator.comparingDouble(s -> store.minOrder(s));
        if (order != null)
            list.sort(order);
        return ok(r, "ok", page(r, merchants(r, list)));
    }

    private static boolean contains(String name, String search) {
        return name != null && name.toLowerCase().contains(search.toLowerCase());
    }

    private Reply supplierInformation(Request r, int id) {
        optionalAuth(r);
        return ok(r, "ok", merchantJson(r, listedSupplier(r, id)));
    }

    private List<Object> gallery(Request r, Store.User s) {
        List<Object> list = new ArrayList<>();
        for (String image : s.gallery)
            list.add(obj("image", url(r, image)));
        return list;
    }

    private Reply moreInformation(Request r, int id) {
        optionalAuth(r);
        Store.User s = listedSupplier(r, id);
        return ok(r, "ok", obj("supplier", merchantJson(r, s), "images", gallery(r, s), "work_hours", workHoursJson(r, s, true)));
    }

    private Reply supplierServices(Request r, int id) {
        optionalAuth(r);
        List<Object> list = new ArrayList<>();
        for (Store.Service s : store.servicesOf(listedSupplier(r, id), true))
            list.add(serviceJson(r, s));
        return ok(r, "ok", page(r, list));
    }

    private Reply supplierReviews(Request r, int id) {
        optionalAuth(r);
        return ok(r, "ok", page(r, reviews(listedSupplier(r, id))));
    }

    /** A service a client may see: available, of a listed supplier. */
    private Store.Service visibleService(Request r, Integer id) {
        Store.Service s = id == null ? null : store.services.get(id);
        if (s == null || s.available != 1 || !store.listed(store.users.get(s.supplierId)))
            throw fail(r, 404, "not_found");
        return s;
    }

    private Reply clientService(Request r, int id) {
        optionalAuth(r);
        return ok(r, "ok", serviceJson(r, visibleService(r, id)));
    }

    // ---- client ----

    private Reply favourite(Request r, int id) {
        Store.User me = auth(r, "client");
        Store.User s = listedSupplier(r, id);
        boolean added = me.favourites.add(s.id);
        if (!added)
            me.favourites.remove(s.id);
        return ok(r, added ? "fav_added" : "fav_removed", merchantJson(r, s));
    }

    private Reply favourites(Request r, int id) {
        Store.User me = auth(r, "client");
        List<Store.User> list = new ArrayList<>();
        for (Integer supplierId : me.favourites)
            if (store.listed(store.users.get(supplierId)))
                list.add(0, store.users.get(supplierId));
        return ok(r, "ok", page(r, merchants(r, list)));
    }

    /** One supplier per cart: a service of another supplier empties the cart first. */
    private Reply cartAdd(Request r, int id) {
        Store.User me = auth(r, "client");
        need(r, "service_id");
        Store.Service s = visibleService(r, r.integer("service_id"));
        Integer supplierId = r.integer("supplier_id");
        if (supplierId != null && supplierId != s.supplierId)
            throw invalid(r, "supplier_id");
        Integer quantity = r.integer("quantity");
        for (Integer serviceId : new ArrayList<>(me.cart.keySet())) {
            Store.Service other = store.services.get(serviceId);
            if (other == null || other.supplierId != s.supplierId)
                me.cart.remove(serviceId);
        }
        me.cart.put(s.id, quantity != null && quantity > 0 ? quantity : 1);
        return ok(r, "cart_added", serviceJson(r, s));
    }

    private Reply cart(Request r, int id) {
        Store.User me = auth(r, "client");
        List<Object> list = new ArrayList<>();
        for (Integer serviceId : me.cart.keySet())
            if (store.services.containsKey(serviceId))
                list.add(serviceJson(r, store.services.get(serviceId)));
        return ok(r, "ok", list);
    }

    private Reply cartDelete(Request r, int id) {
        Store.User me = auth(r, "client");
        Store.Service s = store.services.get(id);
        if (s == null || !me.cart.containsKey(id))
            throw fail(r, 404, "not_in_cart");
        me.cart.remove(id);
        return ok(r, "cart_removed", obj("item", serviceJson(r, s), "cart_count", me.cart.size()));
    }

    private Reply cartEmpty(Request r, int id) {
        auth(r, "client").cart.clear();
        return ok(r, "cart_emptied", obj());
    }

    private LocalDate date(Request r) {
        try {
            return LocalDate.parse(need(r, "date"), DATE);
        } catch (DateTimeParseException e) {
            throw invalid(r, "date");
        }
    }

    private Reply hours(Request r, int id) {
        optionalAuth(r);
        need(r, "supplier_id");
        Store.User s = listedSupplier(r, r.integer("supplier_id"));
        LocalDate date = date(r);
        List<String> am = new ArrayList<>(), pm = new ArrayList<>();
        if (!date.isBefore(LocalDate.now()))
            for (int hour : store.freeHours(s, date))
                (hour < 12 ? am : pm).add(String.format("%02d:00", hour));
        return ok(r, "ok", obj("am_hours", am, "pm_hours", pm));
    }

    private Reply order(Request r, int id) {
        Store.User me = auth(r, "client");
        need(r, "quantity");
        Integer people = r.integer("quantity");
        if (people == null || people < 1)
            throw invalid(r, "quantity");
        need(r, "supplier_id");
        Store.User s = listedSupplier(r, r.integer("supplier_id"));
        Matcher m = BOOKING_TIME.matcher(need(r, "booking_time"));
        LocalDateTime at;
        try {
            if (!m.matches())
                throw invalid(r, "booking_time");
            at = LocalDate.parse(m.group(1), DATE).atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            throw invalid(r, "booking_time");
        }
        if (at.toLocalDate().isBefore(LocalDate.now()))
            throw fail(r, 422, "past_date");
        if (at.getMinute() != 0 || !store.freeHours(s, at.toLocalDate()).contains(at.getHour()))
            throw fail(r, 422, "slot_taken");
        List<String> ids = r.list("service_id");
        if (ids.isEmpty())
            throw fail(r, 422, "required", Messages.field(r.lang, "service_id"));
        Store.Order o = new Store.Order();
        for (String serviceId : ids) {
            Store.Service sv = null;
            try {
                sv = store.services.get(Integer.parseInt(serviceId.trim()));
            } catch (NumberFormatException ignored) {
            }
            if (sv == null || sv.supplierId != s.id || sv.available != 1)
                throw fail(r, 422, "not_available");
            o.lines.add(sv.copy());
            o.total += sv.price;
        }
        o.id = store.newOrderId();
        o.uuid = store.newUuid();
        o.clientId = me.id;
        o.supplierId = s.id;
        o.status = 1;
        o.quantity = people;
        o.bookingTime = at;
        o.note = r.str("note");
        o.createdAt = LocalDateTime.now();
        store.orders.put(o.id, o);
        me.cart.clear();
        store.notify(s, o, "new_order");
        return ok(r, "order_sent", orderJson(r, o));
    }

    private Reply orders(Request r, String type, boolean history) {
        Store.User me = auth(r, type);
        List<Object> list = new ArrayList<>();
        for (Store.Order o : store.orders.values())
            if ((type.equals("client") ? o.clientId : o.supplierId) == me.id && (o.status >= 3) == history)
                list.add(0, orderJson(r, o));
        return ok(r, "ok", page(r, list));
    }

    private Store.Order ownOrder(Request r, Store.User me, int id) {
        Store.Order o = store.orders.get(id);
        if (o == null || (me.isSupplier() ? o.supplierId : o.clientId) != me.id)
            throw fail(r, 404, "not_found");
        return o;
    }

    private Reply cancelOrder(Request r, int id) {
        Store.User me = auth(r, "client");
        Store.Order o = ownOrder(r, me, id);
        if (o.status != 1 && o.status != 2)
            throw fail(r, 422, "bad_status");
        o.status = 5;
        store.notify(store.users.get(o.supplierId), o, "cancelled");
        return ok(r, "status_changed", orderJson(r, o));
    }

    private Reply rateOrder(Request r, int id) {
        Store.User me = auth(r, "client");
        Store.Order o = ownOrder(r, me, id);
        if (o.status != 4 || o.rate != null)
            throw fail(r, 422, "cannot_rate");
        need(r, "rate");
        Double rate = r.number("rate");
        if (rate == null || rate < 1 || rate > 5)
            throw invalid(r, "rate");
        o.rate = rate;
        o.comment = r.str("comment") != null ? r.str("comment") : "";
        o.ratedAt = LocalDateTime.now();
        return ok(r, "rated", orderJson(r, o));
    }

    private Reply notifications(Request r, String type) {
        Store.User me = auth(r, type);
        List<Object> list = new ArrayList<>();
        for (Store.Notice n : store.notices)
            if (n.userId == me.id)
                list.add(0, noticeJson(r, n));
        return ok(r, "ok", page(r, list));
    }

    // ---- supplier ----

    private Reply ownServices(Request r, int id) {
        Store.User me = auth(r, "supplier");
        List<Object> list = new ArrayList<>();
        for (Store.Service s : store.servicesOf(me, false))
            list.add(serviceJson(r, s));
        return ok(r, "ok", page(r, list));
    }

    private Store.Service ownServiceOf(Request r, Store.User me, int id) {
        Store.Service s = store.services.get(id);
        if (s == null || s.supplierId != me.id)
            throw fail(r, 404, "not_found");
        return s;
    }

    private Reply ownService(Request r, int id) {
        return ok(r, "ok", serviceJson(r, ownServiceOf(r, auth(r, "supplier"), id)));
    }

    /** Adds a service (id 0) or edits one: fields replaced, new images added. */
    private Reply saveService(Request r, int id) {
        Store.User me = auth(r, "supplier");
        Store.Service s = id == 0 ? new Store.Service() : ownServiceOf(r, me, id);
        String nameAr = need(r, "name:ar"), nameEn = need(r, "name:en");
        String contentAr = need(r, "content:ar"), contentEn = need(r, "content:en");
        need(r, "price");
        Double price = r.number("price"), disabilityPrice = r.number("disability_price");
        if (price == null || price <= 0)
            throw invalid(r, "price");
        if (r.str("disability_price") != null && (disabilityPrice == null || disabilityPrice < 0))
            throw invalid(r, "disability_price");
        Integer available = r.integer("available");
        if (r.str("available") != null && (available == null || (available != 0 && available != 1)))
            throw invalid(r, "available");
        s.nameAr = nameAr;
        s.nameEn = nameEn;
        s.contentAr = contentAr;
        s.contentEn = contentEn;
        s.price = price;
        s.disabilityPrice = disabilityPrice != null ? disabilityPrice : 0;
        s.available = available != null ? available : 1;
        for (Request.Upload file : r.files("images[]"))
            s.images.add(store.saveUpload(file));
        if (id == 0) {
            s.id = store.newServiceId();
            s.supplierId = me.id;
            store.services.put(s.id, s);
        }
        return ok(r, "service_saved", serviceJson(r, s));
    }

    private Reply deleteService(Request r, int id) {
        Store.User me = auth(r, "supplier");
        Store.Service s = ownServiceOf(r, me, id);
        store.services.remove(s.id);
        for (Store.User u : store.users.values())
            u.cart.remove(s.id);
        return ok(r, "service_deleted", obj());
    }

    private Reply workHours(Request r, int id) {
        return ok(r, "ok", workHoursJson(r, auth(r, "supplier"), false));
    }

    /** Replaces the working hours with the ticked days: days[d][id]=d, days[d][from], days[d][to]. */
    private Reply setWorkHours(Request r, int id) {
        Store.User me = auth(r, "supplier");
        String[][] hours = new String[8][];
        for (Map.Entry<Integer, Map<String, String>> e : r.indexed("days").entrySet()) {
            int day = e.getKey();
            if (day < 1 || day > 7)
                throw invalid(r, "day");
            String from = time(e.getValue().get("from")), to = time(e.getValue().get("to"));
            if (from == null || to == null)
                throw fail(r, 422, "hours_missing", text(r, "d" + day));
            hours[day] = new String[]{from, to};
        }
        me.hours = hours;
        return ok(r, "hours_saved", workHoursJson(r, me, false));
    }

    /** Supplier moves: 1→2 accept, 1→3 reject, 2→4 complete, 2→5 cancel. */
    private Reply orderStatus(Request r, int id) {
        Store.User me = auth(r, "supplier");
        Store.Order o = ownOrder(r, me, id);
        need(r, "status");
        Integer status = r.integer("status");
        boolean allowed = status != null && ((o.status == 1 && (status == 2 || status == 3))
                || (o.status == 2 && (status == 4 || status == 5)));
        if (!allowed)
            throw fail(r, 422, "bad_status");
        o.status = status;
        store.notify(store.users.get(o.clientId), o, "status");
        return ok(r, "status_changed", orderJson(r, o));
    }

    private Reply homeInformation(Request r, int id) {
        Store.User me = auth(r, "supplier");
        return ok(r, "ok", obj("supplier", merchantJson(r, me), "items", gallery(r, me), "work_hours", workHoursJson(r, me, true)));
    }

    private Reply homeReviews(Request r, int id) {
        return ok(r, "ok", page(r, reviews(auth(r, "supplier"))));
    }

    private Reply joinUs(Request r, int id) {
        optionalAuth(r);
        String name = need(r, "name");
        need(r, "mobile");
        String mobile = r.mobile("mobile");
        if (mobile == null)
            throw invalid(r, "mobile");
        if (store.city(r.integer("city_id")) == null)
            throw invalid(r, "city_id");
        if (store.classification(r.integer("classification_id")) == null)
            throw invalid(r, "classification_id");
        List<String> images = new ArrayList<>();
        for (Request.Upload file : r.files("images[]"))
            images.add(store.saveUpload(file));
        Integer outside = r.integer("outside_city");
        store.joinRequests.add(obj("name", name, "mobile", mobile, "city_id", r.integer("city_id"),
                "classification_id", r.integer("classification_id"), "outside_city", outside != null && outside == 1 ? 1 : 0,
                "address", r.str("address"), "lat", r.number("lat"), "lng", r.number("lng"), "images", images,
                "user_id", r.me != null ? r.me.id : null, "created_at", LocalDateTime.now().format(STAMP)));
        return ok(r, "join_sent", obj());
    }
}
