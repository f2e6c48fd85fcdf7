/*
 * Binds the views of a DetailsFragment layout to its fields and attaches its four click handlers,
 * throwing IllegalStateException as soon as a required view is missing. inject looks up each id
 * through the Finder on the given source, casts the view and stores it on the target. reset
 * afterwards nulls the four stored view fields. The error messages name the field and/or method
 * that needed each view.
 */
package com.melrator.tradutor.android.app.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.R;

public class DetailsFragment$$ViewInjector {
  /**
   * Lookups run in a fixed order, so a missing view stops binding right there: fields set earlier
   * stay set, and later fields and listeners stay as they were.
   */
  public static void inject(ButterKnife.Finder finder, final DetailsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.imageView_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230802' for field 'mItemImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mItemImageView = (ImageView) view;
    view = finder.findById(source, R.id.textView_item_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230848' for field 'mItemTitleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mItemTitleTextView = (TextView) view;
    view = finder.findById(source, R.id.textView_translation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230847' for field 'mTranslationTagTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTranslationTagTextView = (TextView) view;
    view = finder.findById(source, R.id.button_save);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230844' for field 'mSaveButton' and method 'onSave' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSaveButton = (ImageButton) view;
    // The save button is both stored and wired; the listener captures target, so a click always
    // calls onSave on this same fragment instance.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onSave();
      }
    });
    // The credits, translate and camera views are looked up only to receive listeners and are
    // never stored, which is why reset has nothing to clear for them.
    view = finder.findById(source, R.id.google_credits);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230845' for method 'onGoogle' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onGoogle();
      }
    });
    view = finder.findById(source, R.id.button_translate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230842' for method 'onTranslate' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onTranslate();
      }
    });
    view = finder.findById(source, R.id.button_camera);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          "2131230829' for method 'onCamera' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCamera();
      }
    });
  }

  /**
   * Clears only the four stored fields; the click listeners attached by inject remain on their
   * views.
   */
  public static void reset(DetailsFragment target) {
    target.mItemImageView = null;
    target.mItemTitleTextView = null;
    target.mTranslationTagTextView = null;
    target.mSaveButton = null;
  }
}
