/*
 * Observable holder for the meaning screen's title; the getter turns a null title into an empty
 * string, and the setter notifies bindings.
 */
package com.synera.dict.activity.param;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.synera.dict.BR;

public class MeanParam extends BaseObservable {

    private String title;

    @Bindable
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
