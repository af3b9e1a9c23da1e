/*
 * Holds the state shown on a conference detail screen, for either an upcoming Conference or an
 * ActiveConference. initialize must run before anything else: it stores the context, fragment and
 * shared view model, builds a ConferenceInfoRepo around this instance and the injected homeApis,
 * resolves meetingID, posts the display fields and waiting-room label, then asks the repo for
 * invitees (upcoming) or participants (active) and agenda files. Public list methods take
 * participant or invitee lists, split them by type and post the results to LiveData. Navigation
 * methods post to the shared view model on tablets and use the fragment's NavController otherwise.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipant
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipants
import com.jalronex.vconsol.ui.home.history.entity.HistoryParticipant
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class ConferenceInfoViewModel @Inject constructor() : ViewModel() {

    var context: Context? = null
    var conferenceInfoRepo: ConferenceInfoRepo? = null
    var conferenceInfoFragment: ConferenceInfoFragment? = null
    var activeConference: ActiveConference? = null
    var conference: Conference? = null
    var meetingID: String? = null
    var conferenceSharedViewModel: ConferenceSharedViewModel? = null

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration


    /**
     * Decides whether delete, join and reschedule go through ConferenceSharedViewModel (tablet) or
     * through fragment navigation (phone).
     */
    @Inject
    @JvmField
    @Named("isTablet")
    var isTablet: Boolean = false

    var conferenceTitle = MutableLiveData<String>()

    /**
     * Starts empty and stays empty for active conferences, which have no description to show.
     */
    var conferenceDescription = MutableLiveData("")

    var conferenceTime = MutableLiveData<String>()

    var repeat = MutableLiveData<String>()

    var invitees = MutableLiveData<InvitedParticipants>()

    var participants = MutableLiveData<List<HistoryParticipant>>()

    /**
     * Stays 0 until participantListforActiveConference runs, which happens only for the
     * active-conference flow.
     */
    var participantsCount = MutableLiveData(0)

    var screenSharePermission = MutableLiveData(false)

    var muteParticipantOnJoin = MutableLiveData(false)

    /**
     * Posted true only for upcoming conferences; the active path posts false.
     */
    var visibilityOfShareInfo = MutableLiveData(false)

    var authenticatedMeeting = MutableLiveData(false)

    var securedMeeting = MutableLiveData(false)

    var roomParamsMutableLiveData = MutableLiveData<RoomParams>()

    var meetingIdLiveData = MutableLiveData<String>()

    var inviteesCount = MutableLiveData(0)

    @Inject
    @JvmField
    var homeApis: HomeApis? = null


    var waitingMessageMutableLiveData = MutableLiveData("")


    var conferenceDeleteSuccessMutableLiveData = MutableLiveData<Boolean>()

    var deleteApiFaliureMutableLiveData = MutableLiveData<String>()

    var activeinviteesMutableLiveData = MutableLiveData<List<InvitedParticipant>>()

    var passiveInviteesMutableLiveData = MutableLiveData<List<InvitedParticipant>>()

    var agendaFilesMutableLiveData = MutableLiveData<AgendaFiles>()


    var activeParticipantsMutableLiveData = MutableLiveData<List<HistoryParticipant>>()
    var passiveParticipantsMutableLiveData = MutableLiveData<List<HistoryParticipant>>()


    /**
     * Requires homeApis to be injected, context to be non-null and at least one of conference or
     * activeConference to be non-null; otherwise a !! throws.
     */
    fun initialize(
        context: Context?,
        conference: Conference?,
        activeConference: ActiveConference?,
        conferenceSharedViewModel: ConferenceSharedViewModel?,
        conferenceInfoFragment: ConferenceInfoFragment?,
    ) {
        this.context = context
        this.conferenceInfoRepo = ConferenceInfoRepo(this, homeApis!!)
        this.conference = conference
        this.activeConference = activeConference
        this.conferenceSharedViewModel = conferenceSharedViewModel
        this.conferenceInfoFragment = conferenceInfoFragment
        // meetingID must be resolved first, because both display methods post it to
        // meetingIdLiveData.
        getMeetingInvitees()
        displayConferenceDetails()
        handleWaitingRoomEnableStatus()

        // If both conferences are passed, this branch picks the upcoming path. meetingID and the
        // displayed details still come from activeConference, since those two steps check
        // activeConference first.
        if (conference != null) {
            conferenceInfoRepo!!.loadMeetingInvitees(meetingID!!)
            listAgendaFiles(conference.meetingID)
        } else {
            conferenceInfoRepo!!.loadParticipants(activeConference!!.conferenceID)
            listAgendaFiles(activeConference.meetingID)
        }
    }

    private fun listAgendaFiles(meetingID: String) {
        conferenceInfoRepo!!.listAgendaFiles(meetingID)
    }

    private fun getMeetingInvitees() {
        // activeConference takes priority; conference is only read, with !!, when activeConference
        // is null.
        meetingID = if (activeConference != null) activeConference!!.meetingID else conference!!.meetingID
    }

    private fun displayConferenceDetails() {
        // displayActiveConferenceDetails returns Unit, not null, so the elvis branch runs only
        // when activeConference itself is null.
        activeConference?.let {
            displayActiveConferenceDetails(it)

        } ?: displayUpcomingConferenceDetails(conference)
    }

    /**
     * An active conference carries no description, recurrence or permission settings here, so
     * those fields are reset to empty strings or false.
     */
    private fun displayActiveConferenceDetails(conference: ActiveConference) {

        conferenceTitle.postValue(conference.title)
        authenticatedMeeting.postValue(conference.authenticated)
        securedMeeting.postValue(conference.secure)
        conferenceDescription.postValue("")
        val date =
            Utilities.parseDateForConferenceDetails(conference.startTime, context)
        val time =
            Utilities.parseTimeForConferenceDetails(conference.startTime, context)
        // Date and time are joined with one space. For example, "Mon 5 Aug" and "10:30" become
        // "Mon 5 Aug 10:30", in whatever formats the Utilities helpers return.
        conferenceTime.postValue("$date $time")
        repeat.postValue("")
        screenSharePermission.postValue(false)
        muteParticipantOnJoin.postValue(false)
        visibilityOfShareInfo.postValue(false)
        meetingIdLiveData.postValue(meetingID)

    }

    private fun displayUpcomingConferenceDetails(conference: Conference?) {
        conferenceTitle.postValue(conference!!.title)
        authenticatedMeeting.postValue(conference.authenticated)
        securedMeeting.postValue(conference.secure)
        conferenceDescription.postValue(
            conference.description ?: ""
        )
        val date =
            Utilities.parseDateForConferenceDetails(conference.startAt, context)
        val time =
            Utilities.parseTimeForConferenceDetails(conference.startAt, context)
        conferenceTime.postValue("$date $time")
        // Daily is checked before weekly, so a conference with both flags set shows the daily
        // label.
        if (conference.recurringDaily) {
            repeat.postValue(context!!.getString(R.string.repeat_daily))
        } else if (conference.recurringWeekly) {
            repeat.postValue(context!!.getString(R.string.repeat_weekly))
        } else {
            repeat.postValue(context!!.getString(R.string.repeat_never))
        }
        screenSharePermission.postValue(conference.needsContentPermission)
        muteParticipantOnJoin.postValue(conference.audioMuted)
        visibilityOfShareInfo.postValue(true)
        meetingIdLiveData.postValue(meetingID)
    }

    /**
     * Reads the two flags from whichever conference is present, preferring conference here, and
     * maps them to a label. Both set gives the active and passive strings joined by " , ", one set
     * gives that single string, and neither gives the none string. The final branch posts the same
     * none label as the default.
     */
    private fun handleWaitingRoomEnableStatus() {
        val waitingRoom: Boolean
        val passiveWaitingRoom: Boolean
        if (conference != null) {
            waitingRoom = conference!!.waitingRoom
            passiveWaitingRoom = conference!!.passiveWaitingRoom
        } else {
            waitingRoom = activeConference!!.waitingRoom
            passiveWaitingRoom = activeConference!!.passiveWaitingRoom
        }
        var enabledWaitingRoomType: String = context!!.getString(R.string.none)
        if (waitingRoom && passiveWaitingRoom) {
            enabledWaitingRoomType =
                context!!.getString(R.string.active) + " , " + context!!.getString(R.string.passive)

        } else if (waitingRoom) {
            enabledWaitingRoomType = context!!.getString(R.string.active)

        } else if (passiveWaitingRoom) {
            enabledWaitingRoomType = context!!.getString(R.string.passive)

        } else if (!(waitingRoom) && !(passiveWaitingRoom)) {
            enabledWaitingRoomType = context!!.getString(R.string.none)
        }
        waitingMessageMutableLiveData.postValue(enabledWaitingRoomType)
    }

    /**
     * Posts the full invitee container unchanged; the per-type splits come from the two getAll
     * methods below.
     */
    fun inviteesList(invitedParticipants: InvitedParticipants) {
        invitees.postValue(invitedParticipants)
    }


    fun listenDeleteApiSuccess(): MutableLiveData<Boolean> = conferenceDeleteSuccessMutableLiveData

    fun listenDeleteApiFaliure(): MutableLiveData<String> = deleteApiFaliureMutableLiveData


    /**
     * Only valid for upcoming conferences, because conference must be non-null.
     */
    fun deleteConference() {
        conferenceInfoRepo!!.deleteConference(conference!!.meetingID)
    }

    /**
     * On tablets the shared view model receives the signal; on phones the local delete-success
     * LiveData does.
     */
    fun handleConferenceDelete() {
        if (isTablet) {
            conferenceSharedViewModel!!.conferenceDeleteHandlingForTablet.postValue(true)
        } else {
            conferenceDeleteSuccessMutableLiveData.postValue(true)
        }
    }


    fun joinAsModerator(meetingID: String?) {
        conferenceInfoRepo!!.joinAsModerator(meetingID!!)
    }


    /**
     * Converts the server's meeting data into RoomParams and publishes it for a later move to the
     * meeting page.
     */
    fun setMeetingDataFromServer(meetingData: MeetingDataFromServer?) {
       val roomParams = Utilities.createRoomParamsForMeeting(meetingData)
        roomParamsMutableLiveData.postValue(roomParams)
    }


    /**
     * On phones the navigation action carries no arguments, so roomParams is only passed along on
     * the tablet path.
     */
    fun moveToMeetingPage(roomParams: RoomParams?) {
        if (isTablet) {
            conferenceSharedViewModel!!.moveToMeetingPageForTabletView.postValue(roomParams)
        } else {
            val action =
                ConferenceInfoFragmentDirections.actionConferenceInfoFragmentToJoinDirectFragment()
            NavHostFragment.findNavController(conferenceInfoFragment!!).navigate(action)
        }
    }


    fun onBackPressed() {
        // Requires the fragment to be attached, since requireActivity throws otherwise.
        conferenceInfoFragment!!.requireActivity().onBackPressed()
    }


    fun openConferenceInfo() {
        // Passes the upcoming conference as a navigation argument, so conference must be non-null.
        val action = ConferenceInfoFragmentDirections.actionConferenceInfoFragmentToConferenceShareInfo(conference!!)
        NavHostFragment.findNavController(conferenceInfoFragment!!).navigate(action)
    }


    /**
     * On tablets the conference, which may be null, is posted and the method returns before any
     * phone navigation.
     */
    fun moveToReschedulePage() {
        if (isTablet) {
            conferenceSharedViewModel!!.moveToReschedulePageForTabletView.postValue(conference)
            return
        }
        val action = ConferenceInfoFragmentDirections.actionConferenceInfoFragmentToRescheduleFragment(conference!!)
        NavHostFragment.findNavController(conferenceInfoFragment!!).navigate(action)
    }

    /**
     * Keeps invitees whose type is exactly "GUEST", compared case-sensitively. For the types
     * [GUEST, PASSIVE, GUEST], two invitees are posted. An empty input still posts an empty list,
     * which clears any earlier value.
     */
    fun getAllActiveInvitedParticipant(invitedParticipants: List<InvitedParticipant>) {
        val activeinvitees = ArrayList<InvitedParticipant>()
        if (invitedParticipants.isNotEmpty()) {

            for (participants in invitedParticipants) {
                if (participants.type == "GUEST") {
                    activeinvitees.add(participants)
                }

            }
        }
        activeinviteesMutableLiveData.postValue(activeinvitees)
    }

    /**
     * Same filter as above for the exact type "PASSIVE". For [GUEST, PASSIVE, GUEST], one invitee
     * is posted.
     */
    fun getAllPassiveInvitedParticipant(invitedParticipants: List<InvitedParticipant>) {

        val passiveInvitees = ArrayList<InvitedParticipant>()
        if (invitedParticipants.isNotEmpty()) {
            for (participants in invitedParticipants) {
                if (participants.type == "PASSIVE") {
                    passiveInvitees.add(participants)
                }
            }
        }
        passiveInviteesMutableLiveData.postValue(passiveInvitees)
    }

    fun moveToinvitees() {

        val action =
            ConferenceInfoFragmentDirections.actionConferenceInfoFragmentToInvitedParticipantsFragment()
        NavHostFragment.findNavController(conferenceInfoFragment!!).navigate(action)

    }

    fun moveToAgendaPage() {
        conference?.let {
            // agendaFilesMutableLiveData must already hold a value, which the agenda listing
            // started in initialize is expected to supply; otherwise the !! throws. Upcoming
            // conferences pass conference, and the run branch passes activeConference.
            val action = ConferenceInfoFragmentDirections.actionConferenceInfoFragmentToAgendaDialog(true).setConference(it).setAgendaFiles(agendaFilesMutableLiveData.value!!)
            NavHostFragment.findNavController(conferenceInfoFragment!!).navigate(action)
        } ?: run {
            val action = ConferenceInfoFragmentDirections.actionConferenceInfoFragmentToAgendaDialog(true).setActiveConference(activeConference).setAgendaFiles(agendaFilesMutableLiveData.value!!)
            NavHostFragment.findNavController(conferenceInfoFragment!!).navigate(action)
        }
    }

    fun listenAgendaFiles(): MutableLiveData<AgendaFiles> {
        return agendaFilesMutableLiveData
    }

    /**
     * Builds the host's display name from the injected profile configuration.
     */
    fun getHostName(): String {
        return Utilities.getProperUserName(profileConfiguration)
    }

    /**
     * The count covers every participant regardless of type. For three participants typed active,
     * passive and other, the count is 3, but only two appear across the two filtered lists.
     */
    fun participantListforActiveConference(participantsList: List<HistoryParticipant>) {
        participantsCount.postValue(participantsList.size)
        filterActiveParticipants(participantsList)
        filterPassiveParticipants(participantsList)
    }


    private fun filterActiveParticipants(participantsList: List<HistoryParticipant>) {
        val activeParticipants = ArrayList<HistoryParticipant>()

        if (participantsList.isNotEmpty()) {
            for (participants in participantsList) {
                // Matching is case-sensitive and lowercase, unlike the uppercase invitee types
                // above, so "Active" would not match.
                if (participants.type.equals("active")) {
                    activeParticipants.add(participants)
                }
            }
        }
        activeParticipantsMutableLiveData.postValue(activeParticipants)
    }

    private fun filterPassiveParticipants(participantsList: List<HistoryParticipant>) {

        val passiveParticipants = ArrayList<HistoryParticipant>()
        if (participantsList.isNotEmpty()) {
            for (participants in participantsList) {
                // Same case-sensitive matching for the lowercase "passive"; participants of any
                // other type fall into neither list.
                if (participants.type.equals("passive")) {
                    passiveParticipants.add(participants)
                }
            }
        }
        passiveParticipantsMutableLiveData.postValue(passiveParticipants)
    }


}
