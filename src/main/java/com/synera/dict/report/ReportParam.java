/*
 * Observable holder for the typed report, exposing the text and whether it is non-empty for data
 * binding.
 */
package com.synera.dict.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.synera.dict.BR;

public class ReportParam extends BaseObservable {

    private String report;

    @Bindable public String getReport() {
        return report;
    }

    @Bindable public boolean isSend() {
        // False for null or "", so views bound to send can react to empty input.
        return report != null && !report.isEmpty();
    }

    public void setReport(String report) {
        this.report = report;
        // generated data binding property ids
        notifyPropertyChanged(BR.report);
        // send is derived from report, so both must be signalled on every change.
        notifyPropertyChanged(BR.send);
    }

}
