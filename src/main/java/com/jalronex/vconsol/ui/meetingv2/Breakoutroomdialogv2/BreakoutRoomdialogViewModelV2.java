/*
 * Runs a one-shot countdown for the breakout room dialog and publishes the remaining milliseconds
 * once a second plus a true flag when it ends, both through LiveData. startTimer checks
 * timerStarted, so only the first call starts a timer. Nothing here clears the flag except
 * setTimerStarted.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;
import com.jalronex.vconsol.utils.Constants;

public class BreakoutRoomdialogViewModelV2 extends ViewModel {

    private boolean timerStarted;
    private MutableLiveData<Long> breakoutTimerLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> breakoutTimerfinishLiveData = new MutableLiveData<>();

    @Inject
    public BreakoutRoomdialogViewModelV2() {
        timerStarted = false;
    }

    public boolean isTimerStarted() {
        return timerStarted;
    }

    public void setTimerStarted(boolean timerStarted) {
        this.timerStarted = timerStarted;
    }

    public MutableLiveData<Long> getBreakoutTimerLiveData() {
        return breakoutTimerLiveData;
    }

    public MutableLiveData<Boolean> getBreakoutTimerfinishLiveData() {
        return breakoutTimerfinishLiveData;
    }


    // Timer
    public CountDownTimer startBreakoutRoomDialogCountTimer() {

        // The total length comes from Constants.BREAKOUT_ROOM_DIALOG_TIMER, and the second
        // argument makes onTick fire about every 1000 ms.
        return new CountDownTimer(Constants.BREAKOUT_ROOM_DIALOG_TIMER, 1000) {

            public void onTick(long millisUntilFinished) {
                // postValue hands the value to the main thread, and if several posts land before
                // it runs, observers may see only the latest one.
                breakoutTimerLiveData.postValue(millisUntilFinished);

            }

            public void onFinish() {
                breakoutTimerfinishLiveData.postValue(true);
            }
        };

    }

    public void startTimer(){
        if (!isTimerStarted()){
            startBreakoutRoomDialogCountTimer().start();
            // The flag is set right after start, so a later call to startTimer, even after the
            // countdown has finished, starts nothing.
            setTimerStarted(true);
        }
    }

}
