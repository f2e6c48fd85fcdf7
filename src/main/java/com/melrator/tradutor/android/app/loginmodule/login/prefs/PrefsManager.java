/*
 * Stores app settings, for now only the sounds switch, in a "settings" preferences file apart from
 * the login one, so clearing the account leaves them in place.
 */
package com.melrator.tradutor.android.app.loginmodule.login.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean areSoundsEnabled(Context context) {
        // A switch that was never set counts as on, so a fresh install has sounds enabled.
        return prefs(context).getBoolean("sounds_enabled", true);
    }

    public static void setSoundsEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("sounds_enabled", enabled).commit();
    }
}
