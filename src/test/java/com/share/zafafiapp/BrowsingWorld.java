package com.share.zafafiapp;

import static com.share.zafafiapp.Accounts.enc;

import java.time.LocalDate;

import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.json.JSONArray;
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
        int grand = Accounts.addService(roseOwner, "Grand hall", "القاعة الكبرى", "Grand hall for your wedding", "القاعة الكبرى", 1500, 1, 0);
        Accounts.addService(roseOwner, "Garden hall", "قاعة الحديقة", "Garden hall for your wedding", "قاعة الحديقة", 900, 1, 0);
        Accounts.addService(lilyOwner, "Wedding album", "ألبوم الزفاف", "Wedding album for your wedding", "ألبوم الزفاف", 300, 1, 0);
        tulipService = Accounts.addService(tulipOwner, "Dinner buffet", "بوفيه العشاء", "Dinner buffet for your wedding", "بوفيه العشاء",
                2000, 1, 0);
        Accounts.setHours(roseOwner, "00:00", "00:00");
        Accounts.setHours(tulipOwner, "00:00", "00:00");
        for (int i = 1; i <= DRESS_SHOPS; i++) {
            supplier("dress" + i + ".browse@example.com", String.format("Dress house %02d", i), "دار الفساتين " + i, 6,
                    24.6 + i / 100.0, 46.6);
        }

        Accounts.register("client", CLIENT, PASSWORD);
        User client = Accounts.token(CLIENT, PASSWORD);
        int first = Accounts.order(client, rose, grand, LocalDate.now().plusDays(1) + " 10:00", "").getInt("id");
        Accounts.setStatus(roseOwner, first, 2);
        Accounts.setStatus(roseOwner, first, 4);
        Accounts.call("POST", "v1/client/rate_order/" + first, client, "rate=4.0&comment=" + enc("Lovely evening, great service"));
        int second = Accounts.order(client, rose, grand, LocalDate.now().plusDays(1) + " 11:00", "").getInt("id");
        Accounts.setStatus(roseOwner, second, 2);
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
        User owner = Accounts.token(email, "secret2");
        Accounts.call("POST", "v1/supplier/update_information", owner, enc("merchant_name:ar") + "=" + enc(nameAr) + "&"
                + enc("merchant_name:en") + "=" + enc(nameEn) + "&classification_id=" + classification + "&city_id=1"
                + "&service_mobile=" + enc("+966" + mobile) + "&lat=" + lat + "&lng=" + lng + "&"
                + enc("address:en") + "=" + enc(nameEn + " street, Riyadh") + "&" + enc("address:ar") + "=" + enc("الرياض"));
        return owner;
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
