/*
 * Exposes one search method to WebView JavaScript and passes the string it receives, unchanged, to
 * the Callback given at construction.
 */
package com.synera.dict.mean;

import android.webkit.JavascriptInterface;

public class MeanWebViewJavascriptInterface {
    public interface Callback {
        void search(String url);
    }

    private final Callback mCallback;

    public MeanWebViewJavascriptInterface(Callback callback) {
        mCallback = callback;
    }

    @JavascriptInterface
    public void search(String url) {
        mCallback.search(url);
    }
}
