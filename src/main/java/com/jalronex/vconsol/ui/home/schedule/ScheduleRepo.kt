/*
 * Runs conference scheduling and invitee lookups against HomeApis on an IO coroutine scope and
 * reports the results back to the ScheduleViewModel. Each call returns at once, and results arrive
 * later from a background thread. A scheduling result posts true to the success LiveData, and any
 * failure posts an error message to the failure LiveData. Invitee loading hands the response body
 * to the view model on success and only logs failures.
 */
package com.jalronex.vconsol.ui.home.schedule

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.schedule.entity.NewConference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleRepo(var viewModel: ScheduleViewModel,var apiService: HomeApis) {
    private val TAG = "ScheduleRepo"
    /**
     * Created with the IO dispatcher, and nothing in this class cancels it.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun scheduleConference(newConference: NewConference){
        viewmodelScope.launch {
            when (val resp = apiService.scheduleConference(newConference)) {
                is NetworkResponse.Success -> {
                    // postValue is used because this coroutine runs on an IO thread, and setValue
                    // would require the main thread.
                    viewModel.scheduleSuccessMutableLiveData.postValue(true)
                }

                is NetworkResponse.ServerError -> {
                    // If the error body or its message is null, null is posted as the failure.
                    viewModel.scheduleFailMutableLiveData.postValue(resp.body?.message)
                }

                is NetworkResponse.NetworkError -> {
                    // Network errors are reported as failures
                    viewModel.scheduleFailMutableLiveData.postValue(resp.error.message)
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.scheduleFailMutableLiveData.postValue(resp.error.message)
                }
            }
        }
    }

    fun loadMeetingInvitees(meetingID:String){
        viewmodelScope.launch {
            when (val resp = apiService.getConferenceInvitees(meetingID)) {
                is NetworkResponse.Success -> {
                    // This runs on the IO thread, so inviteesList is called off the main thread.
                    viewModel.inviteesList(resp.body)
                }

                is NetworkResponse.ServerError -> {
                    // Failures here are only logged, so the view model receives no invitee update
                    // and no error.
                    Log.e(TAG, "onCreate: ServerError : ${resp.code}")
                }

                is NetworkResponse.NetworkError -> {
                    // Network error, e.g., no internet connection
                    Log.e(TAG, "onCreate NetworkError: ${resp.error}")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e(TAG, "onCreate: UnknownError: ${resp.error}")
                }
            }
        }
    }


}
