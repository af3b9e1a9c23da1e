package com.jalronex.vconsol.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import vc.lib.OnConferenceEvents
import vc.lib.builders.ConfernceParam
import vc.lib.builders.params.SignallingParams

/**
 * File-private, so each file can keep its own TAG.
 */
private const val TAG = "CommonUtils"

/**
 * Builds the conference library's join parameters for the meeting screen from the join answer.
 */
class CommonUtils(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val conferenceEvents: OnConferenceEvents
) {

    /**
     * The media server "V2" is the SFU; any other value joins through the MCU. The signalling
     * socket is the server named in the join answer, on the app's signalling path.
     */
    fun generateMeetingParameters(conferanceData: ConferanceData?): ConfernceParam {
        val serviceType = if (conferanceData?.mediaServer.equals("V2", false)) {
            ConfernceParam.Companion.ServiceType.SFU
        } else {
            ConfernceParam.Companion.ServiceType.MCU
        }
        return ConfernceParam(
            baseUrl = activity.getString(R.string.app_api_base_url),
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            conferenceEvents = conferenceEvents,
            serviceType = serviceType,
            signallingParams = SignallingParams(
                conferanceData?.token,
                conferanceData?.serverUrl,
                Constants.SIGNAL_PATH
            ),
            iceServerParams = conferanceData?.iceServers
        )
    }
}
