/*
 * Holds the zero-based choice of the maximum-history dialog across recreation and turns it into a
 * saved setting id. The repository is injected during construction. insertMaxHistoryCount computes
 * the id from the position at the moment it is called, so position 4 is saved as id 5.
 */
package com.synera.dict.management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.synera.dict.MainApplication;
import com.synera.dict.data.repository.SettingRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class MaxHistoryViewModel extends AndroidViewModel {
    @Inject SettingRepository mSettingRepository;
    /**
     * Zero-based position in R.array.history_maximum. It stays 0 until set.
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
        // Position 0 of R.array.history_maximum is id 1.
        return mSettingRepository.updateMaxHistoryId(mChoicePosition + 1);
    }

    public void setChoicePosition(int choicePosition) {
        mChoicePosition = choicePosition;
    }

    public int getChoicePosition() {
        return mChoicePosition;
    }
}
