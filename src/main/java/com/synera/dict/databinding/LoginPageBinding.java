/*
 * Gives callers the seven views of the login page layout as final fields: the username and
 * password inputs, loginButton and facebookButton, the sign-up and forgot-password texts and a
 * progress bar. The constructor only stores what the subclass hands it, and the static inflate and
 * bind methods all go through R.layout.login_page, using DataBindingUtil.getDefaultComponent()
 * when no component is given and a null, unattached parent when no parent is given.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.synera.dict.R;

/**
 * View references for R.layout.login_page. LoginPage wires the fields and buttons itself; there are
 * no layout variables.
 */
public abstract class LoginPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final AppCompatTextView forgotPasswordTextView;

  @NonNull
  public final ProgressBar loaderProgressBar;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final AppCompatTextView signUpTextView;

  @NonNull
  public final TextInputEditText usernameEditText;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pair each argument
   * with the slot of the matching id; swapping the two AppCompatButton or the two
   * TextInputEditText arguments would still compile.
   */
  protected LoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton facebookButton, AppCompatTextView forgotPasswordTextView,
      ProgressBar loaderProgressBar, AppCompatButton loginButton,
      TextInputEditText passwordEditText, AppCompatTextView signUpTextView,
      TextInputEditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.loaderProgressBar = loaderProgressBar;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.signUpTextView = signUpTextView;
    this.usernameEditText = usernameEditText;
  }

  @NonNull
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root, when non-null, only for
    // layout parameters.
    return ViewDataBinding.<LoginPageBinding>inflateInternal(inflater, R.layout.login_page, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPageBinding>inflateInternal(inflater, R.layout.login_page, null, false, component);
  }

  @NonNull
  public static LoginPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of R.layout.login_page for the cast to this type to hold.
    return (LoginPageBinding)bind(component, view, R.layout.login_page);
  }
}
