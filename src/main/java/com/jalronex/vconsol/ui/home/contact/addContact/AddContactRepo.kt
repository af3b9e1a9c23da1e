/*
 * Sends a create-contact request on a background IO coroutine and reports the result to the view
 * model. A successful body goes to handleCreateContactApiSuccess, and each failure kind posts a
 * message to contactApiFaliure. A flag blocks any further request while one is in flight or after
 * one has succeeded.
 */
package com.jalronex.vconsol.ui.home.contact.addContact

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddContactRepo(var homeApis: HomeApis, var viewModel: AddContactViewModel) {

    private var initialized = false
    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "AddContactRepo"

    fun createContact(contacts: Contacts) {
        // Only failure branches reset the flag, so a retry is possible after an error but every
        // call after a success returns at once.
        if (initialized) {
            return
        } else {
            initialized = true
            viewmodelScope.launch {
                val response = homeApis.createContact(contacts)
                if (response is NetworkResponse.Success) {
                    viewModel.handleCreateContactApiSuccess(response.body)
                } else if (response is NetworkResponse.ServerError) {
                    initialized = false
                    // The message is null when the server sent no parsable body.
                    viewModel.contactApiFaliure.postValue(response.body?.message)
                } else if (response is NetworkResponse.NetworkError) {
                    initialized = false
                    viewModel.contactApiFaliure.postValue(response.error.message)
                } else if (response is NetworkResponse.UnknownError) {
                    initialized = false
                    viewModel.contactApiFaliure.postValue(response.error.message)
                }
            }
        }
    }
}
