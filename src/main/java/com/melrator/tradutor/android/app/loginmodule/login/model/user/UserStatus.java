/*
 * Immutable account status in the form LoginPrefs stores: a status int meant to match UserType's
 * int values, a credit count and the next billing date.
 */
package com.melrator.tradutor.android.app.loginmodule.login.model.user;

import java.util.Date;

public class UserStatus {

    private final int mUserStatus;

    private final int mNumberOfCredits;

    /**
     * Kept as given, not copied, so a caller who changes that Date changes this status too.
     */
    private final Date mNextBillingDate;

    public UserStatus(int userStatus, int numberOfCredits, Date nextBillingDate) {
        mUserStatus = userStatus;
        mNumberOfCredits = numberOfCredits;
        mNextBillingDate = nextBillingDate;
    }

    public int getUserStatus() {
        return mUserStatus;
    }

    public int getNumberOfCredits() {
        return mNumberOfCredits;
    }

    public Date getNextBillingDate() {
        return mNextBillingDate;
    }
}
