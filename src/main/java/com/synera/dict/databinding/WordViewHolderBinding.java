/*
 * Holds the word row's three views as final fields and offers static inflate and bind methods,
 * which build the concrete binding for R.layout.word_view_holder through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component on to the component
 * overloads.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.word_view_holder: a word row with its Pop Thai and reload
 * icons.
 */
public abstract class WordViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popThaiImageView;

  @NonNull
  public final ImageView reloadImageView;

  @NonNull
  public final TextView wordTextView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots.
   */
  protected WordViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popThaiImageView, ImageView reloadImageView, TextView wordTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popThaiImageView = popThaiImageView;
    this.reloadImageView = reloadImageView;
    this.wordTextView = wordTextView;
  }

  /**
   * With attachToRoot true, the row is added to root at once.
   */
  @NonNull
  public static WordViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so callers cannot inflate a different layout into this type.
   */
  @NonNull
  @Deprecated
  public static WordViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordViewHolderBinding>inflateInternal(inflater, R.layout.word_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static WordViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the row has no parent and no layout params from one
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static WordViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordViewHolderBinding>inflateInternal(inflater, R.layout.word_view_holder, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static WordViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.word_view_holder, because the result is cast to this type.
    return (WordViewHolderBinding)bind(component, view, R.layout.word_view_holder);
  }
}
