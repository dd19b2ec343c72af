/*
 * Reads and writes the app's stored settings in one private SharedPreferences file. The user and
 * address objects are stored as Gson JSON strings and rebuilt on each read. Language, skip,
 * first-run and notification settings are stored as plain values. Every write uses apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.share.zafafiapp.Utilities;

import static com.share.zafafiapp.Utilities.Constants.FIRST_RUN;
import static com.share.zafafiapp.Utilities.Constants.LANG;
import static com.share.zafafiapp.Utilities.Constants.MY_PREFERENCES;
import static com.share.zafafiapp.Utilities.Constants.PREF_LANG;
import static com.share.zafafiapp.Utilities.Constants.PREF_LOCATION;
import static com.share.zafafiapp.Utilities.Constants.PREF_NOTIFICATIONS;
import static com.share.zafafiapp.Utilities.Constants.PREF_SKIP;
import static com.share.zafafiapp.Utilities.Constants.PREF_USER;
import static com.share.zafafiapp.Utilities.Constants.TYPE_CLIENT;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.Models.User;

public class PreferenceClass {
    private final SharedPreferences sharedpreferences;

    public PreferenceClass(Context context) {
        this.sharedpreferences = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);

    }

    /**
     * Parses the JSON saved by setMyAddress with a new Gson on each call. It returns a fresh
     * object, so changes to it are not stored until the object is passed back to setMyAddress.
     */
    public  MyAddress getMyAddress() {

        Gson gson = new Gson();
        String s = sharedpreferences.getString(PREF_LOCATION,"");
        MyAddress myAddress = gson.fromJson(s, MyAddress.class);

        return myAddress;
    }

    public void setMyAddress(MyAddress myAddress) {


        SharedPreferences.Editor editor = sharedpreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(myAddress);
        editor.putString(PREF_LOCATION, json);

        editor.apply();
    }

    public User getUser() {

        Gson gson = new Gson();
        String s = sharedpreferences.getString(PREF_USER,"");
        User user = gson.fromJson(s, User.class);

        return user;
    }

    /**
     * Returns false when no user is stored; otherwise the stored user's type must equal
     * TYPE_CLIENT. getUser parses the JSON a second time for the comparison.
     */
    public boolean isUserClient(){
        if (getUser()!=null)
            return getUser().getType().equals(TYPE_CLIENT);
        else
            return false;
    }

    public void setUser(User user) {


        SharedPreferences.Editor editor = sharedpreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        editor.putString(PREF_USER, json);

        editor.apply();
    }

    /**
     * Wipes every key, including the language and the first-run flag; clearAll keeps those two.
     */
    public void clear() {

        sharedpreferences.edit().clear().apply();
    }

    public void setLang(String lang) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(PREF_LANG, lang);
        editor.apply();
    }

    public String getLang() {
        return sharedpreferences.getString(PREF_LANG, "");
    }

    public boolean getSkip() {

        return sharedpreferences.getBoolean(PREF_SKIP, false);
    }

    public void setSkip(boolean skip) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(PREF_SKIP, skip);
        editor.apply();
    }

    public boolean getFirstRun() {

        // Defaults to true until setFirstRun(false) is stored.
        return sharedpreferences.getBoolean(FIRST_RUN, true);
    }

    public void setFirstRun(boolean first) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(FIRST_RUN, first);
        editor.apply();
    }

    public void setNotificationAllType(boolean all) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(PREF_NOTIFICATIONS, all);
        editor.apply();
    }


    /**
     * Keeps the language across the wipe and marks the first run as done, so the app keeps its
     * language and the first-run flow is not repeated.
     */
    public void clearAll() {
        String lang = getLang();
        Log.v(LANG, lang);

        // The clear and the writes after it are separate apply calls. The in-memory state reflects
        // them in order, so the language written next survives the wipe.
        sharedpreferences.edit().clear().apply();

        setLang(lang);
        Log.v(LANG, getLang());

        setFirstRun(false);

    }

    /**
     * Fills an unset language from the device's primary system locale; a language that is already
     * stored is never replaced.
     */
    public void checkLang() {
        if (getLang() == null || getLang().isEmpty()) {
            String lang;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lang = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();

            } else {
                lang = Resources.getSystem().getConfiguration().locale.getLanguage();

            }
            setLang(lang);
        }
    }


}
