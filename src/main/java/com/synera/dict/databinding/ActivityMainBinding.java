/*
 * Holds typed references to the main layout's toolbar and its FrameLayout container. It provides
 * static inflate and bind factories that delegate to ViewDataBinding, which builds the concrete
 * subclass. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.activity_main: the toolbar and the container the
 * search screen is added to. It has no layout variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This field named root is the FrameLayout container. It is not the layout's top view, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor's root parameter shadows the field, which is why the assignment goes through
   * this.root.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true, the views are added to the given parent. If it is false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Uses views that already exist and inflates nothing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_main, because the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
