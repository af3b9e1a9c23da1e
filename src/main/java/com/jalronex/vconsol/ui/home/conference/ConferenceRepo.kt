/*
 * Runs three HomeApis calls, each in its own coroutine on an IO-dispatcher scope held by the repo,
 * so every public method returns at once and its result arrives later. Each response falls into
 * one of four NetworkResponse cases. A Success body is cast to the entity the caller expects and
 * handed to a ConferenceViewModel method, still on the IO thread. The active and upcoming loads
 * form a chain that ends by clearing the progress bar when the upcoming load fails.
 */
package com.jalronex.vconsol.ui.home.conference

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConferences
import com.jalronex.vconsol.ui.home.conference.entity.Conferences
import com.jalronex.vconsol.ui.home.conferenceoptions.ContentPermissionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches conference data through homeApis and passes each successful body to viewModel. Failures
 * are logged; a failed upcoming load also hides the view model's progress bar.
 */
class ConferenceRepo(var viewModel: ConferenceViewModel,var homeApis: HomeApis) {
    private val TAG = "ConferenceRepo"
    /**
     * Created once per repo instance, and all three methods launch into it, so their requests can
     * run at the same time and finish in any order.
     */
    var viewmodelScope= CoroutineScope(Dispatchers.IO)

    /**
     * Calling this alone does not always lead to upcoming data: the upcoming load starts here only
     * after a failed active load.
     */
    fun loadActiveConferences() {
        viewmodelScope.launch {
            var response = homeApis.getActiveConferences()
            // Only Success reaches the view model. The other three branches log the status
            // code or error and then go on to load the upcoming conferences.
            if (response is NetworkResponse.Success) {
                // The cast throws if the body is not ActiveConferences, and then the upcoming
                // fallback below is not reached.
                viewModel.activeConfernceList(response.body as ActiveConferences)
            } else if (response is NetworkResponse.ServerError) {
                Log.e(TAG, "onCreate: ServerError : "+response.code )
            } else if (response is NetworkResponse.NetworkError) {
                Log.e(TAG, "onCreate NetworkError: "+response.error )
            } else if (response is NetworkResponse.UnknownError) {
                Log.e(TAG, "onCreate: UnknownError: "+response.error )
            }
            if (response !is NetworkResponse.Success) loadUpcomingConferences()
        }
    }

    /**
     * Callable directly as well as from the active-load fallback. On success the progress bar is
     * not changed here; only the failure outcomes post false.
     */
    fun loadUpcomingConferences() {
        viewmodelScope.launch {
            var response = homeApis.getUpcomingConferences()
            if (response is NetworkResponse.Success) {
                viewModel.upcomingConferenceList(response.body as Conferences)
            } else if (response is NetworkResponse.ServerError) {
                Log.e(TAG, "onCreate: ServerError : "+response.code )
            } else if (response is NetworkResponse.NetworkError) {
                Log.e(TAG, "onCreate NetworkError: "+response.error )
            } else if (response is NetworkResponse.UnknownError) {
                Log.e(TAG, "onCreate: UnknownError: "+response.error )
            }
            // postValue is used because this runs on an IO thread, where LiveData's setValue is
            // not allowed.
            if (response !is NetworkResponse.Success) viewModel.getVisibilityOfProgressBarLiveData().postValue(false)
        }
    }

    /**
     * Sends the permission data and, on success, passes the returned MeetingDataFromServer to the
     * view model. A failure is only logged, with no progress-bar change or fallback call.
     */
    fun startNewConference(contentPermissionData: ContentPermissionData) {
        viewmodelScope.launch {
            var response = homeApis.startConference(contentPermissionData)
            if (response is NetworkResponse.Success) {
                viewModel.setMeetingDataFromServer(response.body as MeetingDataFromServer)
            } else if (response is NetworkResponse.ServerError) {
                Log.e(TAG, "onCreate: ServerError : "+response.code )
            } else if (response is NetworkResponse.NetworkError) {
                Log.e(TAG, "onCreate NetworkError: "+response.error )
            } else if (response is NetworkResponse.UnknownError) {
                Log.e(TAG, "onCreate: UnknownError: "+response.error )
            }
        }
    }
}
