/*
 * Provides inflate and bind helpers for R.layout.in_app_purchase_activity and holds no view
 * fields, so the root is reached only through getRoot(). Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Inflation runs through inflateInternal with the layout
 * id, and bind runs the base bind lookup with the same id before casting to this type.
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
 * View references for R.layout.in_app_purchase_activity. It has no views with ids and no
 * layout variables.
 */
public abstract class InAppPurchaseActivityBinding extends ViewDataBinding {
  /**
   * Passes the root view and the observed-field count straight to the base class; there are no
   * views to keep.
   */
  protected InAppPurchaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InAppPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged. With attachToRoot true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppPurchaseActivityBinding>inflateInternal(inflater, R.layout.in_app_purchase_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InAppPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<InAppPurchaseActivityBinding>inflateInternal(inflater, R.layout.in_app_purchase_activity, null, false, component);
  }

  @NonNull
  public static InAppPurchaseActivityBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppPurchaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.in_app_purchase_activity, because the result is cast to this type.
    return (InAppPurchaseActivityBinding)bind(component, view, R.layout.in_app_purchase_activity);
  }
}
