/*
 * A data-binding base class for the activity_about2 layout. The inflate overloads and bind return
 * an ActivityAbout2Binding, filling in DataBindingUtil's default component when the caller gives
 * none. The component-taking forms do the work, passing the layout id to ViewDataBinding, which
 * creates the binding for that layout.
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
 * View references for R.layout.activity_about2, which no screen uses. It has no views with ids and
 * no variables.
 */
public abstract class ActivityAbout2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observables the binding tracks; ActivityAbout2BindingImpl passes
   * 0.
   */
  protected ActivityAbout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null, in which case no parent
   * supplies layout params.
   */
  @NonNull
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbout2Binding>inflateInternal(inflater, R.layout.activity_about2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbout2Binding>inflateInternal(inflater, R.layout.activity_about2, null, false, component);
  }

  /**
   * Wraps an already inflated activity_about2 view instead of inflating a new one.
   */
  @NonNull
  public static ActivityAbout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAbout2Binding)bind(component, view, R.layout.activity_about2);
  }
}
