/*
 * Binds the word-of-the-day widget layout to typed view fields. inflate loads the layout and hands
 * its root to bind, which looks up each required child by id. bind either builds the binding or
 * throws, naming the first id it could not find. Callers then reach the root through getRoot and
 * the children through the public fields.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synera.dict.R;

public final class WordOfTheDayWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageView imgViewCloud;

  @NonNull
  public final ImageView imgViewLogo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblWord;

  /**
   * Holds the root FrameLayout itself rather than a child, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final FrameLayout viewWidget;

  private WordOfTheDayWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnSearch,
      @NonNull ImageView imgViewCloud, @NonNull ImageView imgViewLogo,
      @NonNull TextView lblTitle, @NonNull TextView lblWord, @NonNull FrameLayout viewWidget) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgViewCloud = imgViewCloud;
    this.imgViewLogo = imgViewLogo;
    this.lblTitle = lblTitle;
    this.lblWord = lblWord;
    this.viewWidget = viewWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordOfTheDayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordOfTheDayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the view by
    // hand; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.word_of_the_day_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordOfTheDayWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; if lblTitle is absent, id equals R.id.lblTitle and later lookups are skipped.
    missingId: {
      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imgViewCloud;
      ImageView imgViewCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCloud == null) {
        break missingId;
      }

      id = R.id.imgViewLogo;
      ImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblWord;
      TextView lblWord = ViewBindings.findChildViewById(rootView, id);
      if (lblWord == null) {
        break missingId;
      }

      // No lookup is done here; the cast assumes the root is a FrameLayout and throws
      // ClassCastException otherwise.
      FrameLayout viewWidget = (FrameLayout) rootView;

      return new WordOfTheDayWidgetBinding((FrameLayout) rootView, btnSearch, imgViewCloud,
          imgViewLogo, lblTitle, lblWord, viewWidget);
    }
    // Turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
