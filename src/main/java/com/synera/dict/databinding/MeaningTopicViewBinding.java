/*
 * Gives callers the TextView of the meaning topic layout through the final field title, plus
 * static ways to obtain the binding. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.meaning_topic_view; missing components become
 * DataBindingUtil.getDefaultComponent() and a missing parent means a null parent, unattached. bind
 * wraps an existing view from that layout.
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
 * View references for R.layout.meaning_topic_view, the topic row of meaning/MeaningAdapter. The
 * root text view is the title. It has no layout variables.
 */
public abstract class MeaningTopicViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the view the subclass hands over; the count of observed fields it passes is 0.
   */
  protected MeaningTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static MeaningTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent's layout parameters apply to
    // the returned row.
    return ViewDataBinding.<MeaningTopicViewBinding>inflateInternal(inflater, R.layout.meaning_topic_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeaningTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeaningTopicViewBinding>inflateInternal(inflater, R.layout.meaning_topic_view, null, false, component);
  }

  @NonNull
  public static MeaningTopicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeaningTopicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any layout other than R.layout.meaning_topic_view does not fit the cast.
    return (MeaningTopicViewBinding)bind(component, view, R.layout.meaning_topic_view);
  }
}
