/*
 * Uploads a cowatch file on an IO coroutine and reports the result to
 * CowatchImageShareViewModelV2. A successful response body is cast to FileUploadResponse and
 * passed to startShare. A server, network or unknown error posts a message to
 * fileUploadFaliureLiveData instead.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.MeetingApis
import com.jalronex.vconsol.ui.meetingv2.entity.FileUploadResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class CowatchImageRepoV2(
    var viewModel: CowatchImageShareViewModelV2,
    var meetingApis: MeetingApis,
) {
    private val TAG = "CowatchImageRepo"
    /**
     * Created per repository instance on Dispatchers.IO, so the network call and the view model
     * callbacks run off the main thread.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun cowatchFileUplod(token: String, meetingId: String, body: MultipartBody.Part) {
        // launch returns at once, so callers get no return value; every outcome arrives only
        // through the view model.
        viewmodelScope.launch {
            val cowatchFileUploadResponse = meetingApis.fileUpload(token, meetingId, body)
            if (cowatchFileUploadResponse is NetworkResponse.Success) {
                val cowatchFileUploadResponse = cowatchFileUploadResponse.body as FileUploadResponse
                viewModel.startShare(cowatchFileUploadResponse)

            } else if (cowatchFileUploadResponse is NetworkResponse.ServerError) {
                // The error body is cast as nullable, so when no ErrorResponse is present, null is
                // posted.
                var error = cowatchFileUploadResponse.body as ErrorResponse?
                    viewModel.fileUploadFaliureLiveData.postValue(error?.message)
            } else if (cowatchFileUploadResponse is NetworkResponse.NetworkError) {
                // postValue is used because this runs on an IO thread; here the exception's own
                // message is posted, which may itself be null.
                viewModel.fileUploadFaliureLiveData.postValue(cowatchFileUploadResponse.error.message)
            } else if (cowatchFileUploadResponse is NetworkResponse.UnknownError) {
                viewModel.fileUploadFaliureLiveData.postValue(cowatchFileUploadResponse.error.message)
            }
        }
    }

}
