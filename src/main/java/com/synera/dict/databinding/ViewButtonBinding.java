/*
 * Abstract binding for the button layout. It exposes the button view and holds the ButtonParam it
 * renders. The static inflate and bind factories resolve R.layout.view_button through
 * ViewDataBinding, which builds the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. setParam is left
 * to the concrete subclass, and getParam returns whatever was last stored.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;
import com.synera.dict.management.ButtonParam;

/**
 * View references for R.layout.view_button: btn shows param.text and is enabled by param.enable.
 */
public abstract class ViewButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  /**
   * Holds the value last stored by setParam. It is null before any param is set or after null is
   * set.
   */
  @Bindable
  protected ButtonParam mParam;

  /**
   * The local field count tells the base class how many observable slots this binding may
   * register. btn arrives already located and cast by the subclass.
   */
  protected ViewButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here, so btn is the same view object for the whole life of the binding.
    this.btn = btn;
  }

  public abstract void setParam(@Nullable ButtonParam param);

  @Nullable
  public ButtonParam getParam() {
    return mParam;
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewButtonBinding>inflateInternal(inflater, R.layout.view_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<ViewButtonBinding>inflateInternal(inflater, R.layout.view_button, null, false, component);
  }

  @NonNull
  public static ViewButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.view_button.
    return (ViewButtonBinding)bind(component, view, R.layout.view_button);
  }
}
