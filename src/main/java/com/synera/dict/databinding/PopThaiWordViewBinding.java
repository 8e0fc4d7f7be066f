/*
 * Gives code that shows a word popup direct references to the popup's title and its meaning
 * container, and the static calls that produce them. inflate builds a new tree from
 * pop_thai_word_view, and bind wraps a tree already inflated from it. Each short overload adds
 * DataBindingUtil's default component and forwards to the deprecated overload of the same shape.
 * That overload hands the layout id to ViewDataBinding, which returns the subclass built for this
 * layout.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * View references for R.layout.pop_thai_word_view: a word's title and the list its meaning lines
 * go into. It has no layout variables.
 */
public abstract class PopThaiWordViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's binding array; callers add meaning lines to it as child
   * views.
   */
  @NonNull
  public final LinearLayoutCompat meaning;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; for this layout the
   * subclass passes 0.
   */
  protected PopThaiWordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat meaning, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meaning = meaning;
    this.title = title;
  }

  @NonNull
  public static PopThaiWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopThaiWordViewBinding>inflateInternal(inflater, R.layout.pop_thai_word_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopThaiWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent layout parameters, and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<PopThaiWordViewBinding>inflateInternal(inflater, R.layout.pop_thai_word_view, null, false, component);
  }

  @NonNull
  public static PopThaiWordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiWordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pop_thai_word_view, because the result is cast to this
    // type.
    return (PopThaiWordViewBinding)bind(component, view, R.layout.pop_thai_word_view);
  }
}
