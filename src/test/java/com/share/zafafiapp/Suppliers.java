package com.share.zafafiapp;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.share.zafafiapp.Models.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

/** Set-up for the supplier jobs through the server's own endpoints, and ways to find things on screen. */
final class Suppliers {
    /** A signed-in user's token and id, without storing it in the app. */
    static User token(String email, String password) throws Exception {
        JSONObject reply = Accounts.call("POST", "v1/login", null, "type=email&username=" + Accounts.enc(email) + "&password=" + password);
        return new Gson().fromJson(reply.getJSONObject("data").toString(), User.class);
    }

    static int addService(User supplier, String name, int price, int available) throws Exception {
        String form = "name:ar=" + Accounts.enc(name) + "&name:en=" + Accounts.enc(name) + "&content:ar=" + Accounts.enc(name + " details")
                + "&content:en=" + Accounts.enc(name + " details") + "&price=" + price + "&available=" + available;
        return Accounts.call("POST", "v1/supplier/service", supplier, form).getJSONObject("data").getInt("id");
    }

    /** The same hours on all seven days. */
    static void setHours(User supplier, String from, String to) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            form.append("&days[").append(day).append("][id]=").append(day).append("&days[").append(day).append("][from]=")
                    .append(from).append("&days[").append(day).append("][to]=").append(to);
        }
        Accounts.call("POST", "v1/supplier/work_hours", supplier, form.substring(1));
    }

    /** A client's booking of one service, tomorrow at the first free hour; returns the order. */
    static JSONObject order(User client, User supplier, int serviceId, String note) throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        JSONObject hours = Accounts.call("GET", "v1/client/get_hours?supplier_id=" + supplier.getId() + "&date=" + tomorrow, client, null)
                .getJSONObject("data");
        String time = tomorrow + " " + (hours.getJSONArray("am_hours").length() > 0 ? hours.getJSONArray("am_hours")
                : hours.getJSONArray("pm_hours")).getString(0);
        return Accounts.call("POST", "v1/client/order", client, "quantity=2&supplier_id=" + supplier.getId() + "&booking_time="
                + Accounts.enc(time) + "&note=" + Accounts.enc(note) + "&service_id[0]=" + serviceId).getJSONObject("data");
    }

    static int status(User user, String path, String uuid) throws Exception {
        for (String tab : new String[]{"current", "history"}) {
            JSONArray items = Accounts.call("GET", path + "/orders/" + tab, user, null).getJSONObject("data").getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).getString("uuid").equals(uuid)) {
                    return items.getJSONObject(i).getInt("status");
                }
            }
        }
        throw new AssertionError("no order " + uuid);
    }

    /** A multipart POST with text fields and one image per file field name (e.g. "images[]"). */
    static JSONObject upload(String path, User user, String[] fields, String fileField, File file) throws Exception {
        String boundary = "----suppliers" + System.nanoTime();
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", user.getAccess_token());
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            for (int i = 0; i < fields.length; i += 2) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n")
                        .getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(java.nio.file.Files.readAllBytes(file.toPath()));
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getResponseCode() == 200 ? http.getInputStream() : http.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A small image file in the device's Pictures folder, where the picker looks. */
    static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3B0052);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the named files in the picker (the stand-in lists the Pictures folder), then its done button if it has one. */
    static void pick(AppHost host, String... names) {
        ViewGroup root = (ViewGroup) ((ViewGroup) host.waitFor(ImagePickerActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (String name : names) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i).equals(name)) {
                    list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                }
            }
        }
        if (root.getChildCount() > 1) {
            root.getChildAt(1).performClick();
        }
        host.settle();
    }

    /** A finger's tap on the middle of a view (for widgets that act on touches, not clicks). */
    static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list row that shows the given text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
