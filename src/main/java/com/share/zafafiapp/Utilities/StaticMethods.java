/*
 * Static helpers shared by the app's screens. They start activities and outside apps through
 * intents, convert date strings between fixed SimpleDateFormat patterns, style tab labels and
 * dialogs, load images, check permissions before opening an image picker, and manage
 * push-notification topics. Apart from the app-wide locale manager and the Firebase messaging
 * instance, no state is kept: each call builds its own formatters, intents or builders, so the
 * methods need no call order. Screens started with a Bundle get it under the key "bundle_extra".
 * The string date converters return their input unchanged when it fails to parse, while the
 * millisecond helpers need text that parses.
 */
package com.share.zafafiapp.Utilities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.share.zafafiapp.Activities.SplashActivity.View.SplashActivity;
import com.share.zafafiapp.General.OnSelectDateListener;
import com.share.zafafiapp.General.ShowDialogListener;
import com.share.zafafiapp.R;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import net.alhazmy13.gota.Gota;

public class StaticMethods {


    /**
     * Sends plain text through the system chooser. The body puts the app's share line, the
     * category and the supplier name in separate paragraphs, so a null argument appears as the
     * literal text "null".
     */
    public static void sharingData(Activity activity, String category, String nameSupplier) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_merchant));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\n " + activity.getString(R.string.share_content_from_zefafi_app) + " \n\n " + category + " \n\n " + nameSupplier);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.choose_one)));
    }

    public static void showToastError(String msg, Context context) {
        // Applies Toasty's shared configuration before each toast. The final true argument makes
        // Toasty draw its error icon next to the message.
        Toasty.Config.getInstance()
                .apply();
        Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show();
    }


    /**
     * Behaves exactly like showToastError: a short error toast with its icon.
     */
    public static void showToastErrorBS(String msg, Context context) {
        Toasty.Config.getInstance()
                .apply();
        Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show();
    }


    /**
     * Same setup as the error toasts, but uses Toasty's success style and icon.
     */
    public static void showToastSuccess(String msg, Context context) {
        Toasty.Config.getInstance()
                .apply();
        Toasty.success(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * this method used to open activity without data
     *
     * @param activity the current activity
     * @param c        the class will go
     * @param isFinish pass the true if you wants to finish on the current activity
     */
    public static void openActivityWithoutData(Activity activity, Class c, boolean isFinish) {
        // No flags are added, so the current screen stays on the back stack unless isFinish asks
        // for it to be finished.
        activity.startActivity(new Intent(activity, c));
        if (isFinish) activity.finish();
    }


    /**
     * this method used to open activity with flags and without data
     *
     * @param activity the current activity
     * @param c        the class will go
     * @param isFinish pass the true if you wants to finish on the current activity
     */
    public static void openActivity(Activity activity, Class c, boolean isFinish) {
        Intent intent = new Intent(activity, c);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before the target
        // starts. The target becomes the root, and Back then leaves the app instead of returning
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        if (isFinish) activity.finish();
    }


    public static void openActivityData(Activity activity, Class c, Bundle bundle, boolean isFinish) {
        Intent mIntent = new Intent(activity, c);
        // The receiving screen must read the data with getBundleExtra("bundle_extra"). The same
        // task-clearing flags as openActivity follow, so the caller is removed anyway.
        mIntent.putExtra("bundle_extra", bundle);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mIntent);
        if (isFinish) activity.finish();
    }


    /**
     * this method open activity with extras
     *
     * @param activity    the current activity
     * @param c           the class will go
     * @param getPostData the bundle pass you data
     * @param isFinish    pass the true if you wants to finished on the current activity
     */
    public static void openActivityWithData(Activity activity, Class c, Bundle getPostData, boolean isFinish) {
        // Unlike openActivityData, no flags are set here, so the caller stays under the new screen
        // unless isFinish is true.
        Intent mIntent = new Intent(activity, c);
        mIntent.putExtra("bundle_extra", getPostData);
        activity.startActivity(mIntent);
        if (isFinish) activity.finish();

    }


    /**
     * this method open activity for result
     *
     * @param activity    the current activity
     * @param c           the class will go
     * @param getPostData the bundle pass you data
     * @param code        the request code
     * @param isFinish    pass the true if you wants to finished on the current activity
     */
    public static void openActivityForResultWithData(Activity activity, Class c, Bundle getPostData, int code, boolean isFinish) {
        Intent mIntent = new Intent(activity, c);
        mIntent.putExtra("bundle_extra", getPostData);
        // The request code comes back with the result in the caller's onActivityResult, which lets
        // the caller tell apart results from different screens.
        activity.startActivityForResult(mIntent, code);
        if (isFinish) activity.finish();
    }

    public static void openActivityForResult(Activity activity, Class c, int code, boolean isFinish) {
        Intent mIntent = new Intent(activity, c);
        // Same as openActivityForResultWithData, but with no extras, so the started screen gets no
        // "bundle_extra" Bundle.
        activity.startActivityForResult(mIntent, code);
        if (isFinish) activity.finish();
    }


    /**
     * A "T" separator is replaced with a space before parsing. The text must then match the full
     * pattern, with six fraction digits and a numeric zone such as +0000; the fraction is cut to
     * milliseconds, which is what SimpleDateFormat reads. Text that doesn't match is returned
     * unformatted, as in the other changeDateFormat methods.
     */
    public static String changeDateFormat(String myData) {
        if (myData.contains("T")) {
            myData = myData.replace("T", " ");
        }

        // Keeps only three fraction digits. For example "30.123456+0000" becomes "30.123+0000".
        // Only the first run of six or more digits after a dot is changed; a fraction with fewer
        // than six digits is left as it is.
        myData = myData.replaceFirst("(\\.\\d{3})\\d{3}", "$1");
        // The Z field reads numeric offsets such as +0000. The output is printed in the device's
        // default time zone, because neither formatter is given a zone.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.UK);
        SimpleDateFormat outputPattern = new SimpleDateFormat("dd MMM yyyy , hh:mm a", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the stack trace is printed and the caller gets the original text,
        // after the T was replaced and the fraction trimmed.
        return date != null ? outputPattern.format(date) : myData;
    }

    public static String changeDateFormat2(String myData) {
        // Reads 24-hour text. It prints a two-digit day, the short month name, a comma, the year,
        // and then a 12-hour time with an AM/PM marker.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        SimpleDateFormat outputPattern = new SimpleDateFormat("dd MMM,yyyy , hh:mm a", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? outputPattern.format(date) : myData;
    }

    public static String changeDateFormat3(String myData) {
        // Only the date part is printed, in day.month.year order with dots; the parsed hour and
        // minute are dropped.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.UK);
        SimpleDateFormat outputPattern = new SimpleDateFormat("dd.MM.yyyy", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? outputPattern.format(date) : myData;
    }



    public static String changeDateFormat5(String myData) {
        // A date-only conversion: the input has no time, and the output shows the day, the short
        // month name and the year.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        SimpleDateFormat outputPattern = new SimpleDateFormat("dd MMM,yyyy", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? outputPattern.format(date) : myData;
    }


    public static String changeDateFormat6(String myData) {
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        // The output has no year: the day, the short month name and a 12-hour time with an AM/PM
        // marker.
        SimpleDateFormat outputPattern = new SimpleDateFormat("dd MMM hh:mm a", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? outputPattern.format(date) : myData;
    }


    public static String changeDateFormat7(String myData) {
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        // The time comes first, in 12-hour form without an AM/PM marker, so morning and evening
        // times print the same.
        SimpleDateFormat outputPattern = new SimpleDateFormat("hh:mm dd, MMM yyyy", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? outputPattern.format(date) : myData;
    }



    public static String changeDateFormat4(String myData) {
        // A 24-hour time comes first, then the short month name, the day and the year, separated
        // by commas.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        SimpleDateFormat outputPattern = new SimpleDateFormat("HH:mm,MMM dd,yyyy", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? outputPattern.format(date) : myData;
    }

    public static String getTimeNow() {
        // Formats the current moment, in the default zone, with the same pattern most of the
        // parsers here read, so the result can be fed back into them.
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return dayTime.format(new Date());
    }

    public static String getTimeNowDate() {
        // Gives the same output as getTimeNow.
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return dayTime.format(new Date());
    }


    public static long getTimeMilli(String myData) {
        // Turns a 24-hour timestamp, read in the device's default zone, into epoch milliseconds.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date.getTime();
    }


    public static Date getTimeNow2() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Calendar.MONTH counts from zero, so one is added to match the MM field that
        // getTimeMilli2 parses.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int myHour = calendar.get(Calendar.HOUR_OF_DAY);
        // Moves twenty minutes ahead. At minute 50 this gives 70, and SimpleDateFormat's default
        // lenient parsing rolls it into the next hour, so 10:50 becomes 11:10; an hour that passes
        // midnight rolls the day the same way.
        int myMinute = calendar.get(Calendar.MINUTE) + 20;
        int mySecond = calendar.get(Calendar.SECOND);
        // The fields are not zero-padded, so March gives "-3-"; numeric pattern fields still
        // accept one digit when parsing. Milliseconds are dropped, so the result is now plus
        // twenty minutes, cut to the whole second.
        String myTime = year + "-" + month + "-" + day + " " + myHour + ":" + myMinute + ":" + mySecond;
        return new Date(getTimeMilli2(myTime));
    }

    public static long getTimeMilli2(String myData) {
        // Logs the raw input at verbose level under the tag "myData" before parsing.
        Log.v("myData", myData);
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // requireNonNull turns unparsable text into a NullPointerException instead of returning a
        // value.
        return Objects.requireNonNull(date).getTime();
    }

    /**
     * Same as getTimeMilli2: it logs the input, parses a 24-hour timestamp in the default zone,
     * and throws NullPointerException when parsing fails.
     */
    public static long getTimeMilli3(String myData) {
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Log.v("myData", myData);
        Date date = null;
        try {
            date = inputPattern.parse(myData);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return Objects.requireNonNull(date).getTime();
    }

    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            // Makes the popup show item icons through reflection. It finds the declared field
            // "mPopup", reads the helper object stored there and calls that helper's public
            // setForceShowIcon(true).
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    // Stops after the first field named mPopup. If no field matches, nothing is
                    // called and the menu shows without forced icons.
                    break;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a missing method or a denied access, is only printed, and the
            // menu keeps its normal look.
            e.printStackTrace();
        }
    }

    public static void showCustomDialog(Activity activity, int image, String title, String content,
                                        String yesButton, String notButton, ShowDialogListener showDialogListener) {
        // The dialog_custom layout provides the image, title, content and both buttons looked up
        // below; the Builder's own buttons are not used.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_custom, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(true);

        ImageView imageView = view.findViewById(R.id.img);
        TextView textViewTitle = view.findViewById(R.id.tx_title);
        TextView textViewContent = view.findViewById(R.id.tx_content);
        Button btnPositive = view.findViewById(R.id.btn_positive);
        Button btnNegative = view.findViewById(R.id.btn_negative);

        // A resource id of zero means no image, and the ImageView is then removed from the layout.
        if (image != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(image);
        } else {
            imageView.setVisibility(View.GONE);
        }

        textViewTitle.setText(title);
        textViewContent.setText(content);
        btnPositive.setText(yesButton);
        // A null or empty negative label hides that button. Its click listener is still set below,
        // but it cannot be tapped.
        if (!Strings.isNullOrEmpty(notButton))
            btnNegative.setText(notButton);
        else
            btnNegative.setVisibility(View.GONE);
        final AlertDialog dialog = builder.create();
        // Click listeners are attached when the dialog is shown. Each one dismisses first and then
        // calls the listener. Because the dialog is cancelable, Back or a touch outside closes it
        // without calling either callback.
        dialog.setOnShowListener(dialog1 -> {
            btnPositive.setOnClickListener(view1 -> {
                dialog1.dismiss();
                showDialogListener.onPositive();
            });
            btnNegative.setOnClickListener(view1 -> {
                dialog1.dismiss();
                showDialogListener.onNegative();
            });
        });
        // A transparent window background leaves only the custom layout's own background visible.
        // requireNonNull fails at once if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }


    public static void openURL(String url, Activity activity) {
        // ACTION_VIEW lets the system choose the handler. startActivity throws
        // ActivityNotFoundException if no installed app can open the URI.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browse);
    }

    /**
     * @param pageFacebookId your facebook id page
     * @param activity       current activity
     *                       <p>
     *                       function is better to open the Facebook Page of the company
     *                       check app if is install for open it if is not install can open your Facebook Page URL with browser
     */
    public static void getOpenFacebookIntent(String pageFacebookId, Activity activity) {
        // When the app is installed, the deep link comes from getFacebookPageURL. Otherwise a
        // toast is shown and the raw argument is opened in a browser, so on that branch the
        // argument must be a full page URL.
        if (isAppInstalled(activity)) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(activity, pageFacebookId);
            facebookIntent.setData(Uri.parse(facebookUrl));
            activity.startActivity(facebookIntent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.facebook_not_install), Toast.LENGTH_SHORT).show();
            openURL(pageFacebookId, activity);
        }
    }

    /**
     * this function to get full URL
     */
    private static String getFacebookPageURL(Context context, String pageFacebookId) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The installed app's versionCode chooses the form. At 3002850 or above, the value is
            // passed as an href; below that, it is added to a page path.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + pageFacebookId;
            } else {
                return "fb://page/" + pageFacebookId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package disappears between the two lookups, the argument is returned
            // unchanged as the URI.
            return pageFacebookId;
        }
    }


    /**
     * this function to check facebook app
     */
    private static boolean isAppInstalled(Activity activity) {
        try {
            // getApplicationInfo throws NameNotFoundException for an absent package, and catching
            // it is how absence is detected.
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public static void openTwitter(String url, Activity activity) {
        try {
            // The app's own URI scheme is tried first. When no activity handles it, startActivity
            // throws, and the catch opens the web profile with the same screen name. The catch
            // also covers any other exception from the first start.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + url));
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + url));
            activity.startActivity(intent);
        }
    }


    public static void openWhatsApp(String smsNumber, Activity activity) {
        String whatsAppUrl = "https://api.whatsapp.com/send?phone=" + smsNumber;
        try {
            PackageManager packageManager = activity.getPackageManager();
            // getPackageInfo is used only to check that the app is present. If it is missing, the
            // user sees a toast and nothing is opened. The intent sets no package, so the system
            // picks the app that handles the link.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(whatsAppUrl));
            activity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    public static void openInstagram(String url, Activity activity) {
        Uri uri = Uri.parse(url);
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Limiting the intent to the app's package makes startActivity throw
        // ActivityNotFoundException when the app is absent. The catch then opens the same URI with
        // no package restriction.
        instagramIntent.setPackage("com.instagram.android");

        try {
            activity.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }


    public static Spanned parseHtml(String content) {

        Spanned result;
        // On API 24 and later the compact mode is used; older versions only have the deprecated
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(content);
        }

        return result;
    }

    public static void changeTabsFont(TabLayout tabLayout, Activity activity, boolean isMainTab) {

        // Relies on the TabLayout's first child being the strip that holds one ViewGroup per tab.
        // Each TextView inside a tab gets the bold style, with the regular font for main tabs and
        // the medium font otherwise. The casts fail if the layout differs.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface tf = isMainTab ? ResourcesCompat.getFont(activity, R.font.poppins_regular) : ResourcesCompat.getFont(activity, R.font.poppins_medium);
                    ((TextView) tabViewChild).setTypeface(tf, Typeface.BOLD);
                }
            }
        }
    }

    public static void changeFontStyle(TabLayout tabLayout, Activity activity, int position, boolean isSelect) {

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);

        // position must be a valid tab index. Otherwise getChildAt returns null and the
        // getChildCount call that follows throws.
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(position);
        int tabChildCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = vgTab.getChildAt(i);
            if (tabViewChild instanceof TextView) {

                Typeface tf = null;
                if (isSelect) {
                    tf = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold);

                } else {
                    tf = ResourcesCompat.getFont(activity, R.font.poppins_regular);

                }
                ((TextView) tabViewChild).setTypeface(tf, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            }
        }

    }


    private static String getDayName() {
        // Returns the full English name of the current weekday, in the default time zone.
        return new SimpleDateFormat("EEEE", Locale.UK).format(new Date());
    }

    public static void LoadImage(String url, ImageView imageView, boolean isAvatar) {

        // A null or empty URL sets the fallback drawable directly and returns before Picasso runs:
        // the avatar for profiles, the logo otherwise.
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(isAvatar ? R.drawable.ic_avatar : R.drawable.z_logo);
            return;
        }

        // fit() waits until the view is measured and scales the image to its bounds. The same
        // fallback drawable shows as the placeholder while the image loads.
        Picasso.get()
                .load(url)
                .fit()
                .placeholder(isAvatar ? R.drawable.ic_avatar : R.drawable.z_logo)
                .into(imageView);
    }


    public static void showTimePicker(boolean isFragment, Fragment fragment, FragmentActivity fragmentActivity, OnSelectDateListener dateListener) {

        Calendar now = Calendar.getInstance();
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    // Hours and minutes below 10 get a leading zero: 7 and 5 give "07:05", while
                    // 13 and 30 give "13:30". The text comes from hourOfDay, so it is in 24-hour
                    // form. The first argument is null because only a time is chosen.
                    dateListener.onSelect(null, (hourOfDay <= 9 ? "0" + hourOfDay : hourOfDay) + ":" + (minute <= 9 ? "0" + minute : minute));
                }, false);
        // isFragment picks the fragment's child fragment manager or the activity's support
        // manager. Only the argument that matches the chosen path is used.
        if (isFragment)
            tpd.show(fragment.getChildFragmentManager(), "Datepickerdialog");
        else
            tpd.show(fragmentActivity.getSupportFragmentManager(), "Datepickerdialog");
    }


    public static void setNewLocale(String language, Activity activity) {
        // Stores the new language through the shared locale manager. It then restarts at the
        // splash screen with task-clearing flags, so every screen is rebuilt in that language.
        MyApplication.localeManager.setNewLocale(activity, language);
        Intent i = new Intent(activity, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        activity.finish();
    }


    public static String decimalNumber(Double number, int decimalPlaces) {
        Locale locale = new Locale("en", "UK");
        String pattern;
        // One, two or three places choose the matching pattern; any other value, including zero or
        // a negative one, falls back to three.
        if (decimalPlaces == 1)
            pattern = "#.#";
        else if (decimalPlaces == 2)
            pattern = "#.##";
        else if (decimalPlaces == 3)
            pattern = "#.###";
        else
            pattern = "#.###";

        // With # digits, trailing zeros are dropped: 2.50 with two places gives "2.5", and 3.14159
        // gives "3.14". Rounding uses DecimalFormat's default HALF_EVEN. The fixed English locale
        // keeps "." as the separator whatever the device language is.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(number);
    }

    public static int getMyColor(Context context, int id) {
        // API 23 added the theme-aware overload, and a null theme is passed to it. Older versions
        // use the deprecated single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(id, null);
        } else {
            return context.getResources().getColor(id);
        }
    }

    public static String getRial(Context context) {

        // The leading space lets callers append the result straight to an amount: "150" followed
        // by this gives "150" and then the currency word.
        return " " + context.getString(R.string.riyal);

    }

    public static void openDirection(Context context, double endLatitude, double endLongitude) {
        // The coordinates go into the destination parameter as "latitude,longitude", with driving
        // mode requested; the start parameter is left empty.
        String url = "http://maps.google.com/maps?saddr=&daddr=" + endLatitude + "," + endLongitude + "&directionsmode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openDial(Activity context, String phone) {

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }


    public static void showImagePicker(Activity activity, int requestCode, boolean multiSelect) {
        // Gota checks the camera and storage permissions. Only when all of them are granted does
        // the picker open; otherwise nothing happens. requestId 1 belongs to this permission
        // check, while requestCode goes on to the picker, and its result reaches the activity's
        // onActivityResult with that code.
        new Gota.Builder(activity)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .requestId(1)
                .setListener((requestId, response) -> {
                    if (response.isAllGranted()) {
                        imagePicker(activity, requestCode, multiSelect);
                    }
                })
                .check();
    }

    private static void imagePicker(Activity activity, int requestCode, boolean multiSelect) {


        // Fixed colours style the picker. With multiSelect up to 10 images can be chosen,
        // otherwise 1, and the camera is offered next to the gallery.
        ImagePicker.with(activity)
                .setToolbarColor("#3B0052")
                .setStatusBarColor("#3B0052")
                .setToolbarTextColor("#FFFFFF")
                .setToolbarIconColor("#FFFFFF")
                .setProgressBarColor("#FF5B99")
                .setBackgroundColor("#212121")
                .setCameraOnly(false)
                .setMultipleMode(multiSelect)
                .setFolderMode(false)
                .setShowCamera(true)
                .setImageTitle(activity.getString(R.string.galary))
                .setDoneTitle(activity.getString(R.string.done_2))
                .setMaxSize(multiSelect ? 10 : 1)
                .setSavePath("ImagePicker")
                .setAlwaysShowDoneButton(true)
                .setRequestCode(requestCode)
                .setKeepScreenOn(true)
                .start();

    }


    public static String changeDateFormat(Date date) {
        // Uses the same 24-hour pattern as getTimeNow, so getTimeMilli and similar parsers can
        // read the output back.
        SimpleDateFormat inputPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        return inputPattern.format(date);
    }

    public static void setTopics(PreferenceClass pc, boolean subscribe) {

        // Subscribing joins three topics: "user_" plus the user's id, the shared "users" topic,
        // and either "clients" or "suppliers" by role. The unsubscribe branch mirrors this,
        // reading the user and role again, so it must run while the preferences still hold the
        // same user and role; getUser() must not be null in either branch.
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic("user_" + pc.getUser().getId());
            FirebaseMessaging.getInstance().subscribeToTopic("users");
            if (pc.isUserClient()) {
                FirebaseMessaging.getInstance().subscribeToTopic("clients");
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("suppliers");
            }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("user_" + pc.getUser().getId());
            FirebaseMessaging.getInstance().unsubscribeFromTopic("users");
            if (pc.isUserClient()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("clients");
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("suppliers");
            }

        }
    }

    public static void showProgressCenter(Button buttonLoad, boolean isShow, int text) {
        if (isShow) {

            // The Kotlin lambda must return Unit.INSTANCE when written in Java. A white spinner
            // replaces the label in the centre, and the button is disabled so repeated taps can't
            // start the action twice.
            DrawableButtonExtensionsKt.showProgress(buttonLoad, params -> {
                params.setProgressColor(Color.WHITE);
                params.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            });

            buttonLoad.setEnabled(false);
        } else {

            // The button is enabled again and its label is restored from the given string resource
            // id.
            buttonLoad.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(buttonLoad, text);
        }
    }

    public static void showRateApp(Activity mContext) {
        ReviewManager manager = ReviewManagerFactory.create(mContext);
        // The review info is requested asynchronously, so the listener runs after showRateApp has
        // returned.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // The completion listener of the launched flow is empty, so nothing happens after
                // the review sheet closes or is skipped.
                Task<Void> flow = manager.launchReviewFlow(mContext, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                });
            } else {
                // If the review info could not be obtained, a dialog built from string resources
                // is shown instead.
                showRateAppFallbackDialog(mContext);

            }
        });


    }

    private static void showRateAppFallbackDialog(Activity mContext) {
        // A Material dialog with a title, a message and three buttons, all taken from string
        // resources.
        MaterialAlertDialogBuilder builder=
                new MaterialAlertDialogBuilder(mContext)
                        .setTitle(R.string.rate_app_title)
                        .setMessage(R.string.rate_app_message)
                        .setPositiveButton(R.string.rate_btn_pos, (dialog, which) -> {

                        })
                        .setNegativeButton(
                                R.string.rate_btn_neg,
                                (dialog, which) -> {

                                })
                        .setNeutralButton(R.string.rate_btn_nut, (dialog, which) -> {

                        })
                        .setOnDismissListener(
                                dialog -> {

                                });

        builder.show();
    }



    public static void rateApp(Activity mContext){

        try {
            // The store app's scheme is tried first. If no store app handles it,
            // ActivityNotFoundException leads to the web listing built with the same query.
            Intent rateIntent = rateIntentForUrl("market://details", mContext);
            mContext.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details", mContext);
            mContext.startActivity(rateIntent);
        }
    }

    private static Intent rateIntentForUrl(String url, Activity mContext) {
        // "%s?id=%s" adds this app's package name, so both links point to the app's own listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, mContext.getPackageName())));
        // NO_HISTORY keeps the store page off the back stack once the user leaves it. NEW_DOCUMENT
        // with MULTIPLE_TASK opens it as a separate task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

}
