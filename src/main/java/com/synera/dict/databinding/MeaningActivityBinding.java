/*
 * Declares a binding for R.layout.meaning_activity that exposes no views and holds no variables,
 * so it serves only to inflate or bind that layout and keep the root. The inflate overloads pass
 * DataBindingUtil.getDefaultComponent() when no component is given and inflate with a null,
 * unattached parent when no parent is given; bind wraps a view already inflated from the layout.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * Binding for R.layout.meaning_activity, which no screen inflates: a bare root with no views or
 * variables.
 */
public abstract class MeaningActivityBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; the subclass gives 0 local fields.
   */
  protected MeaningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeaningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeaningActivityBinding>inflateInternal(inflater, R.layout.meaning_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeaningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeaningActivityBinding>inflateInternal(inflater, R.layout.meaning_activity, null, false, component);
  }

  @NonNull
  public static MeaningActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from R.layout.meaning_activity yields a binding this cast accepts.
    return (MeaningActivityBinding)bind(component, view, R.layout.meaning_activity);
  }
}
