/*
 * Sends the login request on the shared IO scope and hands the result to
 * ApiFactory.processApiResponse.
 */
package vc.apis

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import vc.apis.core.LoginApis
import vc.apis.entity.ErrorResponse

private const val TAG = "UserApi"

class UserApi(baseUrl:String) {
    /**
     * Read at construction, so ApiFactory's retrofit must already be assigned.
     */
    private var loginApis: LoginApis = ApiFactory.loginApi

    fun login(apiResults: OnApiResults, username: String, password: String) {
        // The listener is therefore called on an IO thread, not the main thread.
        Api.IO_SCOPE.launch {
            //test api only
            val response: NetworkResponse<Any, ErrorResponse> = loginApis.testapi()
            ApiFactory.processApiResponse(TAG, response, apiResults)
        }
    }
}
