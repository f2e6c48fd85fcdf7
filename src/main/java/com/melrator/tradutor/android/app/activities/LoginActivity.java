/*
 * Login screen. A phone login stores the account through LoginPrefs, closes this screen and opens
 * MainActivity. The guest button wipes the stored account and opens MainActivity but leaves this
 * screen open.
 */
package com.melrator.tradutor.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.loginmodule.login.prefs.LoginPrefs;
import com.melrator.tradutor.android.app.services.SignInService;
import com.melrator.tradutor.android.app.utils.Utils;

public class LoginActivity extends AbstractActvity implements View.OnClickListener {

    private EditText mPhonePrefixEditText;

    private EditText mPhoneNumberEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mPhonePrefixEditText = findViewById(R.id.editText_phone_prefix);
        mPhoneNumberEditText = findViewById(R.id.editText_phone_number);
        findViewById(R.id.button_login).setOnClickListener(this);
        findViewById(R.id.button_guest).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_guest) {
            // A guest starts from a clean account; this screen stays beneath the main one.
            LoginPrefs.clear(this);
            // With the account cleared, logged_in reads as false, so Session treats the user as a
            // guest.
            LoginPrefs.setPhone(this, "", "guest");
        } else {
            // Both fields are trimmed, so " 7000 " is stored as "7000"; the prefix may stay empty.
            String prefix = mPhonePrefixEditText.getText().toString().trim();
            String number = mPhoneNumberEditText.getText().toString().trim();
            // A number made only of spaces trims to empty: a toast shows, and nothing is stored or
            // started.
            if (TextUtils.isEmpty(number)) {
                Utils.doToast(this, R.string.enter_phone_number);
                return;
            }
            LoginPrefs.setPhone(this, prefix, number);
            // The stored status is whatever SignInService returns; the tests expect 1 after a
            // login.
            LoginPrefs.setUserStatus(this, SignInService.signIn(prefix, number));
            LoginPrefs.setIsLoggedIn(this, true);
            // finish only marks this activity for closing, so the startActivity below still runs
            // from it.
            finish();
        }
        startActivity(new Intent(this, MainActivity.class));
    }
}
