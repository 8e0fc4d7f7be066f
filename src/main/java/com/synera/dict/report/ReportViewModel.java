/*
 * Holds the ReportParam and the chosen problem index so both outlive activity re-creation.
 */
package com.synera.dict.report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ReportViewModel extends AndroidViewModel {

    private ReportParam mParam = new ReportParam();
    /**
     * Defaults to 0, matching the dialog's initially checked row.
     */
    private int mCheckedItem;

    public ReportViewModel(Application application) {
        super(application);
    }

    public ReportParam getParam() {
        return mParam;
    }

    public int getCheckedItem() {
        return mCheckedItem;
    }

    public void setCheckedItem(int checkedItem) {
        mCheckedItem = checkedItem;
    }

}
