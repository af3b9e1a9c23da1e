/*
 * Sends an import request on its own coroutine scope, which runs on the IO dispatcher, and reports
 * the outcome into the view model it was built with. Success goes to the view model's handler, and
 * every error case posts a message to its failure LiveData.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImportContactsRepo(var homeApis: HomeApis,  var viewModel: ImportContactsViewModel) {

    private val TAG = "ImportContactsRepo"
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun importContact(contacts: Contacts) {


        // postValue is used in every branch because this block runs off the main thread.
        viewmodelScope.launch {
            when (val response =homeApis.createContact(contacts)) {
                is NetworkResponse.Success -> {
                    viewModel.handleImportContactSuccess(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // A missing error body posts null, which the fragment's observer ignores, so
                    // no toast appears.
                    viewModel.importContactsApiFaliure.postValue(response.body?.message)

                }
                is NetworkResponse.NetworkError -> {
                    viewModel.importContactsApiFaliure.postValue(response.error.message)

                }
                is NetworkResponse.UnknownError -> {
                    viewModel.importContactsApiFaliure.postValue(response.error.message)

                }
            }
        }
    }



}
