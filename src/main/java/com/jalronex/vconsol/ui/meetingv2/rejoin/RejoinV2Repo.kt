/*
 * Sends the reconnection request for a token on an IO coroutine and maps each NetworkResponse
 * outcome to a view model action. Success hands the body to the view model, a 400 sends the user
 * home, and any other failure schedules a retry timer on the UI thread through the view model's
 * activity.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.MeetingApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import com.jalronex.vconsol.utils.Constants

class RejoinV2Repo(
    var rejoinViewModel: RejoinV2ViewModel,
    var meetingApis: MeetingApis
) {

    private val TAG: String = "RejoinV2Repo"
    /**
     * Cancelled in the fragment's onDestroyView; a cancelled scope starts no new coroutines, so
     * later calls do nothing.
     */
    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun callReconnectionApi(token: String) {
        viewmodelScope.launch {
            val response = meetingApis.reconnection(token)

            when (response) {
                is NetworkResponse.Success -> {
                    val reconnectionData = response.body

                    // Runs on the IO thread, unlike the failure branches, which switch to the UI
                    // thread.
                    rejoinViewModel.setMeetingDataFromServer(reconnectionData)
                }

                is NetworkResponse.ServerError -> {
                    // If the activity is null, the block never runs, so neither a retry nor
                    // navigation happens.
                    rejoinViewModel.activity?.runOnUiThread {
                        // A 400 returns home without retrying; a 500 or 503 schedules another
                        // attempt after RECONNECTION_TIME_DELAY.
                        if (response.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                            rejoinViewModel.returnToHome()


                        } else {
                            val timer = rejoinViewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY)
                            timer?.start()

                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    // Network errors carry no status code, so they always retry.
                    rejoinViewModel.activity?.runOnUiThread {
                        val timer = rejoinViewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY)
                        timer?.start()
                    }
                }

                is NetworkResponse.UnknownError -> {
                    rejoinViewModel.activity?.runOnUiThread {
                        if (response.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                            rejoinViewModel.returnToHome()


                        } else {
                            val timer = rejoinViewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY)
                            timer?.start()
                        }
                    }
                }
            }
        }
    }
}
