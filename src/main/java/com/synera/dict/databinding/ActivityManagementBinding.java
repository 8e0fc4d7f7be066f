/*
 * Holds typed references to the management screen's toolbar and list. It provides static inflate
 * and bind factories that delegate to ViewDataBinding. The overloads without a component argument
 * fill in DataBindingUtil's default component and then call the deprecated variants.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.R;

/**
 * View references for R.layout.activity_management: toolbar and the management list. It has no
 * layout variables.
 */
public abstract class ActivityManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvManagement;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass provides these views from its slot array. _localFieldCount is zero because
   * nothing in this layout is observed.
   */
  protected ActivityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvManagement, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvManagement = rcvManagement;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated views join root or only take layout parameters from
   * it.
   */
  @NonNull
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementBinding>inflateInternal(inflater, R.layout.activity_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so attaching the returned root is left to the caller.
   */
  @NonNull
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementBinding>inflateInternal(inflater, R.layout.activity_management, null, false, component);
  }

  /**
   * Wraps an existing view tree built from this layout.
   */
  @NonNull
  public static ActivityManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have come from
    // R.layout.activity_management.
    return (ActivityManagementBinding)bind(component, view, R.layout.activity_management);
  }
}
