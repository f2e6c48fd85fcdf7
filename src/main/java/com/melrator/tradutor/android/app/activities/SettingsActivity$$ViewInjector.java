/*
 * Binds SettingsActivity's views and click handlers from a source searched through a
 * ButterKnife.Finder, and clears them again. inject looks up each id in turn and throws
 * IllegalStateException at the first one that is missing. Each view it finds is cast into its
 * field, and listeners that forward to the activity's handler methods are attached. reset nulls
 * the four view fields so the activity no longer holds them. inject must run before any field or
 * handler is used; SettingsActivity.onCreate calls it right after setContentView.
 */
package com.melrator.tradutor.android.app.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class SettingsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingsActivity target, Object source) {
    View view;
    // A missing required view fails here at once, so no field is left null to fail later on first
    // use.
    view = finder.findById(source, R.id.textView_user_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230792' for field 'mUserStatusTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUserStatusTextView = (TextView) view;
    view = finder.findById(source, R.id.editText_settings_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230794' for field 'mPhoneNumberEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPhoneNumberEditText = (EditText) view;
    view = finder.findById(source, R.id.checkBox_sounds);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230798' for field 'mSoundsCheckBox' and method 'onToggleSound' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSoundsCheckBox = (CheckBox) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onToggleSound(p1);
        }
      });
    view = finder.findById(source, R.id.button_logout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230795' for field 'mLogoutButton' and method 'onLogout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLogoutButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onLogout();
        }
      });
    // The container gets no field, only a click listener, which is why reset has nothing to clear
    // for it.
    view = finder.findById(source, R.id.container_checkbox);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230796' for method 'onSoundCheckBoxClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onSoundCheckBoxClicked();
        }
      });
  }

  /**
   * Only the activity's references are dropped; the listeners stay attached to the views
   * themselves.
   */
  public static void reset(SettingsActivity target) {
    target.mUserStatusTextView = null;
    target.mPhoneNumberEditText = null;
    target.mSoundsCheckBox = null;
    target.mLogoutButton = null;
  }
}
