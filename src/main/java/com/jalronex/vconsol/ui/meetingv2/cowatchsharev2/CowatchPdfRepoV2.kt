/*
 * Uploads a meeting file in the background and hands the result to the share view model. A
 * successful upload's body goes to startShare, and every failure kind posts a message to the view
 * model's upload-failure LiveData.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2

import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.MeetingApis
import com.jalronex.vconsol.ui.meetingv2.entity.FileUploadResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class CowatchPdfRepoV2 (var viewModel: CowatchPdfShareViewModelV2,var meetingApis: MeetingApis) {
    /**
     * Work here runs on IO threads, not the main thread, so LiveData updates use postValue and
     * startShare is called off the main thread.
     */
    var viewmodelScope : CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "CowatchPdfRepo"
    fun cowatchFileUplod(token: String, meetingId: String, body: MultipartBody.Part){
        viewmodelScope.launch {
            val response = meetingApis.fileUpload(token,meetingId,body)
            when(response){
                is NetworkResponse.Success -> {
                    viewModel.startShare(response.body as FileUploadResponse)
                }
                is NetworkResponse.ServerError -> {
                    // A server error with no parseable body posts null.
                    viewModel.fileUploadFaliureLiveData.postValue((response.body as ErrorResponse?)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // The exception's message may be null, in which case null is posted.
                    viewModel.fileUploadFaliureLiveData.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.fileUploadFaliureLiveData.postValue(response.error.message)
                }
            }
        }
    }
}
