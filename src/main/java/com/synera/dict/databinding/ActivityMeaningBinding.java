/*
 * Gives typed access to the views of the activity_meaning layout and holds two bindable variables,
 * a MeanParam and a MeanCallback, whose setters a subclass supplies. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_meaning, and the default binding
 * component is filled in when none is passed. bind wraps a view that is already inflated in the
 * same way. The view fields are final and set once by the constructor, so callers reach views
 * through the binding rather than by looking them up.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.synera.dict.R;
import com.synera.dict.activity.callback.MeanCallback;
import com.synera.dict.activity.param.MeanParam;

public abstract class ActivityMeaningBinding extends ViewDataBinding {
  @NonNull
  public final AdView avBottom;

  @NonNull
  public final ConstraintLayout cslToolbar;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final SwipeRefreshLayout srlWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vLine;

  @NonNull
  public final WebView wvWord;

  /**
   * Backing field for the param variable. Only the subclass setter writes it and getParam only
   * reads it, so it stays null until a param is set.
   */
  @Bindable
  protected MeanParam mParam;

  /**
   * Backing field for the callback variable, with the same rule: it is written by setCallback and
   * is null until then.
   */
  @Bindable
  protected MeanCallback mCallback;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already located in the inflated tree and are stored as given.
   */
  protected ActivityMeaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView avBottom, ConstraintLayout cslToolbar, ImageView ivBullet, ImageView ivListen,
      ImageView ivShare, ProgressBar pbLoad, SwipeRefreshLayout srlWeb, Toolbar toolbar,
      TextView tvResult, View vLine, WebView wvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avBottom = avBottom;
    this.cslToolbar = cslToolbar;
    this.ivBullet = ivBullet;
    this.ivListen = ivListen;
    this.ivShare = ivShare;
    this.pbLoad = pbLoad;
    this.srlWeb = srlWeb;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.vLine = vLine;
    this.wvWord = wvWord;
  }

  /**
   * Abstract so that the concrete binding can register observation and schedule a rebind as well
   * as store the value.
   */
  public abstract void setParam(@Nullable MeanParam param);

  @Nullable
  public MeanParam getParam() {
    return mParam;
  }

  public abstract void setCallback(@Nullable MeanCallback callback);

  @Nullable
  public MeanCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so most callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMeaningBinding>inflateInternal(inflater, R.layout.activity_meaning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's params are not resolved against any container.
    return ViewDataBinding.<ActivityMeaningBinding>inflateInternal(inflater, R.layout.activity_meaning, null, false, component);
  }

  @NonNull
  public static ActivityMeaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeaningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind. The view is expected to be the root of an
    // activity_meaning layout.
    return (ActivityMeaningBinding)bind(component, view, R.layout.activity_meaning);
  }
}
