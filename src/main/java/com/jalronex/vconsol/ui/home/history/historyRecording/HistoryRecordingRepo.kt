/*
 * Fetches a conference's history recording off the main thread and passes the result to a
 * HistoryDetailsViewModel: the success body goes to one LiveData and any failure message to
 * another.
 */
package com.jalronex.vconsol.ui.home.history.historyRecording

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRecordingRepo(
    var homeApis: HomeApis,
    var viewModel: HistoryDetailsViewModel
) {
    private val TAG = HistoryRecordingRepo::class.java.simpleName
    /**
     * Despite its name, this scope is built here on the IO dispatcher, and nothing in this class
     * cancels it.
     */
    var viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun getHistoryRecording(conferenceID: String) {
        viewModelScope.launch {
            // postValue is used because this runs on an IO thread rather than the main thread.
            when (val networkResponse = homeApis.getHistoryRecord(conferenceID)) {
                is NetworkResponse.Success -> {
                    viewModel.recordingSuccessMutableLiveData.postValue(networkResponse.body)
                }
                is NetworkResponse.ServerError -> {
                    // A server error with no parsed body posts null.
                    viewModel.recordingFailureMutableLiveData.postValue(networkResponse.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.recordingFailureMutableLiveData.postValue(networkResponse.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.recordingFailureMutableLiveData.postValue(networkResponse.error.message)
                }
            }
        }
    }

}
