/*
 * Binds the tags TextView and result ImageView of a ResultsAdapter row holder from a source
 * searched through a ButterKnife.Finder. reset nulls both fields again.
 */
package com.melrator.tradutor.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class ResultsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ResultsAdapter.ViewHolder target, Object source) {
    View view;
    // Tags are looked up before the image, so if the tags view is missing the exception is thrown
    // and imageViewResult is never assigned.
    view = finder.findById(source, R.id.tagsTextView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230860' for field 'tagsTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tagsTextView = (TextView) view;
    view = finder.findById(source, R.id.imageViewResult);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230859' for field 'imageViewResult' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageViewResult = (ImageView) view;
  }

  public static void reset(ResultsAdapter.ViewHolder target) {
    target.tagsTextView = null;
    target.imageViewResult = null;
  }
}
