/*
 * Binds the search field, results label and results list of a LocalSearchResultsFragment view by
 * id. If any is missing, it throws IllegalStateException naming the field. Lookups run in order,
 * so a failure leaves earlier fields set and later ones untouched. reset nulls all three, and no
 * listeners are attached here.
 */
package com.melrator.tradutor.android.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class LocalSearchResultsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LocalSearchResultsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.editText_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230826' for field 'mSearchEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSearchEditText = (EditText) view;
    view = finder.findById(source, R.id.textView_results_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230827' for field 'mResultsTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mResultsTextView = (TextView) view;
    view = finder.findById(source, R.id.listView_results);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230840' for field 'mResultsListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mResultsListView = (ListView) view;
  }

  /**
   * Clears exactly the three fields inject sets, dropping the fragment's references to those
   * views.
   */
  public static void reset(LocalSearchResultsFragment target) {
    target.mSearchEditText = null;
    target.mResultsTextView = null;
    target.mResultsListView = null;
  }
}
