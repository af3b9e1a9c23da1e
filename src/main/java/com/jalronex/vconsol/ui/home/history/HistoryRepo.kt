/*
 * Fetches one page of history on a background IO coroutine and reports the outcome to the view
 * model it was given. A success hands the page's content to setHistory and then posts the whole
 * response. Each failure kind posts a message to the failure LiveData instead.
 */
package com.jalronex.vconsol.ui.home.history

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.history.entity.HistoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRepo(
    var viewModel: HistoryViewModel,
    var homeApis: HomeApis,
    var context: Context
) {
    private val TAG = "HistoryRepo"
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun loadHistory(pageNo: Int) {
        // postValue is used in every branch because this coroutine runs on an IO thread, not the
        // main thread.
        viewmodelScope.launch {
            val history = homeApis.getHistory(pageNo)
            when(history) {
                is NetworkResponse.Success -> {
                    viewModel.setHistory(history.body.content)
                    viewModel.historySuccessMutableLiveData.postValue(history.body)
                }
                is NetworkResponse.ServerError -> {
                    // The error body may be absent, so the message posted here can be null.
                    val response = history.body as ErrorResponse?
                    viewModel.historyFailMutableLiveData.postValue(response?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.historyFailMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.historyFailMutableLiveData.postValue(history.error.message)
                }
            }

        }
    }
}
