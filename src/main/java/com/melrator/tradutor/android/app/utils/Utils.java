/*
 * Static helpers for dialogs, toasts, looking up a drawable by name, the platform version, network
 * state and day counts; they keep no state.
 */
package com.melrator.tradutor.android.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.Toast;

import java.util.Date;

public class Utils {

    public static void showDialog(Context context, String title, String message,
            String positive, String negative, DialogInterface.OnClickListener listener) {
        // Both buttons share one listener, which tells them apart by its which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener).show();
    }

    public static void doToast(Context context, int resId) {
        doToast(context, context.getString(resId));
    }

    public static void doToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getResourceIdentifier(Context context, String name) {
        // Returns 0 when no drawable in this package has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** True before Honeycomb, which brought the property animators. */
    public static boolean isGingerbread() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasActiveNetworkConnection(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no default network the info is null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Days from now to the date, a part of a day counting as a whole one. */
    public static int getDateDifferenceFromToday(Date date) {
        // Dividing as a double keeps the fraction for ceil: a date 5 days minus one minute ahead
        // gives about 4.9993, which becomes 5, and a date half a day past gives -0.5, which
        // becomes 0.
        return (int) Math.ceil((date.getTime() - System.currentTimeMillis())
                / (double) DateUtils.DAY_IN_MILLIS);
    }
}
