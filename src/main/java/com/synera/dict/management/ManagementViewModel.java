/*
 * Builds the management screen's item list: a MoreParam entry for R.string.content, followed by a
 * value row showing the maximum history count. The count comes from the injected SettingRepository
 * as LiveData, and each value passed to createList replaces the whole list. The repository is
 * injected in the constructor, so it is set before any getter can run.
 */
package com.synera.dict.management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.base.BaseDao;
import com.synera.dict.data.repository.SettingRepository;
import com.synera.dict.more.MoreParam;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManagementViewModel extends AndroidViewModel {
    @Inject
    SettingRepository mSettingRepository;

    private MutableLiveData<List<BaseDao>> mList = new MutableLiveData<>();

    public ManagementViewModel(@NonNull Application application) {
        super(application);
        setupDagger();
    }

    private void setupDagger(){
        ((MainApplication) getApplication()).getUtilComponent().inject(this);
    }

    public LiveData<Integer> getMaxHistoryCount(){
        return mSettingRepository.getMaxHistoryLive();
    }

    public Single<Integer> getMaxHistoryIdRx() {
        return mSettingRepository.getMaxHistoryIdRx();
    }

    public MutableLiveData<List<BaseDao>> getList(){
        return mList;
    }

    public void createList(Integer maxHistory){
        List<BaseDao> list = new ArrayList<>();
        list.add(new MoreParam(R.string.content));
        // A null count is shown as 100.
        if (maxHistory == null) maxHistory = 100;
        // The count is shown as text, so 50 becomes "50". 4 is the action code this row carries.
        list.add(new MoreValueParam(R.string.history_item, String.valueOf(maxHistory), 4));
        // setValue must run on the main thread. createList is called from a LiveData observer,
        // which runs there.
        mList.setValue(list);
    }
}
