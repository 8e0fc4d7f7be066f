/*
 * Abstract binding for the more-row layout that exposes an icon view and a text view and observes
 * nothing. The static inflate and bind factories resolve R.layout.view_more through
 * ViewDataBinding. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component. Because there are no layout variables, callers fill both
 * views directly after inflating.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.view_more: icon and text, which MoreAdapter sets itself. It has no
 * layout variables.
 */
public abstract class ViewMoreBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once in the constructor from views the subclass
   * located.
   */
  @NonNull
  public final AppCompatImageView ivIc;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The local field count is passed straight to the base class. The subclass passes zero because
   * nothing is observed.
   */
  protected ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIc, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIc = ivIc;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.view_more, null, false, component);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.view_more.
    return (ViewMoreBinding)bind(component, view, R.layout.view_more);
  }
}
