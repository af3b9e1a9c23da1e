/*
 * Sends a webinar join request for a meeting ID from a coroutine on Dispatchers.IO and reports the
 * result only by posting to the view model's LiveData. A success posts the response body to the
 * success LiveData. Each failure kind posts a String? message to the fail LiveData.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinParams
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebinarJoinRepo(
    var viewModel: WebinarJoinViewModel,
    var apiService: AuthApiServices,
    var context: Context
) {
    private val TAG = "WebinarJoinRepo"

    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)


    /**
     * Returns immediately, and the outcome arrives later through the view model's LiveData.
     */
    fun WebinarJoin(meetingID: String, webinarJoinParams: WebinarJoinParams) {
        viewmodelScope.launch {
            val webinarJoinResponse: NetworkResponse<WebinarJoinResponse, ErrorResponse> =
                apiService.webinarJoin(meetingID, webinarJoinParams = webinarJoinParams)

            // postValue is required because this runs on an IO thread, where LiveData.setValue
            // throws.
            if (webinarJoinResponse is NetworkResponse.Success) {
                viewModel.webinarJoinSuccessMutableLiveData.postValue(webinarJoinResponse.body)
            } else if (webinarJoinResponse is NetworkResponse.ServerError) {
                // The message is null when the server error carries no body.
                viewModel.webinarJoinFailMutableLiveData.postValue((webinarJoinResponse.body as ErrorResponse?)?.message)
            } else if (webinarJoinResponse is NetworkResponse.NetworkError) {
                // Connectivity failures get a localized string from the context rather than the
                // exception text.
                viewModel.webinarJoinFailMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
            } else if (webinarJoinResponse is NetworkResponse.UnknownError) {
                // Posts null if the error carries no exception or the exception has no message.
                viewModel.webinarJoinFailMutableLiveData.postValue(webinarJoinResponse.error?.message)
            }
        }
    }

}
