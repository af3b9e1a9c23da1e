/*
 * Sends the group-creation request on an IO coroutine and reports the outcome to
 * CreateGroupViewModel. Each result posts either the body to createGroupApiSuccess or a message to
 * createGroupApiFaliure. postValue is used because the coroutine runs off the main thread.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateGroupRepo(var homeApis: HomeApis, var viewModel: CreateGroupViewModel) {
    var viewmodelScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "CreateGroupRepo"

    fun createGroup(contacts: Contacts) {
        viewmodelScope.launch {
            // The group is sent through createContact with the same Contacts object.
            val apiResponse = homeApis.createContact(contacts)
            when (apiResponse) {
                is NetworkResponse.Success -> {
                    viewModel.createGroupApiSuccess.postValue(apiResponse.body)
                }
                is NetworkResponse.ServerError -> {
                    // A server error whose body is null posts a null message, and the fragment's
                    // toast receives it unchanged.
                    viewModel.createGroupApiFaliure.postValue((apiResponse.body as ErrorResponse?)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.createGroupApiFaliure.postValue(apiResponse.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.createGroupApiFaliure.postValue(apiResponse.error.message)
                }
            }
        }
    }
}
