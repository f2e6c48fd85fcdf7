/*
 * Each call opens the private "login" preferences and reads or writes one group of keys. Every
 * write uses commit, so the values are on disk when the call returns. setUserStatus spreads a
 * UserStatus over three keys, and getUserStatus joins them back.
 */
package com.melrator.tradutor.android.app.loginmodule.login.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrator.tradutor.android.app.loginmodule.login.model.user.UserStatus;

import java.util.Date;

/**
 * The account of the last login: phone, login state and status. A fresh or cleared account has
 * status 0, which is no UserType, and no credits.
 */
public class LoginPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /**
     * Removes every key, the phone included; PrefsManager's "settings" file is separate and keeps
     * its values.
     */
    public static void clear(Context context) {
        prefs(context).edit().clear().commit();
    }

    public static String getPhonePrefix(Context context) {
        return prefs(context).getString("phone_prefix", "");
    }

    public static String getPhoneNumber(Context context) {
        return prefs(context).getString("phone_number", "");
    }

    public static void setPhone(Context context, String prefix, String number) {
        prefs(context).edit().putString("phone_prefix", prefix)
                .putString("phone_number", number).commit();
    }

    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean("logged_in", false);
    }

    public static void setIsLoggedIn(Context context, boolean isLoggedIn) {
        prefs(context).edit().putBoolean("logged_in", isLoggedIn).commit();
    }

    public static UserStatus getUserStatus(Context context) {
        SharedPreferences prefs = prefs(context);
        // Missing keys give status 0, 0 credits and a billing date at 0 ms, the epoch.
        return new UserStatus(prefs.getInt("user_status", 0), prefs.getInt("credits", 0),
                getNextBillingDate(context));
    }

    public static void setUserStatus(Context context, UserStatus userStatus) {
        // The billing date must be non-null; it is stored as milliseconds since the epoch.
        prefs(context).edit().putInt("user_status", userStatus.getUserStatus())
                .putInt("credits", userStatus.getNumberOfCredits())
                .putLong("next_billing_date", userStatus.getNextBillingDate().getTime()).commit();
    }

    public static Date getNextBillingDate(Context context) {
        // The default of 0 is the epoch, long past, so Utils.getDateDifferenceFromToday gives a
        // negative count for a fresh account.
        return new Date(prefs(context).getLong("next_billing_date", 0));
    }
}
