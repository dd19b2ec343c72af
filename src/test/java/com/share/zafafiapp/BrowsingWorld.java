package com.share.zafafiapp;

import static com.share.zafafiapp.Accounts.enc;

import java.time.LocalDate;

import com.google.gson.Gson;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * The small world the client's browsing jobs run in, made once per JVM through the backend
 * replacement's own endpoints: suppliers with their store details, services and working hours, a
 * client who booked at Rose Hall and rated it, and enough dress shops for a second page.
 */
final class BrowsingWorld {
    static final String CLIENT = "browse.client@example.com", PASSWORD = "secret1";
    /** The client's stored location, in Riyadh. */
    static final double LAT = 24.7136, LNG = 46.6753;
    /** Dress shops (classification 6), more than one page of 15. */
    static final int DRESS_SHOPS = 16;

    private static BrowsingWorld world;

    /** Rose Hall: wedding hall next to the client, open round the clock, two services, booked twice, rated 4. */
    final int rose;
    /** Lily Studio: photography, no working hours (closed). */
    final int lily;
    /** Tulip Catering: open, one service, never ordered. */
    final int tulip;
    final User tulipOwner;
    final int tulipService;

    static BrowsingWorld get() throws Exception {
        if (world == null) {
            world = new BrowsingWorld();
        }
        return world;
    }

    private BrowsingWorld() throws Exception {
        User lilyOwner = supplier("lily.studio@example.com", "Lily Studio", "استوديو الزنبق", 2, 24.7300, 46.6900);
        User roseOwner = supplier("rose.hall@example.com", "Rose Hall", "قاعة الورد", 1, 24.7140, 46.6760);
        tulipOwner = supplier("tulip.catering@example.com", "Tulip Catering", "ضيافة التوليب", 3, 24.7500, 46.7000);
        lily = lilyOwner.getId();
        rose = roseOwner.getId();
        tulip = tulipOwner.getId();
        int grand = service(roseOwner, "Grand hall", "القاعة الكبرى", 1500);
        service(roseOwner, "Garden hall", "قاعة الحديقة", 900);
        service(lilyOwner, "Wedding album", "ألبوم الزفاف", 300);
        tulipService = service(tulipOwner, "Dinner buffet", "بوفيه العشاء", 2000);
        allDay(roseOwner);
        allDay(tulipOwner);
        for (int i = 1; i <= DRESS_SHOPS; i++) {
            supplier("dress" + i + ".browse@example.com", String.format("Dress house %02d", i), "دار الفساتين " + i, 6,
                    24.6 + i / 100.0, 46.6);
        }

        Accounts.register("client", CLIENT, PASSWORD);
        User client = logIn(CLIENT);
        int first = order(client, rose, grand, 10);
        status(roseOwner, first, 2);
        status(roseOwner, first, 4);
        Accounts.call("POST", "v1/client/rate_order/" + first, client, "rate=4.0&comment=" + enc("Lovely evening, great service"));
        int second = order(client, rose, grand, 11);
        status(roseOwner, second, 2);
    }

    /** Signs in as the client (as the login screen stores it) with the client's location stored, as MyLocationActivity saves it. */
    static void signInClient() throws Exception {
        get();
        Accounts.logIn(CLIENT, PASSWORD);
        MyAddress address = new MyAddress();
        address.setLat(LAT);
        address.setLng(LNG);
        address.setAddress("Olaya Street, Riyadh");
        new PreferenceClass(RuntimeEnvironment.getApplication()).setMyAddress(address);
    }

    /** A supplier registered as the sign-up does, with its store's names, classification and place. */
    static User supplier(String email, String nameEn, String nameAr, int classification, double lat, double lng) throws Exception {
        String mobile = Accounts.register("supplier", email, "secret2");
        User owner = logIn(email);
        Accounts.call("POST", "v1/supplier/update_information", owner, enc("merchant_name:ar") + "=" + enc(nameAr) + "&"
                + enc("merchant_name:en") + "=" + enc(nameEn) + "&classification_id=" + classification + "&city_id=1"
                + "&service_mobile=" + enc("+966" + mobile) + "&lat=" + lat + "&lng=" + lng + "&"
                + enc("address:en") + "=" + enc(nameEn + " street, Riyadh") + "&" + enc("address:ar") + "=" + enc("الرياض"));
        return owner;
    }

    static User logIn(String email) throws Exception {
        String password = email.equals(CLIENT) ? PASSWORD : "secret2";
        JSONObject reply = Accounts.call("POST", "v1/login", null, "type=email&username=" + enc(email) + "&password=" + password);
        return new Gson().fromJson(reply.getJSONObject("data").toString(), User.class);
    }

    static int service(User owner, String nameEn, String nameAr, int price) throws Exception {
        JSONObject reply = Accounts.call("POST", "v1/supplier/service", owner, enc("name:en") + "=" + enc(nameEn) + "&"
                + enc("name:ar") + "=" + enc(nameAr) + "&" + enc("content:en") + "=" + enc(nameEn + " for your wedding") + "&"
                + enc("content:ar") + "=" + enc(nameAr) + "&price=" + price + "&available=1");
        return reply.getJSONObject("data").getInt("id");
    }

    /** Working hours every day, round the clock (00:00 to 00:00). */
    static void allDay(User owner) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            form.append(form.length() > 0 ? "&" : "").append(enc("days[" + day + "][id]")).append("=").append(day)
                    .append("&").append(enc("days[" + day + "][from]")).append("=00:00")
                    .append("&").append(enc("days[" + day + "][to]")).append("=00:00");
        }
        Accounts.call("POST", "v1/supplier/work_hours", owner, form.toString());
    }

    /** A booking for two people tomorrow at the given hour; returns the order's id. */
    static int order(User client, int supplier, int service, int hour) throws Exception {
        String at = LocalDate.now().plusDays(1) + String.format(" %02d:00", hour);
        JSONObject reply = Accounts.call("POST", "v1/client/order", client, "quantity=2&supplier_id=" + supplier
                + "&booking_time=" + enc(at) + "&note=&" + enc("service_id[0]") + "=" + service);
        return reply.getJSONObject("data").getInt("id");
    }

    static void status(User owner, int order, int status) throws Exception {
        Accounts.call("POST", "v1/supplier/order_status/" + order, owner, "status=" + status);
    }

    /** The suppliers' names the server lists for a query of v1/client/suppliers, in its order. */
    static String[] names(String query) throws Exception {
        JSONArray items = Accounts.call("GET", "v1/client/suppliers?lat=" + LAT + "&lng=" + LNG + "&" + query, null, null)
                .getJSONObject("data").getJSONArray("items");
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.getJSONObject(i).getString("merchant_name");
        }
        return names;
    }
}
