/*
 * Sends the reconnection request with a token on an IO coroutine and routes the result back
 * through the view model. A success hands the response body to the view model. Every failure type
 * of NetworkResponse restarts the reconnection timer, so failures feed back into the fragment's
 * retry loop at a fixed delay.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.MeetingApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalronex.vconsol.utils.Constants

class ReconnectionV2Repo(var reconnectionViewModel: ReconnectionV2ViewModel, var meetingApis: MeetingApis) {

    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    private val TAG = "ReconnectionRepo"

    fun callReconnectionApi(token: String) {

        viewmodelScope.launch {

            // Suspends until done; HTTP and transport failures come back as NetworkResponse
            // variants rather than thrown exceptions.
            val response = meetingApis.reconnection(token)

            when (response) {
                is NetworkResponse.Success -> {
                    reconnectionViewModel.setMeetingDataFromServer(response.body)
                }

                is NetworkResponse.ServerError -> {
                    // The coroutine runs on an IO thread, so the timer restart is posted to the UI
                    // thread through the view model's activity.
                    reconnectionViewModel.activity.runOnUiThread {
                        reconnectionViewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY).start()
                    }
                }

                is NetworkResponse.NetworkError -> {
                    reconnectionViewModel.activity.runOnUiThread {
                        reconnectionViewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY).start()
                    }
                }

                is NetworkResponse.UnknownError -> {
                    reconnectionViewModel.activity.runOnUiThread {
                        reconnectionViewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY).start()
                    }
                }

            }

        }
    }

}
