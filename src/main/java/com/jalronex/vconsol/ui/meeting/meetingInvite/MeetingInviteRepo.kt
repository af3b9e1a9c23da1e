/*
 * Runs contact loading and participant invitations on a background IO coroutine and reports each
 * result to the given view model. Loaded contacts go to its contacts handler, and load failures go
 * to its error status as a message. An invite result goes to the view model only as true or false.
 */
package com.jalronex.vconsol.ui.meeting.meetingInvite

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteViewModelV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeetingInviteRepo(
    var viewModel: MeetingInviteViewModelV2,
    var homeApis: HomeApis) {
/**
 * Work runs on the IO dispatcher, so results reach the view model's live data through postValue,
 * which can be called from a background thread.
 */
var viewmodelScope = CoroutineScope(Dispatchers.IO)
    fun loadContacts() {
        viewmodelScope.launch {
            val response = homeApis.getContacts()
            when (response) {
                is NetworkResponse.Success -> {
                    viewModel.handleContactsApiResponse(response.body as Contacts)
                }
                is NetworkResponse.ServerError -> {
                    // The safe cast posts null when the error body is not an ErrorResponse.
                    viewModel.apiErrorStatus.postValue((response.body as? ErrorResponse)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // The exception message can be null, and that null is posted as the error.
                    viewModel.apiErrorStatus.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.apiErrorStatus.postValue(response.error.message)
                }
            }
        }
    }
    /**
     * Arguments go to the API in the order token, meeting id, then the invite body.
     */
    fun inviteContacts(meetingInvite: MeetingInvite,meetingId:String,token:String) {
        viewmodelScope.launch {
            val response = homeApis.inviteParticipants(token,meetingId,meetingInvite)
            when (response) {
                is NetworkResponse.Success -> {
                    viewModel.handleInviteSuccess((true))
                }
                is NetworkResponse.ServerError -> {
                    // All failure kinds post the same false, so the view model cannot tell a
                    // server error from a network failure.
                    viewModel.handleInviteSuccess((false))
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.handleInviteSuccess((false))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.handleInviteSuccess((false))
                }
            }
        }
    }
}
