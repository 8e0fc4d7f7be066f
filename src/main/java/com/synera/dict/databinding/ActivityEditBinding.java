/*
 * Holds typed references to the views of the edit layout and provides static factories that either
 * inflate that layout or wrap views already inflated from it. Every factory ends in
 * ViewDataBinding, which builds the concrete subclass and hands the views to the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.R;

/**
 * View references for R.layout.activity_edit: the select-all row with its check box and the list
 * of rows to select for deletion. It has no layout variables.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes in the views it located. _localFieldCount tells the base class how many
   * observable objects it may track, and the implementation shown passes zero.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, ConstraintLayout clAll, RecyclerView rvHistory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.clAll = clAll;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true, the new views are added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_edit.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
