/*
 * Declares typed references to the meaning screen's views, together with the bindable param that
 * drives them. The static inflate and bind factories go through ViewDataBinding, which builds the
 * concrete subclass. Callers set the param with setParam after the binding exists. getParam
 * returns the value last set, or null before any call.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synera.dict.R;
import com.synera.dict.mean.MeanParam;
import com.synera.dict.view.search.SearchBarView;

/**
 * View references for R.layout.activity_mean, the meaning screen. param shows the page
 * (android:setHTML), the pull-to-refresh spinner (android:setRefresh), the loader and the listen
 * button's enabled state.
 */
public abstract class ActivityMeanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final AppCompatImageView listen;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SearchBarView search;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  @Bindable
  protected MeanParam mParam;

  /**
   * _localFieldCount tells the base class how many observable objects may be registered. The
   * implementation passes one, for the param.
   */
  protected ActivityMeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ads, AppCompatImageView listen, SwipeRefreshLayout refresh, SearchBarView search,
      AppCompatImageView share, Toolbar toolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.listen = listen;
    this.refresh = refresh;
    this.search = search;
    this.share = share;
    this.toolbar = toolbar;
    this.web = web;
  }

  /**
   * Besides storing the param, the implementation must start observing it, so that the param's
   * property changes reach the views.
   */
  public abstract void setParam(@Nullable MeanParam param);

  @Nullable
  public MeanParam getParam() {
    return mParam;
  }

  @NonNull
  public static ActivityMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new views join root or only
    // take its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeanBinding>inflateInternal(inflater, R.layout.activity_mean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeanBinding>inflateInternal(inflater, R.layout.activity_mean, null, false, component);
  }

  @NonNull
  public static ActivityMeanBinding bind(@NonNull View view) {
    // Wraps views already inflated from the meaning layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_mean.
    return (ActivityMeanBinding)bind(component, view, R.layout.activity_mean);
  }
}
