/*
 * Fetches one page of a conference's attachments on an IO coroutine and reports back to the view
 * model. On success it posts the whole page body to the view model's LiveData and appends its
 * entries to the view model's list. Error responses change neither.
 */
package com.jalronex.vconsol.ui.home.history.attachments

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryAttachmentsRepo(
    var homeApis: HomeApis, var viewModel: HistoryAttachmentsViewModel,
) {

    private val TAG = "HistoryAttachmentsRepo"

    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun getHistoryAttachments(conferenceID: String, pageNo: Int) {
        viewmodelScope.launch {
            // The page number is passed straight through, and no paging state is kept here.
            val response = homeApis.getAttachmentsFiles(conferenceID,pageNo)
            when (response) {

                is NetworkResponse.Success -> {
                    // postValue is needed because this runs on an IO thread rather than the main
                    // thread.
                    viewModel.attachmentSuccessMutableLiveData.postValue(response.body)
                    // Entries are appended, so loading pages in sequence builds one growing list,
                    // and fetching the same page again adds duplicates.
                    viewModel.attachmentsList.addAll(response.body.content)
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
