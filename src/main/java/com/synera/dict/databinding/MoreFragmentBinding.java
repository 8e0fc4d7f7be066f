/*
 * Inflates or attaches R.layout.more_fragment and exposes its root view as a typed field. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. The twin hands the layout id to ViewDataBinding,
 * and the concrete binding it returns fills root through the protected constructor.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.more_fragment. The field root is the layout's root view
 * itself, so callers get it as a ConstraintLayout. It has no layout variables.
 */
public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount is how many observable fields the subclass watches for changes; the
   * implementation passes 0 because the layout binds nothing.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from more_fragment; the default component is looked up
    // again on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.more_fragment, because the result is cast to this type.
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
