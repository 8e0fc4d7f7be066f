package com.synera.dict.management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.synera.dict.MainApplication;
import com.synera.dict.data.repository.SettingRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Keeps the position picked in MaxHistoryDialog and saves it through the repository.
 */
public class MaxHistoryViewModel extends AndroidViewModel {
    @Inject SettingRepository mSettingRepository;
    /**
     * Stays 0 until setChoicePosition is called.
     */
    private int mChoicePosition;

    public MaxHistoryViewModel(@NonNull Application application) {
        super(application);
        setupDagger();
    }

    private void setupDagger(){
        ((MainApplication) getApplication()).getUtilComponent().inject(this);
    }

    public Completable insertMaxHistoryCount(){
        // Stores the position as chosen, with no conversion.
        return mSettingRepository.updateMaxHistoryId(mChoicePosition);
    }

    public void setChoicePosition(int choicePosition) {
        mChoicePosition = choicePosition;
    }
}
