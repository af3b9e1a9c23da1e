/*
 * Backs the rejoin screen shown after a meeting call. initialize must run first: it stores the
 * context, activity, fragment and conference data, and builds a RejoinV2Repo around the injected
 * meetingApis. joinAgain, callReconnectionApi and returnToHome each do nothing unless callEnded is
 * true. joinAgain disables the join button and starts a countdown that ends by posting true to
 * reconnectionTimerLiveData. setMeetingDataFromServer turns server meeting data into
 * ConferanceData and posts it to reconnectionSuccessLiveData.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.MeetingApis
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.KotlinUtlis
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject

class RejoinV2ViewModel @Inject constructor() : ViewModel() {

    private val TAG = "RejoinV2ViewModel"

    var context: Context? = null

    var activity: Activity? = null

    var callEnded: Boolean = false

    var conferanceData: ConferanceData? = null

    var isMeetingStarted: Boolean = false

    var autoReconnectionEnabled: Boolean = false

    var rejoinRepo: RejoinV2Repo? = null

    @JvmField
    @Inject
    var meetingApis: MeetingApis? = null

    var rejoinFragment: RejoinV2Fragment? = null

    val reconnectionTimerLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val reconnectionSuccessLiveData: MutableLiveData<ConferanceData> = MutableLiveData()

    val joinButtonEnabled = MutableLiveData<Boolean>(false)

    fun initialize(
        context: Context?,
        conferanceData: ConferanceData?,
        activity: Activity?,
        rejoinFragment: RejoinV2Fragment,
        isMeetingStarted: Boolean,
    ) {
        this.context = context
        this.conferanceData = conferanceData
        this.activity = activity
        this.rejoinFragment = rejoinFragment
        this.isMeetingStarted = isMeetingStarted
        // meetingApis!! throws if injection has not filled the field before initialize is called.
        rejoinRepo = RejoinV2Repo(this, meetingApis!!)
    }

    /**
     * The timer is returned unstarted, so the caller must call start(), as joinAgain does. It
     * ticks every 1000 ms, and only onFinish has an effect, after total_time milliseconds.
     */
    fun startReconnectionTimer(total_time: Long): CountDownTimer? {
        return object : CountDownTimer(total_time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // postValue lets the result be published from whatever thread the timer callback
                // runs on.
                reconnectionTimerLiveData.postValue(true)
            }
        }
    }

    fun setMeetingDataFromServer(meetingDataFromServer: MeetingDataFromServer) {
        val conferenceData = KotlinUtlis.createMeetingData(meetingDataFromServer)
        // The configuration is carried over from the data held before the rejoin; if
        // conferanceData is null, the new data gets a null configuration.
        conferenceData.configuration = this.conferanceData?.configuration
        this.reconnectionSuccessLiveData.postValue(conferenceData)
    }

    fun callReconnectionApi(conferanceData: ConferanceData) {
        if (callEnded) {
            val token =
                Utilities.prepareBearerToken(conferanceData.token)
            // rejoinRepo!! throws if initialize has not run yet.
            rejoinRepo!!.callReconnectionApi(token)
        }
    }

    fun joinAgain() {
        if (callEnded) {
            joinButtonEnabled.postValue(false)
            val timer = startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY)
            timer?.start()
        }
    }

    fun returnToHome() {
        if (callEnded) {
            // Logged-in users go to the home destination and everyone else goes to login, both
            // found from the rejoin fragment's view.
            if (Constants.isLogged) {
                moveTohome()
            } else {
                moveToLogin()
            }
        }
    }

    private fun moveToLogin() {
        // requireView throws if the fragment currently has no view, and rejoinFragment!! throws
        // before initialize.
        Navigation.findNavController(rejoinFragment!!.requireView()).navigate(R.id.loginFragment)
    }

    private fun moveTohome() {
        Navigation.findNavController(rejoinFragment!!.requireView())
            .navigate(R.id.navigation_home)
    }
}
