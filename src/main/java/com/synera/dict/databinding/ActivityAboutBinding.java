/*
 * A base class for the activity_about layout that holds the toolbar plus the param and callback
 * variables; the subclass's setters fill the variables and its bindings read them. The inflate and
 * bind overloads return an ActivityAboutBinding, use DataBindingUtil's default component when none
 * is given, and pass R.layout.activity_about to ViewDataBinding.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;
import com.synera.dict.activity.callback.AboutCallback;
import com.synera.dict.activity.param.AboutParam;

/**
 * View references for R.layout.activity_about: param's version text and download button label and
 * state, and the button's click to callback.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AboutParam mParam;

  @Bindable
  protected AboutCallback mCallback;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar comes from binding slot 3 in ActivityAboutBindingImpl and has no bound
    // expressions.
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the Impl can also register param for change tracking and set its dirty flag.
   */
  public abstract void setParam(@Nullable AboutParam param);

  @Nullable
  public AboutParam getParam() {
    return mParam;
  }

  /**
   * The Impl stores the callback and flags a rebind, but registers nothing.
   */
  public abstract void setCallback(@Nullable AboutCallback callback);

  @Nullable
  public AboutCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null; the view is attached to it only if attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
