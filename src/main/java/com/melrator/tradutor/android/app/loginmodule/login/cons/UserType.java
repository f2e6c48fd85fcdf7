/*
 * Account states, with the ints that LoginPrefs stores; 0, the stored default, matches none of
 * them.
 */
package com.melrator.tradutor.android.app.loginmodule.login.cons;

public enum UserType {
    ACTIVE(1), TOBE_CANCELED(2), CANCELED(3), DISABLED(4);

    private final int mIntValue;

    UserType(int intValue) {
        mIntValue = intValue;
    }

    public int getIntValue() {
        return mIntValue;
    }
}
