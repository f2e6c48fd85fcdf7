/*
 * Answers whether the user is a guest by reading the stored login flag on every call, with no
 * state of its own.
 */
package com.melrator.tradutor.android.app.loginmodule.login.model.user;

import com.melrator.tradutor.android.app.App;
import com.melrator.tradutor.android.app.loginmodule.login.prefs.LoginPrefs;

public class Session {

    private static final Session INSTANCE = new Session();

    public static Session getInstance() {
        return INSTANCE;
    }

    public boolean isGuest() {
        // Needs App.onCreate to have run, since App.getInstance is the Context used.
        return !LoginPrefs.isLoggedIn(App.getInstance());
    }
}
