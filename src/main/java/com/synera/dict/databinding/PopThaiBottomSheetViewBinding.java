/*
 * Inflates or attaches R.layout.pop_thai_bottom_sheet_view and exposes the hint text view and the
 * container for meaning lines through final fields set by the protected constructor. Both
 * pop_thai_activity bindings also create it through their include, and it then becomes their
 * meaning field. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the layout id to ViewDataBinding.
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
 * View references for R.layout.pop_thai_bottom_sheet_view (portrait and landscape), the meaning
 * panel of pop_thai_activity: the select-a-word hint and the list the word meanings go into. It
 * has no layout variables.
 */
public abstract class PopThaiBottomSheetViewBinding extends ViewDataBinding {
  /**
   * This shares its name with PopThaiActivityBinding.meaning but is the container view; that field
   * is the binding that holds it.
   */
  @NonNull
  public final LinearLayoutCompat meaning;

  @NonNull
  public final AppCompatTextView selectWord;

  /**
   * The order is meaning then selectWord, while the implementations pass slot 2 then slot 1, so
   * argument order and slot order differ on purpose.
   */
  protected PopThaiBottomSheetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat meaning, AppCompatTextView selectWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meaning = meaning;
    this.selectWord = selectWord;
  }

  @NonNull
  public static PopThaiBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the panel to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopThaiBottomSheetViewBinding>inflateInternal(inflater, R.layout.pop_thai_bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopThaiBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned unattached.
    return ViewDataBinding.<PopThaiBottomSheetViewBinding>inflateInternal(inflater, R.layout.pop_thai_bottom_sheet_view, null, false, component);
  }

  @NonNull
  public static PopThaiBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiBottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view from pop_thai_bottom_sheet_view, portrait or landscape.
    return (PopThaiBottomSheetViewBinding)bind(component, view, R.layout.pop_thai_bottom_sheet_view);
  }
}
