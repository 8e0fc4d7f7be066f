/*
 * Gives callers the WebView of the kickers layout through the final field web, plus static ways to
 * get the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.kickers_view: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate with a null parent,
 * unattached. bind wraps an already inflated view rather than creating one.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.kickers_view: the web view of the kickers row.
 */
public abstract class KickersViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  /**
   * The subclass supplies the WebView it found by id and 0 as the local field count, since it
   * observes nothing.
   */
  protected KickersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  @NonNull
  public static KickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; either way root supplies layout
    // parameters if it is non-null.
    return ViewDataBinding.<KickersViewBinding>inflateInternal(inflater, R.layout.kickers_view, root, attachToRoot, component);
  }

  @NonNull
  public static KickersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KickersViewBinding>inflateInternal(inflater, R.layout.kickers_view, null, false, component);
  }

  @NonNull
  public static KickersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KickersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.kickers_view, because the result is cast to this type.
    return (KickersViewBinding)bind(component, view, R.layout.kickers_view);
  }
}
