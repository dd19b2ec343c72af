package com.share.zafafiapp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;

import com.google.gson.Gson;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Sets up accounts and their data (services, hours, orders) on the backend replacement through its own endpoints, as the app does. */
final class Accounts {
    private static int next = 10000000;
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Registers a client or supplier with a fresh mobile and returns its local mobile number (without +966). */
    static String register(String type, String email, String password) throws Exception {
        String mobile = "5" + (next++);
        post("v2/send_code", "mobile", "+966" + mobile);
        String code = lastCode("+966" + mobile);
        String fields = "type=" + type + "&name=" + enc("Test " + type) + "&email=" + enc(email) + "&password="
                + enc(password) + "&mobile=" + enc("+966" + mobile) + "&gender=male&verify_code=" + code;
        if (type.equals("supplier")) {
            fields += "&" + enc("merchant_name:ar") + "=" + enc("متجر") + "&" + enc("merchant_name:en") + "=Shop"
                    + "&classification_id=1&city_id=1&service_mobile=" + enc("+966" + mobile);
        }
        post("v2/register", fields);
        return mobile;
    }

    /** Logs in through the server (as the login screen does) and stores the user, so the app starts signed in. */
    static User logIn(String email, String password) throws Exception {
        User user = token(email, password);
        new PreferenceClass(RuntimeEnvironment.getApplication()).setUser(user);
        return user;
    }

    /** Logs in through the server without storing the user: its token and id, to set up data as that user. */
    static User token(String email, String password) throws Exception {
        JSONObject reply = call("POST", "v1/login", null, "type=email&username=" + enc(email) + "&password=" + enc(password));
        return new Gson().fromJson(reply.getJSONObject("data").toString(), User.class);
    }

    /** Adds a supplier's service as its app does (multipart, with that many images[] files, each a PNG); returns its id. */
    static int addService(User supplier, String nameEn, String nameAr, String contentEn, String contentAr, int price, int available,
            int images) throws Exception {
        File[] files = new File[images];
        for (int i = 0; i < images; i++) {
            files[i] = Files.createTempFile("service", ".png").toFile();
            files[i].deleteOnExit();
            Files.write(files[i].toPath(), PNG);
        }
        return upload("v1/supplier/service", supplier, new String[]{"name:en", nameEn, "name:ar", nameAr, "content:en", contentEn,
                "content:ar", contentAr, "price", String.valueOf(price), "available", String.valueOf(available)}, "images[]", files)
                .getJSONObject("data").getInt("id");
    }

    /** The same working hours on all seven days ("00:00" to "00:00": round the clock). */
    static void setHours(User supplier, String from, String to) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            form.append("&days[").append(day).append("][id]=").append(day).append("&days[").append(day).append("][from]=")
                    .append(from).append("&days[").append(day).append("][to]=").append(to);
        }
        call("POST", "v1/supplier/work_hours", supplier, form.substring(1));
    }

    /**
     * A client's booking of one service for two people at a time ("yyyy-MM-dd HH:mm"), or when that is null at tomorrow's
     * first free hour the server lists; returns the order.
     */
    static JSONObject order(User client, int supplier, int service, String time, String note) throws Exception {
        if (time == null) {
            LocalDate tomorrow = LocalDate.now().plusDays(1);
            JSONObject hours = call("GET", "v1/client/get_hours?supplier_id=" + supplier + "&date=" + tomorrow, client, null)
                    .getJSONObject("data");
            time = tomorrow + " " + (hours.getJSONArray("am_hours").length() > 0 ? hours.getJSONArray("am_hours")
                    : hours.getJSONArray("pm_hours")).getString(0);
        }
        return call("POST", "v1/client/order", client, "quantity=2&supplier_id=" + supplier + "&booking_time=" + enc(time)
                + "&note=" + enc(note) + "&service_id[0]=" + service).getJSONObject("data");
    }

    /** The supplier gives its order a status (2 accepted, 3 rejected, 4 completed...). */
    static void setStatus(User supplier, int order, int status) throws Exception {
        call("POST", "v1/supplier/order_status/" + order, supplier, "status=" + status);
    }

    /** An order's status as the user's own lists show it (path "v1/client" or "v1/supplier"), current or history. */
    static int orderStatus(User user, String path, String uuid) throws Exception {
        for (String tab : new String[]{"current", "history"}) {
            JSONArray items = call("GET", path + "/orders/" + tab, user, null).getJSONObject("data").getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).getString("uuid").equals(uuid)) {
                    return items.getJSONObject(i).getInt("status");
                }
            }
        }
        throw new AssertionError("no order " + uuid);
    }

    /** The services in the client's cart. */
    static JSONArray cart(User client) throws Exception {
        return call("GET", "v1/client/cart", client, null).getJSONArray("data");
    }

    /** One request to the server with an optional user's token and form; returns the reply envelope. */
    static JSONObject call(String method, String path, User user, String form) throws Exception {
        return send(method, path, user, "application/x-www-form-urlencoded", form == null ? null : form.getBytes(StandardCharsets.UTF_8));
    }

    /** A multipart POST, as the app sends files: text fields (name, value, name, value...) and the files under one field name. */
    static JSONObject upload(String path, User user, String[] fields, String fileField, File... files) throws Exception {
        String boundary = "----accounts" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        for (File file : files) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(Files.readAllBytes(file.toPath()));
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return send("POST", path, user, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private static JSONObject send(String method, String path, User user, String type, byte[] body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (user != null) {
            http.setRequestProperty("Authorization", user.getAccess_token());
        }
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", type);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body);
            }
        }
        boolean ok = http.getResponseCode() == 200;
        try (InputStream in = ok ? http.getInputStream() : http.getErrorStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!ok) {
                throw new AssertionError(path + ": " + reply);
            }
            return new JSONObject(reply);
        }
    }

    /** The code in the newest SMS or e-mail the server sent to this mobile or address. */
    static String lastCode(String to) {
        List<String> outbox = AppHost.backend().outbox();
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).contains(to + ":")) {
                return outbox.get(i).replaceAll(".*?(\\d+)$", "$1");
            }
        }
        throw new AssertionError("nothing sent to " + to);
    }

    private static void post(String path, String key, String value) throws Exception {
        post(path, key + "=" + enc(value));
    }

    private static void post(String path, String form) throws Exception {
        call("POST", path, null, form);
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
