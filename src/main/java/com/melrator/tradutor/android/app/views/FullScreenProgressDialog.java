/*
 * A full-screen progress dialog that neither Back nor a touch outside can dismiss; show(message)
 * sets the text before showing it.
 */
package com.melrator.tradutor.android.app.views;

import android.app.ProgressDialog;
import android.content.Context;

public class FullScreenProgressDialog extends ProgressDialog {

    public FullScreenProgressDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
        setCancelable(false);
    }

    public void show(String message) {
        setMessage(message);
        show();
    }
}
