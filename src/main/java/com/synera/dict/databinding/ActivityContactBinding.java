/*
 * A base class for the activity_contact layout that exposes the toolbar and the list as final
 * fields and has no variables. The inflate and bind overloads return an ActivityContactBinding,
 * fill in DataBindingUtil's default component when none is passed, and hand
 * R.layout.activity_contact to ViewDataBinding.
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
 * View references for R.layout.activity_contact: toolbar and the contact list. It has no layout
 * variables.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 2 by ActivityContactBindingImpl.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Filled from binding slot 1.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are assigned after the super call and never change.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the view to root only if attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_contact view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
