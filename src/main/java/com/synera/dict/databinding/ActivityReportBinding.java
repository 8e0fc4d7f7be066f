/*
 * Holds the views of the activity_report layout (a button, a text input with its surrounding
 * layout, and a toolbar) together with one bindable ReportParam whose setter a subclass supplies.
 * Every inflate and bind overload resolves to R.layout.activity_report through ViewDataBinding,
 * using the default component when none is passed.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.synera.dict.R;
import com.synera.dict.report.ReportParam;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final TextInputEditText edtReport;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the param variable. It is null until the subclass setter stores a value, and
   * getParam only reads it.
   */
  @Bindable
  protected ReportParam mParam;

  /**
   * The four views come already located in the inflated tree and are stored as given.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReport, TextInputEditText edtReport, TextInputLayout textInputLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.edtReport = edtReport;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding can observe the param and schedule a rebind when it is
   * set.
   */
  public abstract void setParam(@Nullable ReportParam param);

  @Nullable
  public ReportParam getParam() {
    return mParam;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an activity_report layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
