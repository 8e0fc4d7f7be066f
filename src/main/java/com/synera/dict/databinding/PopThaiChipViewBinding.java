/*
 * Inflates or attaches R.layout.pop_thai_chip_view and exposes the chip and its reading text view
 * through final fields set by the protected constructor. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to ViewDataBinding. The concrete binding that comes back supplies both views.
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

import com.google.android.material.chip.Chip;
import com.synera.dict.R;

/**
 * View references for R.layout.pop_thai_chip_view: one analysed word as a chip with its reading
 * above it. The reading must stay the root's first child. It has no layout variables.
 */
public abstract class PopThaiChipViewBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatTextView reading;

  /**
   * chip is the first parameter, but its slot is 2; reading is second with slot 1, so keep the
   * implementation's casts in this order.
   */
  protected PopThaiChipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip, AppCompatTextView reading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.reading = reading;
  }

  @NonNull
  public static PopThaiChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the chip
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopThaiChipViewBinding>inflateInternal(inflater, R.layout.pop_thai_chip_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopThaiChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent and is not attached.
    return ViewDataBinding.<PopThaiChipViewBinding>inflateInternal(inflater, R.layout.pop_thai_chip_view, null, false, component);
  }

  @NonNull
  public static PopThaiChipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopThaiChipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from pop_thai_chip_view.
    return (PopThaiChipViewBinding)bind(component, view, R.layout.pop_thai_chip_view);
  }
}
