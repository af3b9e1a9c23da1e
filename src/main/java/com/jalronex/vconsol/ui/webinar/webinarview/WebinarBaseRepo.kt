/*
 * Looks up a webinar URL by ID on an IO coroutine and posts a successful response body to the view
 * model's webinar-success LiveData, which the fragment observes and passes to
 * handleWebinarSuccess. Only the success branch produces any output.
 */
package com.jalronex.vconsol.ui.webinar.webinarview

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.AuthApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebinarBaseRepo(
    var viewModel: WebinarBaseViewModel,
    var apiService: AuthApiServices,
    var context: Context) {

    private val TAG = "WebinarBaseRepo"
    /**
     * postValue is used below rather than setValue because these launches run on Dispatchers.IO
     * threads.
     */
    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun getWebinarUrl(webinarID: String) {
        viewmodelScope.launch {
            val response = apiService.getWebinarUrl(webinarID)
            when (response) {
                is NetworkResponse.Success -> {
                    viewModel.getWebinarSuccessMutableLiveData().postValue(response.body)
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
