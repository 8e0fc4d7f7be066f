/*
 * Abstract binding for the more-title layout. Its root view is the only view, so this class keeps
 * no view field. It holds the MoreParam that setParam supplies. The static inflate and bind
 * factories resolve R.layout.view_more_title through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;
import com.synera.dict.more.MoreParam;

/**
 * View references for R.layout.view_more_title: the root text view shows param.string.
 */
public abstract class ViewMoreTitleBinding extends ViewDataBinding {
  /**
   * The last param given to setParam, which getParam returns. It is null until one is set.
   */
  @Bindable
  protected MoreParam mParam;

  /**
   * Takes no view arguments, because the subclass keeps its own reference to the root text view.
   */
  protected ViewMoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass. Callers set the title only through this method.
   */
  public abstract void setParam(@Nullable MoreParam param);

  @Nullable
  public MoreParam getParam() {
    return mParam;
  }

  @NonNull
  public static ViewMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreTitleBinding>inflateInternal(inflater, R.layout.view_more_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<ViewMoreTitleBinding>inflateInternal(inflater, R.layout.view_more_title, null, false, component);
  }

  @NonNull
  public static ViewMoreTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.view_more_title.
    return (ViewMoreTitleBinding)bind(component, view, R.layout.view_more_title);
  }
}
