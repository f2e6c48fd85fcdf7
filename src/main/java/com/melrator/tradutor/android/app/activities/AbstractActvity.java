/*
 * Gives every activity of the app the same action bar, a custom layout shown in place of the
 * title.
 */
package com.melrator.tradutor.android.app.activities;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.melrator.tradutor.android.app.R;

public abstract class AbstractActvity extends FragmentActivity {

    protected ActionBar mActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the window's theme has no action bar; the bar is then left alone, and
        // subclasses must check before using it.
        mActionBar = getActionBar();
        if (mActionBar != null) {
            mActionBar.setCustomView(R.layout.action_bar);
            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);
        }
    }
}
