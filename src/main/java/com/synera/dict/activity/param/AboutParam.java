/*
 * Holds observable state for the about screen: a version name, plus the downloaded flag and status
 * string that together choose the download button's label resource. Each setter notifies every
 * bindable property whose value it can change, so the label refreshes after either input changes.
 */
package com.synera.dict.activity.param;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.synera.dict.BR;
import com.synera.dict.R;

public class AboutParam extends BaseObservable {

    private String versionName, status;
    private boolean downloaded;

    @Bindable
    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(BR.versionName);
    }

    /**
     * When not downloaded the label is always the download text; when downloaded, only status "2"
     * gives the downloading text, and any other status, including null, gives the downloaded text.
     */
    @Bindable
    public int getResDownloadButton() {
        if (downloaded) {
            if (status == null) {
                return R.string.btn_downloaded;
            } else if ("2".equals(status)) {
                return R.string.btn_downloading;
            } else {
                return R.string.btn_downloaded;
            }
        } else {
            return R.string.download;
        }
    }

    @Bindable
    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
        notifyPropertyChanged(BR.resDownloadButton);
        notifyPropertyChanged(BR.downloaded);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.resDownloadButton);
    }
}
