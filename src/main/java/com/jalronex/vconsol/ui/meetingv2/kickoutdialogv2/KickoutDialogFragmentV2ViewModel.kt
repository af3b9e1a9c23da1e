package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Counts down the seconds before a removed participant leaves the meeting on their own.
 */
class KickoutDialogFragmentV2ViewModel @Inject constructor() : ViewModel() {

    var fragment: KickoutDialogFragmentV2? = null
    val kickoutTimerLiveData = MutableLiveData<Long>()
    val kickoutTimerfinishLiveData = MutableLiveData<Boolean>()
    private var timerStarted = false

    /** Starts at most one ten-second timer per view model, however often the dialog composes. */
    fun startTimer() {
        if (timerStarted) return
        timerStarted = true
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                kickoutTimerLiveData.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                kickoutTimerfinishLiveData.postValue(true)
            }
        }.start()
    }
}
