/*
 * Binds the required name TextView of a PicsAdapter row holder from a source searched through a
 * ButterKnife.Finder, and throws IllegalStateException if it is absent.
 */
package com.melrator.tradutor.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class PicsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PicsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.picName);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131230856' for field 'picName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.picName = (TextView) view;
  }

  /**
   * Nulls the holder's single field.
   */
  public static void reset(PicsAdapter.ViewHolder target) {
    target.picName = null;
  }
}
