/*
 * Holds three MutableLiveData slots that callers set and observe: one for a RecordingViewModel,
 * one for a meeting ID string and one for a HistoryDetailsViewModel. The class has no logic of its
 * own.
 */
package com.jalronex.vconsol.ui.home.recordings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel;

import javax.inject.Inject;

public class RecordingSharedViewModel extends ViewModel {

    public MutableLiveData<RecordingViewModel> recordingViewModelLiveData = new MutableLiveData<>();
    public MutableLiveData<String> meetingID = new MutableLiveData<>();
    /**
     * Package-private, so code outside this package reaches it only through
     * gethistoryViewModelMutableLiveData.
     */
    MutableLiveData<HistoryDetailsViewModel> historyViewModelMutableLiveData = new MutableLiveData<>();

    @Inject
    RecordingSharedViewModel() {

    }

    public MutableLiveData<HistoryDetailsViewModel> gethistoryViewModelMutableLiveData() {
        return historyViewModelMutableLiveData;
    }
}
