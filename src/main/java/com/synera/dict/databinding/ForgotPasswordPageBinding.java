/*
 * Holds typed references to the progress bar, mail field and send button of
 * R.layout.forgot_password_page, and offers static inflate and bind entry points. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Every overload then funnels into
 * inflateInternal or the base bind with the same layout id, so the returned object is always the
 * binding for that layout.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.synera.dict.R;

/**
 * View references for R.layout.forgot_password_page. ForgotPasswordPage wires the field and button
 * itself; there are no layout variables.
 */
public abstract class ForgotPasswordPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loaderProgressBar;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final AppCompatButton sendButton;

  /**
   * The base constructor receives the root and the observed-field count. The three views arrive
   * already cast and are stored unchanged, so each field points at the exact widget in the
   * inflated tree.
   */
  protected ForgotPasswordPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loaderProgressBar, TextInputEditText mailEditText, AppCompatButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderProgressBar = loaderProgressBar;
    this.mailEditText = mailEditText;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ForgotPasswordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag are passed straight to inflation. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<ForgotPasswordPageBinding>inflateInternal(inflater, R.layout.forgot_password_page, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ForgotPasswordPageBinding>inflateInternal(inflater, R.layout.forgot_password_page, null, false, component);
  }

  @NonNull
  public static ForgotPasswordPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.forgot_password_page, because the result is cast to this
    // type.
    return (ForgotPasswordPageBinding)bind(component, view, R.layout.forgot_password_page);
  }
}
