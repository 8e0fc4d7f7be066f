/*
 * Abstract binding for the more-value layout, a container holding two text views that the subclass
 * keeps private. It stores the MoreValueParam given to setParam. The static inflate and bind
 * factories resolve R.layout.view_more_value through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;
import com.synera.dict.management.MoreValueParam;

/**
 * View references for R.layout.view_more_value: param.string and param.value in two text views.
 */
public abstract class ViewMoreValueBinding extends ViewDataBinding {
  /**
   * Holds the param last given to setParam. getParam returns it, and it is null until one is set.
   */
  @Bindable
  protected MoreValueParam mParam;

  /**
   * Takes no view arguments, because the bound text views are not exposed.
   */
  protected ViewMoreValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setParam(@Nullable MoreValueParam param);

  @Nullable
  public MoreValueParam getParam() {
    return mParam;
  }

  @NonNull
  public static ViewMoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreValueBinding>inflateInternal(inflater, R.layout.view_more_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return ViewDataBinding.<ViewMoreValueBinding>inflateInternal(inflater, R.layout.view_more_value, null, false, component);
  }

  @NonNull
  public static ViewMoreValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.view_more_value.
    return (ViewMoreValueBinding)bind(component, view, R.layout.view_more_value);
  }
}
