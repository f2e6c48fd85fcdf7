/*
 * Shows and edits user settings: the stored phone number, the account status text, a sounds toggle
 * and a logout or sign-in button. onCreate inflates the layout, binds the views through
 * ButterKnife.inject and sets up the action bar's up button and title. initSettings then fills the
 * views from LoginPrefs and PrefsManager. Handlers bound by the injector write the sound
 * preference back. On logout they clear the logged-in flag, open LoginActivity, send a logout
 * broadcast and close this screen.
 */
package com.melrator.tradutor.android.app.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melrator.tradutor.android.app.App;
import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.loginmodule.login.cons.UserType;
import com.melrator.tradutor.android.app.loginmodule.login.prefs.LoginPrefs;
import com.melrator.tradutor.android.app.loginmodule.login.prefs.PrefsManager;
import com.melrator.tradutor.android.app.utils.Utils;

public class SettingsActivity extends AbstractActvity {

    @InjectView(R.id.textView_user_status)
    TextView mUserStatusTextView;

    @InjectView(R.id.editText_settings_number)
    EditText mPhoneNumberEditText;

    @InjectView(R.id.checkBox_sounds)
    CheckBox mSoundsCheckBox;

    @InjectView(R.id.button_logout)
    Button mLogoutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // This must come after setContentView, because the injector searches the inflated layout
        // and throws if a required view is absent.
        ButterKnife.inject(this);

        if(mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            // Set the activity title
            TextView titleTextView = mActionBar.getCustomView()
                    .findViewById(R.id.action_bar_title);
            titleTextView.setText(getString(R.string.title_activity_settings));
        }
        initSettings();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home) {
            // The up arrow only closes this screen; the item is still passed on to the superclass.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void initSettings() {
        Context context = App.getInstance().getApplicationContext();

        // Prefix and number are joined as they are, so prefix "+1" and number "5551234" give
        // "+15551234". The text is shown only when it is non-empty, is not "guest" in any case,
        // and the user is logged in.
        String phoneNumber = LoginPrefs.getPhonePrefix(context) + LoginPrefs.getPhoneNumber(context);
        boolean isGuest = !LoginPrefs.isLoggedIn(context);

        if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.equalsIgnoreCase("guest") && !isGuest) {
            mPhoneNumberEditText.setText(phoneNumber);
        }

        // This default text stays for any status code that none of the branches below match.
        String ustat = getString(R.string.t_166);

        int status = LoginPrefs.getUserStatus(context).getUserStatus();

        // ACTIVE and TOBE_CANCELED share the same status text.
        if (status == UserType.ACTIVE.getIntValue() || status == UserType.TOBE_CANCELED.getIntValue()) {
            ustat = getString(R.string.t_148);
        } else if (status == UserType.CANCELED.getIntValue()) {
            ustat = getString(R.string.t_149_1);
        } else if (status == UserType.DISABLED.getIntValue()) {
            ustat = getString(R.string.t_149);
        }

        mUserStatusTextView.setText(ustat);

        boolean isSoundOn = PrefsManager.areSoundsEnabled(context);
        // When this changes the box's state, it fires the checked listener, which writes the same
        // value back through onToggleSound.
        mSoundsCheckBox.setChecked(isSoundOn);

        // Logged-in users and guests see different button labels, but both labels lead to
        // onLogout.
        if (LoginPrefs.isLoggedIn(context)) {
            mLogoutButton.setText(getString(R.string.t_151));
        } else {
            //guest
            mLogoutButton.setText(getString(R.string.t_152));
        }
    }

    @OnClick(R.id.button_logout)
    public void onLogout() {

        // A logged-in user must confirm in a dialog first, where the positive button goes to login
        // and the negative one just dismisses. Guests skip the dialog.
        boolean isGuest = !LoginPrefs.isLoggedIn(this);

        if (!isGuest) {
            Utils.showDialog(this, "", getString(R.string.t_142),
                    getString(R.string.t_144), getString(R.string.t_143),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                toTheLoginScreen();
                            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                dialog.dismiss();
                            }

                        }
                    });
        } else { //guest, no confirmation needed
            toTheLoginScreen();
        }

    }

    private void toTheLoginScreen() {
        // The logged-in flag is cleared before the login screen starts and the broadcast goes out.
        // finish then removes this screen, so Back does not return to it.
        LoginPrefs.setIsLoggedIn(this, false);
        Intent login = new Intent(this, LoginActivity.class);
        startActivity(login);
        sendBroadcast(new Intent("pictionary.action.LOGOUT"));
        finish();
    }

    @OnCheckedChanged(R.id.checkBox_sounds)
    public void onToggleSound(boolean isOn) {
        // The preference is saved through the application context rather than through this
        // activity.
        PrefsManager.setSoundsEnabled(App.getInstance().getApplicationContext(), isOn);
    }

    @OnClick(R.id.container_checkbox)
    public void onSoundCheckBoxClicked() {
        // Tapping the row around the box toggles it, which fires the checked listener and so saves
        // the new state.
        mSoundsCheckBox.toggle();
    }

}
