/*
 * Keeps typed references to eight views of the sign-up layout so code using it reaches them
 * without lookups by id. These are two TextInputLayout wrappers, three TextInputEditText fields, a
 * checkbox, a button and a ProgressBar. inflate creates the tree from sign_up_page, and bind
 * adopts a tree already inflated from it. Short overloads supply the default binding component and
 * forward to deprecated ones, which give the layout id to ViewDataBinding and receive the subclass
 * built for it.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.synera.dict.R;

/**
 * View references for R.layout.sign_up_page. SignUpPage wires the fields and buttons itself; there
 * are no layout variables.
 */
public abstract class SignUpPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acceptTermCheckBox;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInput;

  @NonNull
  public final ProgressBar loader;

  /**
   * No wrapper field pairs with this one, unlike the username and confirm-password inputs.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInput;

  /**
   * Fields are taken in alphabetical order. Three parameters share TextInputEditText and two share
   * TextInputLayout, so a subclass that swaps two of the same type still compiles but wires the
   * wrong views.
   */
  protected SignUpPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox acceptTermCheckBox, TextInputEditText confirmPasswordEditText,
      TextInputLayout confirmPasswordTextInput, ProgressBar loader,
      TextInputEditText passwordEditText, AppCompatButton registerButton,
      TextInputEditText usernameEditText, TextInputLayout usernameTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermCheckBox = acceptTermCheckBox;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextInput = confirmPasswordTextInput;
    this.loader = loader;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.usernameEditText = usernameEditText;
    this.usernameTextInput = usernameTextInput;
  }

  @NonNull
  public static SignUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpPageBinding>inflateInternal(inflater, R.layout.sign_up_page, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned unattached and without
    // parent layout parameters.
    return ViewDataBinding.<SignUpPageBinding>inflateInternal(inflater, R.layout.sign_up_page, null, false, component);
  }

  @NonNull
  public static SignUpPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sign_up_page, because the result is cast to this type.
    return (SignUpPageBinding)bind(component, view, R.layout.sign_up_page);
  }
}
