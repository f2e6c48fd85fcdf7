/*
 * Binds the search field, results grid and results label of a GSearchResultsFragment view by id.
 * If any is missing, it throws IllegalStateException naming the field. Fields are filled in order,
 * so a failure leaves earlier ones set. reset puts all three back to null, and no click listeners
 * are attached here.
 */
package com.melrator.tradutor.android.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class GSearchResultsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GSearchResultsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.editText_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230826' for field 'mSearchEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSearchEditText = (EditText) view;
    view = finder.findById(source, R.id.gridView_google_results);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230828' for field 'mGoogleResultsGridView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGoogleResultsGridView = (GridView) view;
    view = finder.findById(source, R.id.textView_results_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230827' for field 'mResultsTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mResultsTextView = (TextView) view;
  }

  /**
   * Clears exactly the three fields inject sets, dropping the fragment's references to those
   * views.
   */
  public static void reset(GSearchResultsFragment target) {
    target.mSearchEditText = null;
    target.mGoogleResultsGridView = null;
    target.mResultsTextView = null;
  }
}
