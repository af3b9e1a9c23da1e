/*
 * Requests chat history pages off the main thread and hands each successful response body to
 * HistoryChatViewModel.handleHistoryChatResponse. Server, network and unknown errors end without
 * any callback, so the view model hears nothing in those cases.
 */
package com.jalronex.vconsol.ui.home.history.chat

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryChatRepo(
    var homeApis: HomeApis,
    var viewModel: HistoryChatViewModel) {
    private val TAG = "HistoryDetailsRepo"
    /**
     * This scope is not tied to any lifecycle. The response handler therefore runs on an IO
     * thread.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun getHistoryChat(conferenceID: String, destination: String, pageNo: Int) {

        viewmodelScope.launch {
            when(val response = homeApis.getHistoryChat(conferenceID, destination, pageNo)) {
                is NetworkResponse.Success -> {
                    viewModel.handleHistoryChatResponse(response.body)
                }
                is NetworkResponse.ServerError -> {

                }
                is NetworkResponse.NetworkError -> {

                }
                is NetworkResponse.UnknownError -> {

                }
            }
        }
    }

}
