/*
 * Carries out a contact edit as two sequential network calls on an IO coroutine scope and reports
 * the outcome directly into EditContactViewModel. The updated contact is created first, and the
 * first contact in the response is kept. The old contact is then deleted by id. Only a successful
 * delete calls editContactSuccess, and each error posts its message to editContactApiFaliure.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vc.lib.utils.VCLogger

class EditContactRepo(
    var homeApis: HomeApis,
    var viewModel: EditContactViewModel
) {
    /**
     * Runs on Dispatchers.IO, which is why results reach LiveData through postValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "EditContactRepo"

    // Editing creates the updated contact, then deletes the old one.
    fun editContact(contacts: Contacts, contactId: String) {
        viewmodelScope.launch {
            when (val result: NetworkResponse<Contacts, ErrorResponse> =
                homeApis.createContact(contacts)) {
                is NetworkResponse.Success -> {
                    // Throws IndexOutOfBoundsException inside the coroutine if the create response
                    // holds no contacts.
                    val newContact = result.body.contacts[0]
                    // If the delete then fails, the new contact already exists, so both remain
                    // while a failure is reported.
                    deleteContact(contactId, newContact)
                }

                is NetworkResponse.ServerError -> {
                    viewModel.editContactApiFaliure.postValue(result.body?.message)
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.editContactApiFaliure.postValue(result.error.message)
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.editContactApiFaliure.postValue(result.error.message)
                }

            }
        }
    }

    private fun deleteContact(oldContactID: String?, editedContact: Contact) {

        viewmodelScope.launch {
            // A null id skips the request, and the null result falls to the else branch, which
            // only logs, so the view model hears nothing.
            var result: NetworkResponse<Unit, ErrorResponse>? = when (oldContactID) {
                null -> null
                else -> homeApis.deleteContact(oldContactID)
            }

            when (result) {
                is NetworkResponse.Success ->
                    viewModel.editContactSuccess(editedContact)

                is NetworkResponse.ServerError ->
                    viewModel.editContactApiFaliure.postValue(result.body?.message)

                is NetworkResponse.NetworkError ->
                    viewModel.editContactApiFaliure.postValue(result.error.message)

                is NetworkResponse.UnknownError ->
                    viewModel.editContactApiFaliure.postValue(result.error.message)

                else -> {
                    VCLogger.print(TAG, "deleteContact invalid option!")
                }
            }
        }
    }

}
