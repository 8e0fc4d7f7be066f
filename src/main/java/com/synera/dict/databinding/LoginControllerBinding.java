/*
 * Gives callers the FragmentContainerView of the login controller layout through the final field
 * navHost, plus static ways to get the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.login_controller, filling in
 * DataBindingUtil.getDefaultComponent() or a null, unattached parent when those are not given.
 * bind wraps a view that is already inflated.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.synera.dict.R;

/**
 * View references for R.layout.login_controller: the navigation host of the sign-in pages. It has
 * no layout variables.
 */
public abstract class LoginControllerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  /**
   * The subclass passes the container view it found by id and a local field count of 0.
   */
  protected LoginControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }

  @NonNull
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginControllerBinding>inflateInternal(inflater, R.layout.login_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout parameters from one, and the views come back detached.
    return ViewDataBinding.<LoginControllerBinding>inflateInternal(inflater, R.layout.login_controller, null, false, component);
  }

  @NonNull
  public static LoginControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to LoginControllerBinding holds only for views of R.layout.login_controller.
    return (LoginControllerBinding)bind(component, view, R.layout.login_controller);
  }
}
