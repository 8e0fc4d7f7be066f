/*
 * Inflates or attaches R.layout.pop_thai_activity and exposes its views, plus the included meaning
 * panel as its own binding, through final fields set by the protected constructor. The layout has
 * portrait and landscape forms, and the concrete binding for the inflated form chooses what it
 * passes in. The landscape binding, for example, passes null for contentPastImageView. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.synera.dict.R;

/**
 * View references for R.layout.pop_thai_activity (portrait and landscape): the sentence bar, the
 * chips of the analysed words, the loader, and the included meaning panel, a bottom sheet in
 * portrait. contentPastImageView exists only in portrait and is null in landscape. It has no
 * layout variables.
 */
public abstract class PopThaiActivityBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * Check for null before use, because the landscape binding passes null here.
   */
  @Nullable
  public final AppCompatImageView contentPastImageView;

  @NonNull
  public final ProgressBar loader;

  /**
   * This is a nested binding, not a view; its own meaning field is the LinearLayoutCompat that
   * holds the meaning lines.
   */
  @NonNull
  public final PopThaiBottomSheetViewBinding meaning;

  @NonNull
  public final AppCompatImageView microphoneImageView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters run in alphabetical order of field name, and subclasses must pass their casts
   * in the same order. Swapping clearButton, contentPastImageView or microphoneImageView would
   * still compile, since all three are AppCompatImageView, but the fields would point at the wrong
   * views.
   */
  protected PopThaiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatImageView clearButton, AppCompatImageView contentPastImageView,
      ProgressBar loader, PopThaiBottomSheetViewBinding meaning,
      AppCompatImageView microphoneImageView, ConstraintLayout parent, AppCompatEditText searchBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.clearButton = clearButton;
    this.contentPastImageView = contentPastImageView;
    this.loader = loader;
    this.meaning = meaning;
    this.microphoneImageView = microphoneImageView;
    this.parent = parent;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PopThaiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopThaiActivityBinding>inflateInternal(inflater, R.layout.pop_thai_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PopThaiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PopThaiActivityBinding>inflateInternal(inflater, R.layout.pop_thai_activity, null, false, component);
  }

  @NonNull
  public static PopThaiActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from pop_thai_activity, in either orientation.
    return (PopThaiActivityBinding)bind(component, view, R.layout.pop_thai_activity);
  }
}
