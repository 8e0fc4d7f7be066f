/*
 * Forwards search-box events to a Callback host: text changes ask for suggestions, the search key
 * opens the meaning, and the clear and speech actions pass straight through. Each forward is
 * skipped while no Callback has been set.
 */
package com.synera.dict.activity.callback;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class MainCallback {

    private Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public void onSearchChanged(Editable s) {
        onSearchChanged(s.toString());
    }

    private void onSearchChanged(String word) {
        if (word != null && !word.isEmpty()) {
            // Only words of two or more characters ask for suggestions, so "a" is ignored and "ab"
            // triggers getSuggest; the text itself is not passed on.
            if (word.length() >= 2) {
                if (mCallback != null) {
                    mCallback.getSuggest();
                }
            }
        }
    }

    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        return onSearchAction(actionId);
    }

    /**
     * This returns true only when the action id is the search action and a host is set; any other
     * action id, or no host, gives false.
     */
    private boolean onSearchAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (mCallback != null) {
                mCallback.openMeaning();
                return true;
            }
        }
        return false;
    }

    public void clearSearch() {
        if (mCallback != null) {
            mCallback.clearSearch();
        }
    }

    public void alertSpeech() {
        if (mCallback != null) {
            mCallback.alertSpeech();
        }
    }

    public interface Callback {
        void getSuggest();

        void clearSearch();

        void openMeaning();

        void alertSpeech();
    }
}
