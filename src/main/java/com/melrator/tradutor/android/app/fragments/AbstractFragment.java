/*
 * Base for the screens shown in MainActivity's container. A subclass inflates through inflateUi,
 * which binds its annotated views and then calls initUi; the subclasses here call initListeners
 * and initData from initUi. Navigation replaces the container's fragment and may push a back-stack
 * entry named after the screen being left, and the Up arrow pops that entry.
 */
package com.melrator.tradutor.android.app.fragments;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.model.store.StoreItem;
import com.nostra13.universalimageloader.core.ImageLoader;

/** A screen of MainActivity. Up pops the back stack. */
public abstract class AbstractFragment extends Fragment {

    /**
     * Taken when the fragment is constructed; App.onCreate initialises the loader before any
     * activity starts.
     */
    protected ImageLoader mImageLoader = ImageLoader.getInstance();

    protected abstract String getName();

    protected abstract void initUi(View rootView);

    protected abstract void initListeners();

    protected abstract void initData();

    protected View inflateUi(LayoutInflater inflater, ViewGroup container, int layoutId) {
        View rootView = inflater.inflate(layoutId, container, false);
        // Injection must come before initUi, which reads the injected fields; without it those
        // fields would still be null.
        ButterKnife.inject(this, rootView);
        initUi(rootView);
        return rootView;
    }

    protected void setOnSearchAction(TextView searchTextView) {
        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the field handles them as usual; only the
                // search key reruns initData.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                initData();
                return true;
            }
        });
    }

    protected void setHasBackButton(boolean hasBackButton) {
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(hasBackButton);
        }
    }

    /**
     * Replaces whatever the container holds. The entry is named by getName of this fragment, the
     * one being left, so popping it brings this screen back.
     */
    protected void showFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(getName());
        }
        transaction.commit();
    }

    /** Opens DetailsFragment for the item; Save is offered only for a new one. */
    protected void showDetails(int containerId, StoreItem storeItem, boolean forNewItem) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("pictionary.extras.pic.details", storeItem);
        arguments.putBoolean("pictionary.extras.pic.for_new_item", forNewItem);
        // Always pushed on the back stack, so Up or Back returns to the screen that opened the
        // details.
        showFragment(containerId, DetailsFragment.newInstance(arguments), true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow pops one entry; with an empty back stack there is nothing to pop and the
        // call does nothing.
        if (item.getItemId() == android.R.id.home) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
