package com.share.zafafiapp;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Fragments.AccountFragment.View.AccountFragment;
import com.share.zafafiapp.Models.User;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

/** Shared setup of the account-tab tests: a signed-in user, the account tab, the confirm dialogs, the server's state. */
final class AccountScreens {
    static final String PASSWORD = "secret1";

    /** Registers a "client" or "supplier", logs it in through the server and returns it; the app will start signed in. */
    static User signUp(String type, String email) throws Exception {
        Accounts.register(type, email, PASSWORD);
        return Accounts.logIn(email, PASSWORD);
    }

    /** Starts the app (signed in) and opens its last tab, the account tab: client page 3, supplier page 2. */
    static View accountTab(AppHost host) {
        host.launch();
        host.run(700);
        return openAccountTab(host);
    }

    /** Opens the account tab of the home screen on top. */
    static View openAccountTab(AppHost host) {
        FragmentActivity main = (FragmentActivity) host.top();
        TabLayout tabs = main.findViewById(R.id.tab_menu);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        host.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment && fragment.getView().isShown()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no account tab on " + main);
    }

    /** Taps the positive button of the app's confirm dialog (StaticMethods.showCustomDialog). */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
    }

    /** A field of the server's record of this user (the replacement keeps it in memory; no endpoint reads it back). */
    static Object onServer(User user, String field) {
        Map<?, ?> users = (Map<?, ?>) read(read(AppHost.backend(), "store"), "users");
        return read(users.get(user.getId()), field);
    }

    static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
