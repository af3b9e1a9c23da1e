/*
 * Loads three things for one past conference: its details, its attachments and its agenda
 * documents. Each public method starts its own coroutine in the repo's IO scope, awaits one
 * HomeApis call and posts the result into a LiveData owned by the view model given to the
 * constructor. The three calls are independent and may finish in any order. Each success body goes
 * to its own LiveData, while every failure kind from all three calls lands in the one
 * historyDetailsApiFaliure. An observer therefore cannot tell from that LiveData which request
 * failed.
 */
package com.jalronex.vconsol.ui.home.history.historydetails

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads a past conference's details, its first page of attachments and its agenda documents for
 * the history details screen. Results are posted from the IO dispatcher.
 */
class HistoryDetailsRepo(var homeApis: HomeApis, var viewModel: HistoryDetailsViewModel) {
    private val TAG = "HistoryDetailsRepo"
    /**
     * Each call below launches a new coroutine in this scope, so the suspending API calls run on
     * the IO pool. For that reason results are sent with postValue, not setValue, which would
     * throw off the main thread.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun getHistoryDetails(conferenceID: String) {
        viewmodelScope.launch {
            when (val response = homeApis.getHistoryDetails(conferenceID)) {
                is NetworkResponse.Success -> {
                    viewModel.historyDetailsMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // ServerError may come without a body, in which case null is posted as the
                    // message.
                    viewModel.historyDetailsApiFaliure.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // Network and unknown errors carry a Throwable; its message, which may itself
                    // be null, is what observers receive.
                    viewModel.historyDetailsApiFaliure.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.error.message)
                }
            }
        }
    }

    fun getHistoryAttachments(conferenceID: String) {
        viewmodelScope.launch {
            // The second argument is fixed at 0, so every call asks for the same page and posts it
            // again.
            when (val response = homeApis.getAttachmentsFiles(conferenceID, 0)) {
                is NetworkResponse.Success -> {
                    viewModel.attachmentSuccessMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.error.message)
                }
            }
        }
    }

    fun listDocuments(meetingID: String) {
        viewmodelScope.launch {
            // Takes a meeting id rather than the conference id the other two calls use. Its
            // failures still go to the shared details failure LiveData.
            when (val response = homeApis.getAgendaFiles(meetingID)) {
                is NetworkResponse.Success -> {
                    viewModel.documentsMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.historyDetailsApiFaliure.postValue(response.error.message)
                }
            }
        }
    }
}
