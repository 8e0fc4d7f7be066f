/*
 * Supplies the contact screen's fixed row list as LiveData. The constructor builds six MoreParam
 * entries and stores them, so observers receive them as soon as they subscribe.
 */
package com.synera.dict.contact;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.synera.dict.R;
import com.synera.dict.base.BaseDao;
import com.synera.dict.more.MoreParam;

import java.util.ArrayList;
import java.util.List;

public class ContactViewModel extends AndroidViewModel {

    private MutableLiveData<List<BaseDao>> mList = new MutableLiveData<>();

    public ContactViewModel(Application application) {
        super(application);
        initInstances();
    }

    private void initInstances() {
        // setValue, unlike postValue, must run on the main thread, which is where
        // ViewModelProviders creates the view model when the activity requests it.
        mList.setValue(_getList());
    }

    public MutableLiveData<List<BaseDao>> getList() {
        return mList;
    }

    private List<BaseDao> _getList() {
        List<BaseDao> list = new ArrayList<>();
        // Two entries take only a string resource. The other four also take a drawable and a
        // distinct integer from 10 to 13. The list keeps the order in which the entries are added
        // here.
        list.add(new MoreParam(R.string.follow_us));
        list.add(new MoreParam(R.string.follow_us_1, R.drawable.ic_longdocom, 10));
        list.add(new MoreParam(R.string.follow_us_2, R.drawable.ic_facebook, 11));
        list.add(new MoreParam(R.string.follow_us_3, R.drawable.ic_twitter, 12));
        list.add(new MoreParam(R.string.report_a_problems));
        list.add(new MoreParam(R.string.choose_problem, R.drawable.ic_bug, 13));
        return list;
    }
}
