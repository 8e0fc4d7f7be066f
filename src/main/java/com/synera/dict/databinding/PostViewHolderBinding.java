/*
 * Exposes a post row's root layout and its title text view, and provides the ways to obtain them.
 * inflate builds post_view_holder anew, optionally against a parent. bind wraps a view that was
 * already inflated from it. The plain overloads add the default binding component and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding so the matching subclass comes
 * back.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.post_view_holder: a blog post row, whose root carries the
 * sticky background.
 */
public abstract class PostViewHolderBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, the top view of the inflated tree, so it is the same view the subclass
   * passes as the root.
   */
  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes 0 for _localFieldCount because this layout watches no observable objects.
   */
  protected PostViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundConstraintLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static PostViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostViewHolderBinding>inflateInternal(inflater, R.layout.post_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PostViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the root view gets no parent layout parameters and is left for the
    // caller to attach.
    return ViewDataBinding.<PostViewHolderBinding>inflateInternal(inflater, R.layout.post_view_holder, null, false, component);
  }

  @NonNull
  public static PostViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.post_view_holder, because the result is cast to this type.
    return (PostViewHolderBinding)bind(component, view, R.layout.post_view_holder);
  }
}
