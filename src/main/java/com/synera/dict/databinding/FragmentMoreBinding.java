/*
 * Exposes R.layout.fragment_more through one RecyclerView field, together with static inflate and
 * bind helpers. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * Inflating goes through inflateInternal and binding through the base bind, each with the same
 * layout id, and the result is cast to this type.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.R;

/**
 * View references for R.layout.fragment_more, whose root is the list. It has no layout variables.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * list receives the view at slot 0, which is the layout's root, so list and getRoot() refer to
   * the same view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and attaches nothing, so the caller places the returned view.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_more, because the result is cast to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
