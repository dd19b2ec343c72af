package com.share.zafafiapp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.Gson;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Sets up accounts on the backend replacement through its own endpoints, as the app's sign-up does. */
final class Accounts {
    private static int next = 10000000;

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
        JSONObject reply = call("POST", "v1/login", null, "type=email&username=" + enc(email) + "&password=" + enc(password));
        User user = new Gson().fromJson(reply.getJSONObject("data").toString(), User.class);
        new PreferenceClass(RuntimeEnvironment.getApplication()).setUser(user);
        return user;
    }

    /** One request to the server with an optional user's token and form; returns the reply envelope. */
    static JSONObject call(String method, String path, User user, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (user != null) {
            http.setRequestProperty("Authorization", user.getAccess_token());
        }
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        boolean ok = http.getResponseCode() == 200;
        try (InputStream in = ok ? http.getInputStream() : http.getErrorStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!ok) {
                throw new AssertionError(path + ": " + body);
            }
            return new JSONObject(body);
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
