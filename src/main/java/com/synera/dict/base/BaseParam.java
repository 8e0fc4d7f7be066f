/*
 * Data-binding adapters for the custom text and src attributes. The binding compiler picks an
 * overload by view class (text view, button or image view) and by whether the bound value is a
 * string resource id, a String or a drawable id. Each adapter skips a zero id or a null string, so
 * the view keeps whatever it already shows.
 */
package com.synera.dict.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

public class BaseParam extends BaseObservable {

    /**
     * Zero is never a valid resource id, so here it means "no value" rather than a resource to
     * load.
     */
    @BindingAdapter({"text"})
    public static void setText(AppCompatTextView textView, @StringRes int strRes) {
        if (strRes != 0) {
            textView.setText(strRes);
        }
    }

    @BindingAdapter({"text"})
    public static void setText2(AppCompatTextView textView, @Nullable String text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    @BindingAdapter({"text"})
    public static void setButtonText(AppCompatButton button, @Nullable String text) {
        if (text != null) {
            button.setText(text);
        }
    }

    @BindingAdapter({"text"})
    public static void setText(AppCompatButton button, @StringRes int strRes) {
        if (strRes != 0) {
            button.setText(strRes);
        }
    }

    @BindingAdapter({"src"})
    public static void setSrc(AppCompatImageView imageView, @DrawableRes int drawableRes) {
        if (drawableRes != 0) {
            imageView.setImageResource(drawableRes);
        }
    }
}
