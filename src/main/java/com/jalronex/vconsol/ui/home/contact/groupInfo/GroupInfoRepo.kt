/*
 * Fetches the contact list on an IO coroutine and reports back to the view model it was built
 * with. A successful body is cast to Contacts and passed to loadGroupContacts. Server, network and
 * unknown errors each post a message to apiErrorStatus.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupInfoRepo(var homeApis: HomeApis, var viewModel: GroupInfoViewModel) {

    /**
     * A standalone scope on Dispatchers.IO, not tied to any lifecycle, so a launched request runs
     * to completion independently.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)


    fun loadContacts() {
        viewmodelScope.launch {
            val response = homeApis.getContacts()
            if (response is NetworkResponse.Success) {

                val dataResponse = response.body as Contacts
                viewModel!!.loadGroupContacts(dataResponse)
            } else if (response is NetworkResponse.ServerError) {
                // The error body may be absent, in which case a null message is posted.
                val errorResponse = response.body as ErrorResponse?
                viewModel!!.apiErrorStatus.postValue(errorResponse?.message)

            } else if (response is NetworkResponse.NetworkError) {
                // Network and unknown errors carry a Throwable, so its message is forwarded, and
                // that message can also be null.
                viewModel!!.apiErrorStatus.postValue(response.error.message)
            } else if (response is NetworkResponse.UnknownError) {
                viewModel!!.apiErrorStatus.postValue(response.error.message)
            }

        }
    }
}
