// Stand-in for the app's backend (the server behind ApiMethods.BASE_URL): what it keeps, in memory.
// The administrator's data (cities, classifications, sliders, terms, support phone) comes from
// /backend/seed.json on the class path; accounts, services, carts, orders, reviews and notifications
// are made by the app's calls. Also the rules computed from that data: ratings, cheapest price,
// working hours, opening state and free booking hours.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class Store {

    static final class City {
        int id;
        String nameAr, nameEn;
    }

    static final class Classification {
        int id;
        String nameAr, nameEn, icon;
    }

    static final class Slider {
        String image;
        Integer supplierId;
    }

    /** A client or supplier account. Files are kept as names under the server root ("uploads/7.jpg"). */
    static final class User {
        int id;
        String type, name, email, mobile, password, gender;
        int social;
        String provider, providerId;
        String idResidencyNumber, cardNumber, address;
        int disability;
        String merchantNameAr, merchantNameEn;
        int classificationId, cityId, outsideCity;
        String serviceMobile, addressAr, addressEn, image, cover;
        Double lat, lng;
        final List<String> gallery = new ArrayList<>();
        /** Index 1..7 (1 = Saturday ... 7 = Friday): {from, to} as "HH:mm", or null on a day off. */
        String[][] hours = new String[8][];
        String language = "ar";
        int notification = 1;
        LocalDateTime createdAt;
        /** Favourite supplier ids, oldest first. */
        final Set<Integer> favourites = new LinkedHashSet<>();
        /** Cart: service id → quantity, in the order added. */
        final Map<Integer, Integer> cart = new LinkedHashMap<>();

        boolean isSupplier() {
            return "supplier".equals(type);
        }
    }

    static final class Service {
        int id, supplierId, available;
        String nameAr, nameEn, contentAr, contentEn;
        double price, disabilityPrice;
        final List<String> images = new ArrayList<>();

        Service copy() {
            Service s = new Service();
            s.id = id;
            s.supplierId = supplierId;
            s.available = available;
            s.nameAr = nameAr;
            s.nameEn = nameEn;
            s.contentAr = contentAr;
            s.contentEn = contentEn;
            s.price = price;
            s.disabilityPrice = disabilityPrice;
            s.images.addAll(images);
            return s;
        }
    }

    /** Statuses: 1 pending, 2 accepted, 3 rejected, 4 completed, 5 cancelled. */
    static final class Order {
        int id, clientId, supplierId, status, quantity;
        String uuid, note;
        LocalDateTime bookingTime, createdAt;
        double total;
        /** The services as they were when the order was made. */
        final List<Service> lines = new ArrayList<>();
        Double rate;
        String comment;
        LocalDateTime ratedAt;
    }

    /** A notification for one user; its texts are written in the reader's language when listed. */
    static final class Notice {
        int id, userId, orderId, status;
        /** welcome, password (account messages) or new_order, status, cancelled (order events). */
        String kind;
        LocalDateTime createdAt;
    }

    final List<City> cities = new ArrayList<>();
    final List<Classification> classifications = new ArrayList<>();
    final List<Slider> sliders = new ArrayList<>();
    final String supportMobile, termsAr, termsEn;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Service> services = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Map<String, Object>> joinRequests = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Codes sent by SMS, by mobile, and reset codes sent by e-mail, by lower-case e-mail. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<String> outbox = new CopyOnWriteArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int userSeq, serviceSeq, orderSeq, noticeSeq, uploadSeq;

    Store() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null)
            throw new IllegalStateException("/backend/seed.json is not on the class path");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject o = e.getAsJsonObject();
            City c = new City();
            c.id = o.get("id").getAsInt();
            c.nameAr = o.get("name_ar").getAsString();
            c.nameEn = o.get("name_en").getAsString();
            cities.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("classifications")) {
            JsonObject o = e.getAsJsonObject();
            Classification c = new Classification();
            c.id = o.get("id").getAsInt();
            c.nameAr = o.get("name_ar").getAsString();
            c.nameEn = o.get("name_en").getAsString();
            c.icon = o.get("icon").getAsString();
            classifications.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("sliders")) {
            JsonObject o = e.getAsJsonObject();
            Slider s = new Slider();
            s.image = o.get("image").getAsString();
            s.supplierId = o.has("supplier_id") && !o.get("supplier_id").isJsonNull() ? o.get("supplier_id").getAsInt() : null;
            sliders.add(s);
        }
        supportMobile = seed.get("support_mobile").getAsString();
        termsAr = seed.getAsJsonObject("terms").get("ar").getAsString();
        termsEn = seed.getAsJsonObject("terms").get("en").getAsString();
    }

    // ---- ids, codes, tokens, the outbox ----

    int newUserId() {
        return ++userSeq;
    }

    int newServiceId() {
        return ++serviceSeq;
    }

    int newOrderId() {
        return ++orderSeq;
    }

    String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    String newUuid() {
        String uuid;
        do {
            uuid = String.valueOf(10000000 + random.nextInt(90000000));
        } while (uuidTaken(uuid));
        return uuid;
    }

    private boolean uuidTaken(String uuid) {
        for (Order o : orders.values())
            if (o.uuid.equals(uuid))
                return true;
        return false;
    }

    String newToken(User u) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** "Sends" an SMS or e-mail: kept in the outbox and printed to the log. */
    void send(String line) {
        outbox.add(line);
        System.out.println("[backend] sent " + line);
    }

    /** Keeps an uploaded file and returns its name under the server root. */
    String saveUpload(Request.Upload file) {
        String ext = "jpg";
        int dot = file.filename.lastIndexOf('.');
        if (dot >= 0 && file.filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}"))
            ext = file.filename.substring(dot + 1).toLowerCase(Locale.ROOT);
        String name = (++uploadSeq) + "." + ext;
        uploads.put(name, file.bytes);
        return "uploads/" + name;
    }

    void notify(User to, Order order, String kind) {
        Notice n = new Notice();
        n.id = ++noticeSeq;
        n.userId = to.id;
        n.orderId = order != null ? order.id : 0;
        n.status = order != null ? order.status : 0;
        n.kind = kind;
        n.createdAt = LocalDateTime.now();
        notices.add(n);
    }

    // ---- lookups ----

    User userByEmail(String email) {
        for (User u : users.values())
            if (u.email != null && u.email.equalsIgnoreCase(email))
                return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users.values())
            if (mobile.equals(u.mobile))
                return u;
        return null;
    }

    City city(Integer id) {
        for (City c : cities)
            if (id != null && c.id == id)
                return c;
        return null;
    }

    Classification classification(Integer id) {
        for (Classification c : classifications)
            if (id != null && c.id == id)
                return c;
        return null;
    }

    /** A supplier with the basic store fields filled in, so it can be shown to clients. */
    boolean listed(User u) {
        return u != null && u.isSupplier() && (u.merchantNameAr != null || u.merchantNameEn != null)
                && classification(u.classificationId) != null && city(u.cityId) != null;
    }

    List<User> listedSuppliers() {
        List<User> list = new ArrayList<>();
        for (User u : users.values())
            if (listed(u))
                list.add(u);
        return list;
    }

    List<Service> servicesOf(User supplier, boolean availableOnly) {
        List<Service> list = new ArrayList<>();
        for (Service s : services.values())
            if (s.supplierId == supplier.id && (!availableOnly || s.available == 1))
                list.add(0, s);
        return list;
    }

    // ---- rules computed from the data ----

    /** Mean of the supplier's ratings, one decimal; 0 without any. */
    double rate(User supplier) {
        double sum = 0;
        int n = 0;
        for (Order o : orders.values())
            if (o.supplierId == supplier.id && o.rate != null) {
                sum += o.rate;
                n++;
            }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    /** Price of the supplier's cheapest available service; 0 without any. */
    double minOrder(User supplier) {
        double min = 0;
        for (Service s : servicesOf(supplier, true))
            if (min == 0 || s.price < min)
                min = s.price;
        return min;
    }

    int orderCount(User supplier) {
        int n = 0;
        for (Order o : orders.values())
            if (o.supplierId == supplier.id)
                n++;
        return n;
    }

    /** The app's day number of a date: 1 = Saturday ... 7 = Friday. */
    static int dayNumber(LocalDate date) {
        DayOfWeek d = date.getDayOfWeek();
        return (d.getValue() + 1) % 7 + 1;
    }

    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    /** "HH:mm - HH:mm" for today, or null (absent, as the app expects) on a day off. */
    String workHourToday(User supplier) {
        String[] h = supplier.hours[dayNumber(LocalDate.now())];
        return h == null ? null : h[0] + " - " + h[1];
    }

    /** 1 when now is inside today's working hours (a "to" not after "from" runs past midnight). */
    int open(User supplier) {
        String[] h = supplier.hours[dayNumber(LocalDate.now())];
        if (h == null)
            return 0;
        LocalDateTime now = LocalDateTime.now();
        int m = now.getHour() * 60 + now.getMinute(), from = minutes(h[0]), to = minutes(h[1]);
        boolean in = to > from ? m >= from && m < to : m >= from || m < to;
        return in ? 1 : 0;
    }

    /**
     * The whole hours of that date's working hours (each slot an hour long, ending by "to", or by
     * midnight when "to" is not after "from") that no pending or accepted order holds.
     */
    List<Integer> freeHours(User supplier, LocalDate date) {
        List<Integer> free = new ArrayList<>();
        String[] h = supplier.hours[dayNumber(date)];
        if (h == null)
            return free;
        int from = minutes(h[0]), to = minutes(h[1]);
        int end = to > from ? to : 24 * 60;
        for (int hour = 0; hour < 24; hour++)
            if (hour * 60 >= from && (hour + 1) * 60 <= end)
                free.add(hour);
        for (Order o : orders.values())
            if (o.supplierId == supplier.id && (o.status == 1 || o.status == 2) && o.bookingTime.toLocalDate().equals(date))
                free.remove(Integer.valueOf(o.bookingTime.getHour()));
        return free;
    }
}
