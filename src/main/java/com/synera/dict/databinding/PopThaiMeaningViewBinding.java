/*
 * Inflates or attaches R.layout.pop_thai_meaning_view and exposes the dot and meaning text views
 * through final fields set by the protected constructor. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to ViewDataBinding. The concrete binding that comes back fills both fields.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.pop_thai_meaning_view: one meaning line after a dot. It has no
 * layout variables.
 */
public abstract class PopThaiMeaningViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final AppCompatTextView meaning;

  /**
   * Both parameters are AppCompatTextView, so swapping the arguments compiles but shows text in
   * the wrong view; pass dot first.
   */
  protected PopThaiMeaningViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dot, AppCompatTextView meaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.meaning = meaning;
  }

  @NonNull
  public static PopThaiMeaningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the line to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiMeaningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopThaiMeaningViewBinding>inflateInternal(inflater, R.layout.pop_thai_meaning_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopThaiMeaningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiMeaningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<PopThaiMeaningViewBinding>inflateInternal(inflater, R.layout.pop_thai_meaning_view, null, false, component);
  }

  @NonNull
  public static PopThaiMeaningViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiMeaningViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from pop_thai_meaning_view.
    return (PopThaiMeaningViewBinding)bind(component, view, R.layout.pop_thai_meaning_view);
  }
}
