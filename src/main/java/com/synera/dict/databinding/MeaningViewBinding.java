/*
 * Gives callers the two TextViews of the meaning layout, word and meaning, as final fields, plus
 * static ways to get the binding. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.meaning_view, supplying DataBindingUtil.getDefaultComponent() when no component is
 * passed and inflating unattached with a null parent when no parent is passed. bind wraps a view
 * already inflated from the layout.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.meaning_view, the meaning row of meaning/MeaningAdapter: the word
 * and its meaning side by side. It has no layout variables.
 */
public abstract class MeaningViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView word;

  /**
   * The arguments are in field-name order, meaning before word, which the subclass must follow
   * when handing over its slots.
   */
  protected MeaningViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meaning, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meaning = meaning;
    this.word = word;
  }

  @NonNull
  public static MeaningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeaningViewBinding>inflateInternal(inflater, R.layout.meaning_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeaningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeaningViewBinding>inflateInternal(inflater, R.layout.meaning_view, null, false, component);
  }

  @NonNull
  public static MeaningViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of R.layout.meaning_view gives a binding that this cast accepts.
    return (MeaningViewBinding)bind(component, view, R.layout.meaning_view);
  }
}
