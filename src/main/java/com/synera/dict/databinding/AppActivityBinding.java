/*
 * Gives typed access to the views of the app_activity layout: a DrawerLayout, a NavigationView, a
 * CoordinatorLayout, an AppBarLayout, a Toolbar, a ScrollView and a FragmentContainerView. It
 * declares no bindable variables, so it serves purely as a view holder. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.app_activity, using the default component
 * when none is passed. bind casts the base bind result for a view that is already inflated.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.synera.dict.R;

public abstract class AppActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView menuNavigation;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The seven views arrive already found in the inflated tree and are stored once in final fields.
   */
  protected AppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, DrawerLayout drawer,
      NavigationView menuNavigation, FragmentContainerView navHost, ScrollView scroll,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.drawer = drawer;
    this.menuNavigation = menuNavigation;
    this.navHost = navHost;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers rarely pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. With false, root only supplies layout params.
    return ViewDataBinding.<AppActivityBinding>inflateInternal(inflater, R.layout.app_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container params are applied.
    return ViewDataBinding.<AppActivityBinding>inflateInternal(inflater, R.layout.app_activity, null, false, component);
  }

  @NonNull
  public static AppActivityBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an app_activity layout for the cast to hold.
    return (AppActivityBinding)bind(component, view, R.layout.app_activity);
  }
}
