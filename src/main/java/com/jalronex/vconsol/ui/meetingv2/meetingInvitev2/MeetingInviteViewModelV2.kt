/*
 * Holds the invite screen's contacts, selection and invite actions. initialise builds a
 * MeetingInviteRepo around this view model and homeApis and starts the load. The loaded contacts
 * come back through handleContactsApiResponse, which posts them as sorted contact and group lists.
 * handleSelection toggles entries in a Compose snapshot list, and inviteParticipants sends that
 * selection with the meeting's token and id. The repo's result comes back through
 * handleInviteSuccess. meetingViewModel, fragment, context and contacts are lateinit, so the
 * methods that read them throw if they are called before these fields are assigned.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.meeting.meetingInvite.MeetingInvite
import com.jalronex.vconsol.ui.meeting.meetingInvite.MeetingInviteRepo
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.utils.KotlinUtlis
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject

class MeetingInviteViewModelV2 @Inject constructor(
) : ViewModel() {
    /**
     * Created in initialise, which must run before inviteParticipants.
     */
    lateinit var meetingInviteRepo: MeetingInviteRepo
    lateinit var meetingViewModel: SfuMeetingViewModel

    @Inject
    lateinit var homeApis: HomeApis
    var isActive = false
    var apiErrorStatus: MutableLiveData<String> = MutableLiveData()
    /**
     * Assigned only by handleContactsApiResponse, so an invite sent before contacts load throws.
     */
    lateinit var contacts: Contacts
    lateinit var fragment:MeetingInviteFragmentV2
    lateinit var context: Context

    var filteredContactsMutableLiveData: MutableLiveData<Contacts> = MutableLiveData()
    var filteredGroupsMutableLiveData: MutableLiveData<Contacts> = MutableLiveData()
    /**
     * These lists are snapshot state, not LiveData, so Compose recomposes when they change.
     */
    var selectedcontactsMutableLiveData: SnapshotStateList<Contact> = mutableStateListOf()
    var noContactsMutableLiveData: SnapshotStateList<Contact> = mutableStateListOf()
    var selectedcontactsGroupsMutableLiveData: SnapshotStateList<Contact> = mutableStateListOf()

    fun initialise(){
        meetingInviteRepo = MeetingInviteRepo(this,homeApis)
        meetingInviteRepo.loadContacts()
    }

    fun handleContactsApiResponse(contacts: Contacts){
        this.contacts = contacts
        val filteredContacts = KotlinUtlis.getSortedContacts(contact = contacts)
        val filteredGroups = KotlinUtlis.getSortedGroups(contact = contacts)

        // postValue can be called from a background thread; if several posts happen before the
        // main thread runs, only the last value is delivered.
        filteredContactsMutableLiveData.postValue(Contacts(filteredContacts))
        filteredGroupsMutableLiveData.postValue(Contacts(filteredGroups))
    }


    fun listenContactApiErrorStatus(): MutableLiveData<String> = apiErrorStatus

    fun listenFilterdContacts(): MutableLiveData<Contacts> = filteredContactsMutableLiveData

    fun listenFilterdGroups(): MutableLiveData<Contacts> = filteredGroupsMutableLiveData

    fun closeDialog(){
        fragment.dismiss()
    }

    fun inviteParticipants() {
        if(selectedcontactsMutableLiveData.size != 0) {
            // meetingId!! throws if the conference data has no meeting id.
            val token: String = Utilities.prepareBearerToken(meetingViewModel.conferenceData.token)
            val meetingId: String = meetingViewModel.conferenceData.meetingId!!
            // Utilities.getAllContacts combines the loaded contacts with the current selection;
            // its result is the list that gets sent.
            val noContacts =Utilities.getAllContacts(contacts,selectedcontactsMutableLiveData)
            // The list is cleared first, so it holds only the current selection.
            selectedcontactsGroupsMutableLiveData.clear()
            selectedcontactsGroupsMutableLiveData.addAll(noContacts)
            // isActive only swaps the argument order. If true, the derived list goes first and
            // noContactsMutableLiveData second; if false, the order is reversed.
            val meetingInvite = if(isActive) MeetingInvite(selectedcontactsGroupsMutableLiveData,noContactsMutableLiveData) else MeetingInvite(noContactsMutableLiveData,selectedcontactsGroupsMutableLiveData)
            meetingInviteRepo.inviteContacts(meetingInvite, meetingId, token)
        }
        else {
            Utilities.showNormalToast(context, context.getString(R.string.invite_no_contact_select_error))
        }
    }

    fun handleSelection(contact: Contact){
        // Toggles membership by equality: tapping A adds it, and tapping A again removes it. An
        // empty list always takes the add branch.
        if(selectedcontactsMutableLiveData.size != 0) {
            if(selectedcontactsMutableLiveData.contains(contact)){
                selectedcontactsMutableLiveData.remove(contact)
            }
            else{
                selectedcontactsMutableLiveData.add(contact)
            }
        }
        else{
            selectedcontactsMutableLiveData.add(contact)
        }

    }
    /**
     * A failure keeps the dialog open so the user can retry. The repo answers on an IO thread, so
     * the dialog is closed or the toast shown on the main thread.
     */
    fun handleInviteSuccess(success: Boolean) { fragment.activity?.runOnUiThread {
        // On success the dialog closes, so nothing is reset here.
        if(success){
            fragment.dismiss()
        }
        else{
            Utilities.showToast(context,context.getString(R.string.invite_failed))
        }
    } }


}
