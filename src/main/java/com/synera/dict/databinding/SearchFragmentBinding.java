/*
 * Gives code that runs the search screen typed references to five views, including the app's own
 * SearchBarView, and the static calls that create them. inflate builds the tree from
 * search_fragment, optionally against a parent, and bind wraps a tree already inflated from it.
 * The plain overloads add DataBindingUtil's default component and forward to deprecated twins.
 * Those twins pass the layout id to ViewDataBinding, which returns the subclass made for this
 * layout.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synera.dict.R;
import com.synera.dict.view.search.SearchBarView;

/**
 * View references for R.layout.search_fragment: the search bar, the home list under
 * pull-to-refresh and the banner container. The field root is the layout's root view itself.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Same name as the View root parameters of the inflate methods and of subclass constructors;
   * inside those scopes, only this.root reaches this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SearchBarView search;

  /**
   * Views arrive in the order ads, list, refresh, root, search, and subclasses must pass them in
   * exactly that order.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ads, RecyclerView list, SwipeRefreshLayout refresh, ConstraintLayout root,
      SearchBarView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.list = list;
    this.refresh = refresh;
    this.root = root;
    this.search = search;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root provides only layout parameters; if it is true, the tree is
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches binding.getRoot() wherever the screen needs
    // it.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.search_fragment, because the result is cast to this type.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
