/*
 * Fetches contacts on an IO-dispatched coroutine and reports the outcome to the invitee view
 * model: success goes to its handler along with the passed schedule view model, and every failure
 * kind posts a message to its error LiveData. Each call launches a separate request.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleLoadContactsRepo(var viewModel: ScheduleSelectInviteesBaseViewModel, var homeApis: HomeApis) {
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun loadContacts(scheduleViewModel: ScheduleViewModel) {
        viewmodelScope.launch {
            val contactsResponse = homeApis.getContacts();
            when (contactsResponse) {
                is NetworkResponse.Success -> {
                    // Wraps the response body's contacts list in a new Contacts before handing it
                    // on.
                    viewModel.handleGetContactsApiResult(Contacts(contactsResponse.body.contacts),scheduleViewModel)
                }
                is NetworkResponse.ServerError -> {
                    // A server error may arrive without a body, in which case null is posted.
                    viewModel.apiErrorStatus.postValue(contactsResponse.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // postValue is used because this runs off the main thread.
                    viewModel.apiErrorStatus.postValue(contactsResponse.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.apiErrorStatus.postValue(contactsResponse.error.message)
                }
            }
        }
    }
}
