/*
 * Declares the about row's single layout variable, an AboutParam, and exposes no view fields
 * because none of the layout's views is mapped by id. The subclass stores the variable, watches it
 * for changes and writes two text views from it. Callers inflate view_about or bind a view already
 * inflated from it, then supply data through setParam.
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
import com.synera.dict.about.AboutParam;

/**
 * View references for R.layout.view_about: param.string (a resource) and param.string2 (text) in
 * two text views.
 */
public abstract class ViewAboutBinding extends ViewDataBinding {
  @Bindable
  protected AboutParam mParam;

  /**
   * The subclass passes 1 for _localFieldCount, the slot that watches the AboutParam.
   */
  protected ViewAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's version also moves change observation to the new value and schedules a rebind.
   */
  public abstract void setParam(@Nullable AboutParam param);

  @Nullable
  public AboutParam getParam() {
    // Null until setParam is called, and null again after setParam(null).
    return mParam;
  }

  @NonNull
  public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAboutBinding>inflateInternal(inflater, R.layout.view_about, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAboutBinding>inflateInternal(inflater, R.layout.view_about, null, false, component);
  }

  @NonNull
  public static ViewAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_about, because the result is cast to this type.
    return (ViewAboutBinding)bind(component, view, R.layout.view_about);
  }
}
