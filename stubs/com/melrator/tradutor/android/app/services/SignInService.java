/*
 * Stand-in for the sign-in and account service, which can't be had here. Every sign-in is answered
 * with an unpaid account: active, no credits, the next billing date a month away.
 */
package com.melrator.tradutor.android.app.services;

import com.melrator.tradutor.android.app.loginmodule.login.cons.UserType;
import com.melrator.tradutor.android.app.loginmodule.login.model.user.UserStatus;

import java.util.Calendar;

public class SignInService {

    public static UserStatus signIn(String phonePrefix, String phoneNumber) {
        Calendar nextBillingDate = Calendar.getInstance();
        nextBillingDate.add(Calendar.MONTH, 1);
        return new UserStatus(UserType.ACTIVE.getIntValue(), 0, nextBillingDate.getTime());
    }
}
