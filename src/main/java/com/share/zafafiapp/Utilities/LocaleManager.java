/*
 * Applies the language kept in PreferenceClass to a Context's resources, and records a new choice
 * before applying it.
 */
package com.share.zafafiapp.Utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleManager {

    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_ARABIC = "ar";

    private final PreferenceClass preferenceClass;

    public LocaleManager(Context context) {
        this.preferenceClass = new PreferenceClass(context);
    }

    /**
     * Set the app's locale based on the language preference
     */
    public Context setLocale(Context context) {
        // Reads the stored language code and returns the context to use; callers must work with
        // the returned context.
        return updateResources(context, getLanguage());
    }

    public void setNewLocale(Context context, String language) {
        persistLanguage(language);
        updateResources(context, language);
    }

    public String getLanguage() {
        return preferenceClass.getLang();
    }

    private void persistLanguage(String language) {
        preferenceClass.setLang(language);
    }

    /**
     * Sets the JVM-wide default locale first. On API 17 and later it builds a new configuration
     * context and returns it, leaving the given context unchanged. On older versions it rewrites
     * the shared Resources configuration in place and returns the original context.
     */
    public static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());

        if (isAtLeastVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }

        return context;
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // From Android N the configuration holds a list of locales, and its first entry is the
        // primary one.
        return isAtLeastVersion(Build.VERSION_CODES.N) ? config.getLocales().get(0) : config.locale;
    }

    private static boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

}
