/*
 * Drives the reconnection screen. initialize stores the context, activity and current
 * ConferanceData and builds a ReconnectionV2Repo that holds this view model; callReconnectionApi
 * then sends a bearer token through that repo. setMeetingDataFromServer turns server meeting data
 * into a ConferanceData posted on one LiveData, and a countdown timer posts true on another.
 * initialize must come first, since the repo and stored conference data are null until then.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer;
import com.jalronex.vconsol.utils.KotlinUtlis;
import com.jalronex.vconsol.utils.Utilities;

import javax.inject.Inject;

public class ReconnectionV2ViewModel extends ViewModel {
    @Inject
    MeetingApis meetingApis;

    Context context;
    Activity activity;
    ReconnectionV2Repo reconnectionRepo;
    ConferanceData conferanceData;

    private MutableLiveData<Boolean> reconnectionTimerLiveData = new MutableLiveData<>();
    private MutableLiveData<ConferanceData> reconnectionSuccessLiveData = new MutableLiveData<>();

    @Inject
    public ReconnectionV2ViewModel() {
    }

    public MutableLiveData<Boolean> getReconnectionTimerLiveData() {
        return reconnectionTimerLiveData;
    }

    public MutableLiveData<ConferanceData> getReconnectionSuccessLiveData() {
        return reconnectionSuccessLiveData;
    }

    public void initialize(Context context, ConferanceData conferenceData, Activity activity) {
        this.context = context;
        this.conferanceData = conferenceData;
        this.activity = activity;
        // The repo receives the injected meetingApis, so field injection must finish before
        // initialize runs.
        reconnectionRepo = new ReconnectionV2Repo(this, meetingApis);
    }

    public Activity getActivity() {
        return activity;
    }

    public CountDownTimer startReconnectionTimer(long time) {
        // The timer is only built here; the caller must call start(), and the one-second ticks do
        // nothing.
        CountDownTimer startMeetingCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // postValue can be called from any thread; observers receive true once the full
                // time has elapsed.
                getReconnectionTimerLiveData().postValue(true);
            }
        };
        return startMeetingCountDownTimer;
    }

    public void setMeetingDataFromServer(MeetingDataFromServer meetingDataFromServer) {
        ConferanceData kotlinConferanceData = KotlinUtlis.Companion.createMeetingData(meetingDataFromServer);
        // Keeps the configuration from the data passed to initialize; without initialize,
        // conferanceData is null and this throws NullPointerException.
        kotlinConferanceData.setConfiguration(conferanceData.getConfiguration());
        getReconnectionSuccessLiveData().postValue(kotlinConferanceData);
    }

    public void callReconnectionApi(ConferanceData conferanceData) {
        // Uses the argument's token, not the one stored by initialize.
        String token = Utilities.prepareBearerToken(conferanceData.getToken());
        reconnectionRepo.callReconnectionApi(token);
    }
}
