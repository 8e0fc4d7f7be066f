/*
 * Builds a fixed six-entry list once, when the view model is constructed, and exposes it through
 * LiveData. The entries mix MoreParam items with AboutParam rows. One AboutParam row carries
 * formatted version text, and the others carry description string ids.
 */
package com.synera.dict.about;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.synera.dict.R;
import com.synera.dict.base.BaseDao;
import com.synera.dict.more.MoreParam;

import java.util.ArrayList;
import java.util.List;

public class AboutViewModel extends AndroidViewModel {
    private MutableLiveData<List<BaseDao>> mList = new MutableLiveData<>();

    public AboutViewModel(Application application) {
        super(application);
        initInstances();
    }

    private void initInstances() {
        // MutableLiveData.setValue must run on the main thread, so this view model has to be
        // constructed there.
        mList.setValue(_getList());
    }

    public MutableLiveData<List<BaseDao>> getList() {
        return mList;
    }

    /**
     * The order is fixed: a MoreParam, the version text, a MoreParam, then the three description
     * ids.
     */
    private List<BaseDao> _getList() {
        List<BaseDao> list = new ArrayList<>();
        list.add(new MoreParam(R.string.information));
        list.add(new AboutParam(getVersion()));
        list.add(new MoreParam(R.string.description));
        list.add(new AboutParam(R.string.description_1));
        list.add(new AboutParam(R.string.description_2));
        list.add(new AboutParam(R.string.description_3));
        return list;
    }

    private String getVersion() {
        // Formats R.string.version with "2.5.0" as its argument. The result goes through the
        // String constructor, so that row's stringId stays 0.
        return getApplication().getString(R.string.version, "2.5.0");
    }
}
