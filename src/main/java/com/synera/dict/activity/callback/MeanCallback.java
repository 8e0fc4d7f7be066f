/*
 * Turns a long click on the title into a toastTitle request to the Callback host, and reports the
 * click as consumed only when a host is set.
 */
package com.synera.dict.activity.callback;

import android.view.View;

public class MeanCallback {

    private Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public boolean onTitleLongClick(View v) {
        if (mCallback != null) {
            mCallback.toastTitle();
            return true;
        } else {
            return false;
        }
    }

    public interface Callback {
        void toastTitle();
    }
}
