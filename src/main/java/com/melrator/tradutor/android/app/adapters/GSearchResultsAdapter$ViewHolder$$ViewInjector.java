/*
 * Binds the one required ImageView of a GSearchResultsAdapter row holder from a source searched
 * through a ButterKnife.Finder, and throws IllegalStateException if it is absent.
 */
package com.melrator.tradutor.android.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class GSearchResultsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GSearchResultsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.imageViewPicture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230854' for field 'imageViewPicture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageViewPicture = (ImageView) view;
  }

  /**
   * Only the holder's reference is dropped; the view itself is untouched.
   */
  public static void reset(GSearchResultsAdapter.ViewHolder target) {
    target.imageViewPicture = null;
  }
}
