/*
 * Sends a reschedule request on a background coroutine and reports the outcome through the
 * ScheduleViewModel's LiveData. A success posts true to the success stream. Server, network and
 * unknown errors each post a possibly null message to the fail stream, which RescheduleFragment
 * observes.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.schedule.EditConference
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RescheduleRepo(
    var viewModel: ScheduleViewModel,
    var apiService: HomeApis
) {
    private val TAG: String = "RescheduleRepo"
    /**
     * This scope uses Dispatchers.IO and is not bound to any lifecycle in this class.
     */
    var viewmodelScope : CoroutineScope

    init {
        viewmodelScope = CoroutineScope(Dispatchers.IO)
    }

    fun rescheduleConference(meetingID : String, editConference: EditConference){
        // Each call launches an independent job, so repeated calls send repeated requests.
        viewmodelScope.launch {
            val response = apiService.reScheduleConference(meetingID,editConference)
            when(response) {

                is NetworkResponse.Success -> {
                    // postValue is used because this runs on an IO thread, where setValue would
                    // throw.
                    viewModel.scheduleSuccessMutableLiveData.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    // Only the error body's message reaches the fail observer; it is null without a
                    // body.
                    viewModel.scheduleFailMutableLiveData.postValue((response.body as ErrorResponse?)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // The throwable's message, which can be null.
                    viewModel.scheduleFailMutableLiveData.postValue(response.error.message)
                }

                is NetworkResponse.UnknownError -> {
                    // Handled the same way as network errors.
                    viewModel.scheduleFailMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }
}
