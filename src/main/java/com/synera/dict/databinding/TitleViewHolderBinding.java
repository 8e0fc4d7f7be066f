/*
 * Exposes a section title and its link button, and provides the static calls that yield them.
 * inflate creates title_view_holder, optionally against a parent, and bind wraps a view already
 * inflated from it. The undeprecated overloads add DataBindingUtil's default component and defer
 * to deprecated ones, which pass the layout id to ViewDataBinding for the matching subclass.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.title_view_holder: a section title and its link button.
 */
public abstract class TitleViewHolderBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's array; click handling is left to whoever holds the
   * binding.
   */
  @NonNull
  public final Button linkButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Button precedes TextView here, and the subclass passes its slots in this order.
   */
  protected TitleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button linkButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkButton = linkButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static TitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleViewHolderBinding>inflateInternal(inflater, R.layout.title_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<TitleViewHolderBinding>inflateInternal(inflater, R.layout.title_view_holder, null, false, component);
  }

  @NonNull
  public static TitleViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.title_view_holder, because the result is cast to this type.
    return (TitleViewHolderBinding)bind(component, view, R.layout.title_view_holder);
  }
}
