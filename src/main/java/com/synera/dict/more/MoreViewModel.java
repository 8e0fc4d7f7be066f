/*
 * Gives the more screen the download setting as live data, turns a setting into the ordered item
 * list, and records the start of a download. Its repository is injected from the application's
 * component during construction, so every method can use it. A download starts in two steps: the
 * stored id is set to 2 in the background, then the application is told to start the database
 * download.
 */
package com.synera.dict.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.base.BaseDao;
import com.synera.dict.data.local.entity.minimal.SettingDownload;
import com.synera.dict.data.repository.SettingRepository;
import com.synera.dict.management.ButtonParam;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreViewModel extends AndroidViewModel
{
    private CompositeDisposable mRx;
    private MutableLiveData<List<BaseDao>> mList;

    @Inject SettingRepository mSettingRepository;



    public MoreViewModel(@NonNull Application application)
    {
        super(application);

        mRx = new CompositeDisposable();
        mList = new MutableLiveData<>();

        // Injection runs last in the constructor, and the repository it assigns is needed by
        // getDownload and setDownloadButtonToDownloading.
        setupDagger();
    }



    // =============================================================================================
    // Setup
    // =============================================================================================

    private void setupDagger()
    {
        // Expects the application to be a MainApplication, and any other Application type fails
        // this cast.
        MainApplication app = (MainApplication) getApplication();

        app.getUtilComponent().inject(this);
    }



    // =============================================================================================
    // Getter / Setter
    // =============================================================================================

    public LiveData<SettingDownload> getDownload()
    {
        return mSettingRepository.getDownloadLive();
    }

    public MutableLiveData<List<BaseDao>> getList()
    {
        return mList;
    }



    // =============================================================================================
    // Methods / Functions
    // =============================================================================================

    public List<BaseDao> createList(SettingDownload setting)
    {
        List<BaseDao> list = new ArrayList<>();

        list.add(new MoreParam(R.string.setting));
        list.add(new MoreParam(R.string.data_management, R.drawable.ic_stack, 3));

        // With no setting, the download title and button are left out, and the list has 10 items
        // instead of 12.
        if (setting != null)
        {
            list.add(new MoreParam(R.string.title_download));

            // Example: id 1 gives a button with action 15 and true as its third argument, which
            // MoreAdapter routes to the download listener. Id 2, as set below, gives -1 and false,
            // a button whose taps match no case.
            boolean canDownload = setting.getDownloadId() == 1;

            list.add(new ButtonParam(setting.getDescription(),
                    canDownload ? 15 : -1,
                    canDownload));
        }

        list.add(new MoreParam(R.string.other_product));
        list.add(new MoreParam(R.string.loga, R.drawable.ic_loga, 0));
        list.add(new MoreParam(R.string.synera_map, R.drawable.ic_longdomap, 1));
        list.add(new MoreParam(R.string.synera_traffic, R.drawable.ic_longdotraffic, 2));
        list.add(new MoreParam(R.string.miscellaneous));
        list.add(new MoreParam(R.string.about_synera_dict, R.drawable.ic_longdodict, 7));
        list.add(new MoreParam(R.string.synera_dict_blog, R.drawable.ic_synera_dict_blog, 16));
        list.add(new MoreParam(R.string.follow_us, R.drawable.ic_contactus, 9));

        return list;
    }

    public void setDownloadButtonToDownloading()
    {
        // Writes id 2 on RxJava's single-thread scheduler. The application starts the download
        // only after that write completes, and if the write fails the error is dropped and nothing
        // starts.
        mRx.add(mSettingRepository.updateDownloadIdRx(2)
                .subscribeOn(Schedulers.single())
                .subscribe(
                        () ->
                        {
                            MainApplication app = (MainApplication) getApplication();
                            app.startDownloadDB();
                        },
                        throwable -> {}));
    }
}
