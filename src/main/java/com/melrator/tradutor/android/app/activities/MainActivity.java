/*
 * Hosts the app's screens as fragments in main_container, starting with the home list. It closes
 * itself when a logout broadcast arrives, and its settings menu item opens SettingsActivity.
 */
package com.melrator.tradutor.android.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.fragments.LocalSearchResultsFragment;

public class MainActivity extends AbstractActvity {

    /**
     * Finishes on any broadcast that matches the logout action registered in onCreate; the tests
     * expect the settings screen's logout to send it.
     */
    private final BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragments it held, so adding the home
        // list again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new LocalSearchResultsFragment()).commit();
        }
        registerReceiver(mLogoutReceiver, new IntentFilter("pictionary.action.LOGOUT"));
    }

    @Override
    protected void onDestroy() {
        // Must stay paired with the registration in onCreate, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(mLogoutReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
