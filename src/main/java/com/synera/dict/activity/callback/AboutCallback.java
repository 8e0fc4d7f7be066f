/*
 * Routes the offline-database download click to a Callback host: when connected it sends an
 * analytic event and then starts the download, otherwise it shows the disconnected state, and with
 * no Callback set the click does nothing.
 */
package com.synera.dict.activity.callback;

public class AboutCallback {

    private Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public void onDownloadOfflineDBClick() {
        if (mCallback != null) {
            if (mCallback.isConnected()) {
                mCallback.sendAnalyticEvent();
                mCallback.startDownloadOfflineDB();
            } else {
                mCallback.showDisconnected();
            }
        }
    }

    public interface Callback {
        boolean isConnected();

        void sendAnalyticEvent();

        void startDownloadOfflineDB();

        void showDisconnected();
    }
}
