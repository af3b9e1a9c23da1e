/*
 * Sends a contact delete request on a background coroutine and reports the outcome to
 * ContactDetailsViewModel through its delete LiveData fields. A success posts true, while server,
 * network and unknown errors post an error message to the failure field.
 */
package com.jalronex.vconsol.ui.home.contact.contactInfo

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vc.lib.utils.VCLogger

class ContactDetailsRepo(
    var homeApis: HomeApis,
    var viewModel: ContactDetailsViewModel
) {

    /**
     * Runs on Dispatchers.IO, which is why results go out with postValue rather than setValue,
     * since LiveData accepts setValue only on the main thread.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "ContactDetailsRepo"

    fun deleteContact(contactId: String) {

        viewmodelScope.launch {


            val response = if (contactId != null) {
                homeApis.deleteContact(contactId)
            } else {
                null
            }

            when (response) {
                is NetworkResponse.Success -> {
                    viewModel.deleteContactApiSuccess.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    // The server error body may be absent, in which case a null message is posted
                    // to the failure field.
                    viewModel.deleteContactApiFaliure.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.deleteContactApiFaliure.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.deleteContactApiFaliure.postValue(response.error.message)
                }

                else -> {
                    VCLogger.print(TAG, "deleteContact invalid option!")
                }
            }
        }
    }
}
