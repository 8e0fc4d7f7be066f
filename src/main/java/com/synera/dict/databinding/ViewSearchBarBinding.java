/*
 * Abstract binding for the search-bar layout. It exposes the text field and the clear, paste and
 * speech image views, and it holds a SearchBarViewModel. The static inflate and bind factories
 * resolve R.layout.view_search_bar through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. setViewmodel is left to the
 * concrete subclass, and getViewmodel returns the stored model.
 */
package com.synera.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;
import com.synera.dict.view.IAutoCompleteText;
import com.synera.dict.view.search.SearchBarViewModel;

/**
 * View references for R.layout.view_search_bar, the content of SearchBarView: the text field,
 * the clear and paste buttons and the microphone. viewmodel holds the text both ways and the
 * buttons' visibility.
 */
public abstract class ViewSearchBarBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers can reach each view directly. Each is
   * assigned once in the constructor.
   */
  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final ImageView pasteImageView;

  /**
   * Typed as the project's IAutoCompleteText, so callers get that type without casting.
   */
  @NonNull
  public final IAutoCompleteText searchAutoCompleteText;

  @NonNull
  public final ImageView speechImageView;

  /**
   * Null until a model is set. getViewmodel returns it as stored.
   */
  @Bindable
  protected SearchBarViewModel mViewmodel;

  /**
   * The four views arrive already located and cast by the concrete subclass, in the order clear,
   * paste, text field, speech.
   */
  protected ViewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImageView, ImageView pasteImageView, IAutoCompleteText searchAutoCompleteText,
      ImageView speechImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImageView = clearImageView;
    this.pasteImageView = pasteImageView;
    this.searchAutoCompleteText = searchAutoCompleteText;
    this.speechImageView = speechImageView;
  }

  public abstract void setViewmodel(@Nullable SearchBarViewModel viewmodel);

  @Nullable
  public SearchBarViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to the view
    // tree.
    return ViewDataBinding.<ViewSearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar, null, false, component);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.view_search_bar, because the result is cast to this type.
    return (ViewSearchBarBinding)bind(component, view, R.layout.view_search_bar);
  }
}
