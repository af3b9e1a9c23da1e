/*
 * Backs both the new-conference form and the reschedule form with one view model, switched by
 * isSchedule. It keeps the form's values in plain fields and mirrors them into LiveData for the
 * screens. On submit it validates them and hands a NewConference to ScheduleRepo or an
 * EditConference to RescheduleRepo. initialize needs homeApis and, in schedule mode,
 * sharedViewModel; most handlers need context set; reschedule mode loads its values through
 * setInitialUi(conference). Picked Dates are turned into server strings by handleStartDateAndtime
 * and handleEndDateAndTime, and the submit builders read those strings.
 */
package com.jalronex.vconsol.ui.home.schedule

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.databinding.RescheduleFragmentBinding
import com.jalronex.vconsol.databinding.ScheduleFragmentBinding
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipants
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.schedule.entity.NewConference
import com.jalronex.vconsol.ui.home.schedule.entity.WaitingRoomEnableStatus
import com.jalronex.vconsol.ui.home.schedule.invite.InviteTempData
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleFragment
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleFragmentDirections
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleRepo
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.KotlinUtlis
import com.jalronex.vconsol.utils.Utilities
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named

class ScheduleViewModel @Inject constructor() : ViewModel() {
    @JvmField
    @Inject
    var homeApis: HomeApis? = null

    @JvmField
    @Inject
    @Named(value = "isTablet")
    var isTablet = false

    /**
     * Source of the feature flags (passive, authenticated, secure) and of the brand config
     * defaults; it is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration
    /**
     * Number of entries in the last active selection, not of expanded contacts; it is kept across
     * invite updates that carry no active selection.
     */
    var activeInviteesCount = 0
    var passiveInviteesCount = 0
    var total_invitees = 0
    /**
     * Must be set before any handler that builds strings or shows dialogs, because those calls
     * dereference it with !!.
     */
    var context: Context? = null
    var scheduleFragment: ScheduleFragment? = null
    var rescheduleFragment: RescheduleFragment? = null
    var scheduleRepo: ScheduleRepo? = null
    var rescheduleRepo: RescheduleRepo? = null
    var sharedViewModel: ScheduleSharedViewModel? = null
    var conference: Conference? = null
    /**
     * True for a new conference, false for rescheduling; it decides which fragment, directions and
     * repository each action uses.
     */
    var isSchedule = true
    var isActive = false
    var scheduleBinding: ScheduleFragmentBinding? = null
    var rescheduleBinding: RescheduleFragmentBinding? = null
    /**
     * Starts empty so validateFields can trim it without a null check.
     */
    var title: String = ""
    var description: String? = null
    /**
     * Server-format strings; they are filled from the conference in reschedule mode and
     * overwritten whenever a date passes through handleStartDateAndtime or handleEndDateAndTime.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    var waitingRoom = false
    var passiveWaitingRoom = false
    var audioMuted = false
    private var timeZone: String? = null
    private var recurringDaily = false
    private var recurringWeekly = false
    var needsContentPermission = false
    /**
     * Contacts sent with a new conference, with group entries expanded to their members and each
     * contact value kept once; activeContactList and passiveContactList hold the raw selection
     * instead.
     */
    private val guestContact: MutableList<Contact> = ArrayList()
    private val passiveContact: MutableList<Contact> = ArrayList()
    var authenticated = false
    var secured = false
    var videoFirst = false
    var videoOnly = false
    /**
     * Stays null until validateNotBeforeMinutes accepts a value, and is held in minutes.
     */
    var notBeforeMinutes: Int? = null

    var scheduleSuccessMutableLiveData = MutableLiveData<Boolean>()
    var scheduleFailMutableLiveData = MutableLiveData<String>()
    /**
     * Starts with the literal text and shows the localized label once handleRepeate runs.
     */
    var repeateMutableLiveData = MutableLiveData("Never")
    var waitingMessageMutableLiveData = MutableLiveData("Never")
    var inviteMutableLiveData = MutableLiveData<InviteTempData>()
    var inviteesCountMutableLiveData = MutableLiveData("None")
    var activeContactList: MutableList<Contact> = ArrayList()
    var passiveContactList: MutableList<Contact> = ArrayList()
    var startDateMutableLiveData = MutableLiveData<Date>()
    var endDateMutableLiveData = MutableLiveData<Date>()
    var readableStartDateMutableLiveData = MutableLiveData<String>()
    var readableEndDateMutableLiveData = MutableLiveData<String>()
    var readableStartTimeMutableLiveData = MutableLiveData<String>()
    var readableEndTimeMutableLiveData = MutableLiveData<String>()
    var muteOnJoinMutableLiveData = MutableLiveData(false)
    var screensharePermissionMutableLiveData = MutableLiveData(false)
    var authenticatedMutableLiveData = MutableLiveData(false)
    var securedMutableLiveData = MutableLiveData(false)
    var authenticatedVisibility = MutableLiveData(false)
    var secureVisibility = MutableLiveData(false)
    var titleValidationError = MutableLiveData("")
    var descriptionValidationError = MutableLiveData("")
    /**
     * Default WaitingRoomEnableStatus until a conference or the waiting-room screen supplies one.
     */
    var waitingRoomEnableStatusMutableLiveData = MutableLiveData(WaitingRoomEnableStatus())
    var visibilityOfPassiveWaitingRoomOptionMutableLiveData = MutableLiveData<Boolean>()
    var videoFirstMutableLiveData = MutableLiveData(false)
    var videoOnlyMutableLiveData = MutableLiveData(false)
    /**
     * The picker listeners read these fields rather than locals, so each listener works on
     * whatever calendar the most recent show call created.
     */
    var dateCalendar: GregorianCalendar? = null
    var timeCalendar: GregorianCalendar? = null

    /**
     * Both repositories are built in either mode, so homeApis must be injected; only schedule mode
     * seeds defaults here.
     */
    fun initialize() {
        scheduleRepo = ScheduleRepo(this, homeApis!!)
        rescheduleRepo = RescheduleRepo(this, homeApis!!)
        if (isSchedule){
            setInitialUi()
            setActivateConferenceBeforeDataFromAdmin()
        }
        // Visibility of the authenticated and secure options follows the branding features in both
        // modes; a missing feature block posts null.
        authenticatedVisibility.postValue(brandingConfiguration.feature?.authenticated)
        secureVisibility.postValue(brandingConfiguration.feature?.secure)

    }

    fun setInitialUi() {
        TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        TimeZone.getDefault().getID()
        // A zone already held in the field is kept; otherwise the device's zone ID is used.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault().id
        }
        sharedViewModel!!.timeZoneMutableLiveData.postValue(timeZone)
        val calendar = Calendar.getInstance()
        val currentTmeInMillis = calendar.timeInMillis
        // Default slot: start 10 minutes from now (600000 ms) and end one hour after that (3600000
        // ms), so at 14:00 this gives 14:10 to 15:10.
        val startDateInMills = currentTmeInMillis + 600000
        val endDateInMilis = startDateInMills + 3600000
        val date = Date(startDateInMills)
        val endDate = Date(endDateInMilis)
        // Posts only when no date is held yet, so calling this again keeps dates the user already
        // picked.
        if (startDateMutableLiveData.value == null) startDateMutableLiveData.postValue(date)
        if (endDateMutableLiveData.value == null) endDateMutableLiveData.postValue(endDate)
        screensharePermissionMutableLiveData.postValue(brandingConfiguration.brand?.config
                ?.SCHEDULE_CONTENT_PERMISSION_REQUIRED_DEFAULT)
        // The !! makes this throw when the branding has no feature block or no passive flag.
        visibilityOfPassiveWaitingRoomOptionMutableLiveData.postValue(brandingConfiguration.feature?.passive!!)
    }

    /**
     * Copies each editable field of the conference into the form state and mirrors it into
     * LiveData; the Conference object itself is kept for its meeting ID and for
     * handleRescheduleSuccess.
     */
    fun setInitialUi(conference: Conference) {
        this.conference = conference
        title = conference.title
        // A null description becomes empty, so the non-null assertion in getEditConference holds.
        description = if (conference.description == null) "" else conference.description
        startTime = conference.startAt
        endTime = conference.endAt
        waitingRoom = conference.waitingRoom
        passiveWaitingRoom = conference.passiveWaitingRoom
        audioMuted = conference.audioMuted
        timeZone = conference.timeZone
        secured = conference.secure
        authenticated = conference.authenticated
        videoFirst = conference.videoFirst
        videoOnly = conference.videoOnly
        recurringDaily = conference.recurringDaily
        recurringWeekly = conference.recurringWeekly
        securedMutableLiveData.postValue(conference.secure)
        authenticatedMutableLiveData.postValue(conference.authenticated)
        videoFirstMutableLiveData.postValue(videoFirst)
        videoOnlyMutableLiveData.postValue(videoOnly)
        needsContentPermission = conference.needsContentPermission
        // The stored strings are parsed back into Dates for the pickers; startTime and endTime
        // stay as server strings until a new date is handled.
        startDateMutableLiveData.postValue(Utilities.getDateObjectFromDateString(startTime))
        endDateMutableLiveData.postValue(Utilities.getDateObjectFromDateString(endTime))
        val waitingRoomEnableStatus = WaitingRoomEnableStatus(waitingRoom, passiveWaitingRoom)
        waitingRoomEnableStatusMutableLiveData.postValue(waitingRoomEnableStatus)
        sharedViewModel!!.timeZoneMutableLiveData.postValue(timeZone)
        muteOnJoinMutableLiveData.postValue(audioMuted)
        screensharePermissionMutableLiveData.postValue(needsContentPermission)
        val hideShowPassiveOption = handleVisibilityPassiveWaitingRoomOption(passiveWaitingRoom)
        visibilityOfPassiveWaitingRoomOptionMutableLiveData.postValue(hideShowPassiveOption)
    }

    // Passive option is shown when the conference already uses it, otherwise only when the feature is enabled
    private fun handleVisibilityPassiveWaitingRoomOption(passiveWaitingRoom: Boolean): Boolean {
        // Traced through the checks: passiveWaitingRoom true returns true at one of the first two
        // ifs whatever the flag is; false with the flag true reaches the final return true; false
        // with the flag false or missing returns false.
        val hideShowPassiveWaitingRoomOption = false
        if (passiveWaitingRoom && brandingConfiguration.feature?.passive == true) {
            return true
        }
        if (passiveWaitingRoom && brandingConfiguration.feature?.passive != true) {
            return true
        }
        if (passiveWaitingRoom) {
            return hideShowPassiveWaitingRoomOption
        }
        if (brandingConfiguration.feature?.passive != true) {
            return hideShowPassiveWaitingRoomOption
        }
        return true
    }

    /**
     * Builds a snapshot of the current fields in the constructor's positional order; guestContact
     * and passiveContact are the lists built by setContacts, and notBeforeMinutes is null unless
     * the activate-before check accepted a value.
     */
    fun getNewConference(): NewConference {
        return NewConference(title, description, startTime, endTime, recurringDaily, recurringWeekly,
                waitingRoom, passiveWaitingRoom, audioMuted, timeZone, needsContentPermission, guestContact,
                passiveContact, authenticated, secured, videoFirst, videoOnly,notBeforeMinutes)
    }

    // -- Schedule Conference mutableLiveData
    fun listenScheduleSuccess(): MutableLiveData<Boolean> {
        return scheduleSuccessMutableLiveData
    }

    fun listenScheduleFail(): MutableLiveData<String> {
        return scheduleFailMutableLiveData
    }

    // -- Repeate Mode MutableLiveData
    fun handleRepeate(repeate: Int?) {
        // 0 means never, 1 daily and 2 weekly. The two flags are kept mutually exclusive and
        // copied to sharedViewModel so other screens read the same choice. Null or any other value
        // changes nothing.
        when (repeate) {
            0 -> {
                this.recurringDaily = false
                this.recurringWeekly = false
                sharedViewModel!!.isRecurringDaily = false
                sharedViewModel!!.isRecurringWeekly = false
                repeateMutableLiveData.postValue(context!!.getString(R.string.never))
            }
            1 -> {
                this.recurringDaily = true
                this.recurringWeekly = false
                sharedViewModel!!.isRecurringDaily = true
                sharedViewModel!!.isRecurringWeekly = false
                repeateMutableLiveData.postValue(context!!.getString(R.string.every_day))
            }
            2 -> {
                this.recurringDaily = false
                this.recurringWeekly = true
                sharedViewModel!!.isRecurringDaily = false
                sharedViewModel!!.isRecurringWeekly = true
                repeateMutableLiveData.postValue(context!!.getString(R.string.every_week))
            }
        }
    }

    // -- Waiting Room
    fun handleWaitingRoomEnableStatus(waitingRoomEnableStatus: WaitingRoomEnableStatus) {
        // The flags are stored first, so getNewConference and getEditConference see the choice
        // whatever the label becomes.
        waitingRoom = waitingRoomEnableStatus.waitingRoom
        passiveWaitingRoom = waitingRoomEnableStatus.passiveWaitingRoom
        var waitingMessage = context!!.getString(R.string.never)
        // With both on, the label is the active label, a comma and the passive label; with one on,
        // it is that label; with neither, it is the never label.
        waitingMessage = if (waitingRoomEnableStatus.waitingRoom && waitingRoomEnableStatus.passiveWaitingRoom) {
            context!!.getString(R.string.active) + " , " + context!!.getString(R.string.passive)
        } else if (waitingRoomEnableStatus.waitingRoom) {
            context!!.getString(R.string.active)
        } else if (waitingRoomEnableStatus.passiveWaitingRoom) {
            context!!.getString(R.string.passive)
        } else if (!waitingRoomEnableStatus.waitingRoom && !waitingRoomEnableStatus.passiveWaitingRoom) {
            context!!.getString(R.string.never)
        } else {
            waitingMessage
        }
        waitingMessageMutableLiveData.postValue(waitingMessage)
    }

    //  -- Time Zone
    fun handletimeZone(timeZone: String?) {
        // Only stores the zone; the timeZone LiveData in sharedViewModel is not touched here.
        this.timeZone = timeZone
    }

    // -- Schedule Invitees Group and Contact List management
    fun handleInviteData(inviteTempData: InviteTempData) {

        // Reset each selected contact list that the invite data carries and rebuild it
        if (inviteTempData.userSelectedAllActiveContacts != null) guestContact.clear()
        if (inviteTempData.userSelectedAllPassiveContacts != null) passiveContact.clear()
        // Must run after the clears above, because setContacts skips contacts already present and
        // removed contacts would otherwise stay.
        setContacts(inviteTempData)
        if (inviteTempData.userSelectedAllActiveContacts != null) {
            // Counts selection entries, so a group counts once: one individual plus one group
            // entry gives 2 even if guestContact holds more members.
            if (inviteTempData.userSelectedAllActiveContacts!!.contacts != null) activeInviteesCount = inviteTempData.userSelectedAllActiveContacts!!
                    .contacts!!.size
        }
        if (inviteTempData.userSelectedAllPassiveContacts != null) {
            if (inviteTempData.userSelectedAllPassiveContacts!!.contacts != null) passiveInviteesCount = inviteTempData.userSelectedAllPassiveContacts!!
                    .contacts!!.size
        }
        // A side whose selection is null keeps its previous count; with 3 active from before and a
        // new passive-only selection of 2, the label shows 5.
        total_invitees = activeInviteesCount + passiveInviteesCount
        if (total_invitees == 0) inviteesCountMutableLiveData.postValue(context!!.getString(R.string.none)) else inviteesCountMutableLiveData.postValue(
                total_invitees.toString())
    }

    /**
     * For each side that has a selection, replaces the raw list and rebuilds the outgoing list.
     * Individual contacts are added directly. Group entries are expanded through
     * KotlinUtlis.getGroupContacts over allContacts and filtered to members of that same group.
     * isNewContact keeps each contact value once, so a person picked alone and also inside a group
     * appears once. A non-null selection must carry non-null contacts, or the !! throws.
     */
    private fun setContacts(inviteTempData: InviteTempData) {
        if (inviteTempData.userSelectedAllActiveContacts != null) {
            activeContactList.clear()
            activeContactList.addAll(inviteTempData.userSelectedAllActiveContacts!!.contacts!!)
            for (c in activeContactList) {
                if (c.group == null) {
                    if (isNewContact(guestContact, c)) guestContact.add(c)
                } else {
                    val groupContacts = KotlinUtlis.getGroupContacts(inviteTempData.allContacts, c.group)
                    for (groupedContact in groupContacts) {
                        if (c.group == groupedContact.group && isNewContact(guestContact, groupedContact)) guestContact.add(groupedContact)
                    }
                }
            }
        }
        if (inviteTempData.userSelectedAllPassiveContacts != null) {
            passiveContactList.clear()
            passiveContactList.addAll(inviteTempData.userSelectedAllPassiveContacts!!.contacts!!)
            for (c in passiveContactList) {
                if (c.group == null) {
                    if (isNewContact(passiveContact, c)) passiveContact.add(c)
                } else {
                    val groupContacts = KotlinUtlis.getGroupContacts(inviteTempData.allContacts, c.group)
                    for (groupedContact in groupContacts) {
                        if (c.group == groupedContact.group && isNewContact(passiveContact, groupedContact)) passiveContact.add(groupedContact)
                    }
                }
            }
        }
    }

    // -- Check whether the contact is not yet in the list
    private fun isNewContact(selectedContactList: List<Contact>, newContact: Contact): Boolean {
        var isNewConatact = true
        // An empty list holds nothing to match, so any contact counts as new.
        if (selectedContactList.isEmpty()) return isNewConatact
        for (selectedContact in selectedContactList) {
            // Equality is on the contact field only, so entries that differ in other fields still
            // count as duplicates; the scan continues after a match, costing one full pass per
            // check.
            if (selectedContact.contact == newContact.contact) {
                isNewConatact = false
            }
        }
        return isNewConatact
    }

    // -- Schedule Invitee List MutableLiveData
    fun listenInviteData(): MutableLiveData<InviteTempData> {
        return inviteMutableLiveData
    }

    // -- Update StartDate
    fun listenStartDate(): MutableLiveData<Date> {
        return startDateMutableLiveData
    }

    // -- Update EndDate
    fun listenEndDate(): MutableLiveData<Date> {
        return endDateMutableLiveData
    }

    //  -- Date & Time Click Management
    fun showDatePickerDialog(isStartDate: Boolean) {
        // Seeds the dialog from the current start or end Date, so it opens on the day already
        // chosen.
        dateCalendar = GregorianCalendar()
        if (isStartDate) dateCalendar!!.time = startDateMutableLiveData.value else dateCalendar!!.time = endDateMutableLiveData.value
        val year = dateCalendar!![Calendar.YEAR]
        val month = dateCalendar!![Calendar.MONTH]
        val day = dateCalendar!![Calendar.DAY_OF_MONTH]
        val datePickerListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            dateCalendar!!.set(selectedYear, selectedMonth, selectedDay)
            val date = dateCalendar!!.time
            if (isStartDate) startDateMutableLiveData.postValue(date) else endDateMutableLiveData.postValue(date)
            // Chains straight into the time picker with the new date, so choosing a date always
            // continues with choosing a time.
            showTimePickerDialog(isStartDate, date)
        }
        val datePickerDialog = DatePickerDialog(context!!, datePickerListener, year, month, day)
        // Days before today are disabled in the picker.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    fun showTimePickerDialog(isStartTime: Boolean, date: Date) {
        timeCalendar = GregorianCalendar()
        if (isStartTime) timeCalendar!!.time = date else timeCalendar!!.time = date
        val hour = timeCalendar!![Calendar.HOUR_OF_DAY]
        val minute = timeCalendar!![Calendar.MINUTE]
        val timeSetListener: TimePickerDialog.OnTimeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
            val year = timeCalendar!![Calendar.YEAR]
            val month = timeCalendar!![Calendar.MONTH]
            val day = timeCalendar!![Calendar.DAY_OF_MONTH]
            // Keeps the calendar's year, month and day and replaces only hour and minute; seconds
            // and milliseconds stay as they were in the seeded date, so picking 09:45 moves the
            // chosen day to 09:45.
            timeCalendar!!.set(year, month, day, selectedHour, selectedMinute)
            val updatedTime = timeCalendar!!.time
            if (isStartTime) startDateMutableLiveData.postValue(updatedTime) else endDateMutableLiveData.postValue(updatedTime)
        }
        val timePickerDialog = TimePickerDialog(context, timeSetListener, hour, minute,
                DateFormat.is24HourFormat(context))
        timePickerDialog.show()
    }

    /**
     * Time-only edit: seeds from the held start or end Date instead of a just-picked one and
     * otherwise works like the overload above.
     */
    fun showTimePickerDialog(isStartTime: Boolean) {
        timeCalendar = GregorianCalendar()
        if (isStartTime) timeCalendar!!.time = startDateMutableLiveData.value else timeCalendar!!.time = endDateMutableLiveData.value
        val hour = timeCalendar!![Calendar.HOUR_OF_DAY]
        val minute = timeCalendar!![Calendar.MINUTE]
        val timeSetListener: TimePickerDialog.OnTimeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
            val year = timeCalendar!![Calendar.YEAR]
            val month = timeCalendar!![Calendar.MONTH]
            val day = timeCalendar!![Calendar.DAY_OF_MONTH]
            timeCalendar!!.set(year, month, day, selectedHour, selectedMinute)
            val updatedTime = timeCalendar!!.time
            if (isStartTime) startDateMutableLiveData.postValue(updatedTime) else endDateMutableLiveData.postValue(updatedTime)
        }
        val timePickerDialog = TimePickerDialog(context, timeSetListener, hour, minute, DateFormat.is24HourFormat(context))
        timePickerDialog.show()
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Renders the labels and keeps the server string that getNewConference and getEditConference
     * send.
     */
    fun handleStartDateAndtime(date: Date?) {
        val readableStartDate = Utilities.convertToReadableFormatDate(date, context)
        val readableStartTime = Utilities.convertToReadableFormatTime(date, context)
        readableStartDateMutableLiveData.postValue(readableStartDate)
        readableStartTimeMutableLiveData.postValue(readableStartTime)
        startTime = Utilities.convertDateFormatForServer(date)
    }

    /**
     * Same conversion for the end; the endTime string is what the end-after-start check in
     * validateFields compares.
     */
    fun handleEndDateAndTime(date: Date?) {
        val readableEndDate = Utilities.convertToReadableFormatDate(date, context)
        val readableEndTime = Utilities.convertToReadableFormatTime(date, context)
        readableEndDateMutableLiveData.postValue(readableEndDate)
        readableEndTimeMutableLiveData.postValue(readableEndTime)
        endTime = Utilities.convertDateFormatForServer(date)
    }

    // -- On ClickListener(Taplistener)
    fun moveToTimeZone() {
        // Any exception from finding the controller or navigating is caught and dropped, and the
        // current screen stays in place.
        try {
            if(isSchedule){
                val directions: NavDirections = ScheduleFragmentDirections.actionScheduleFragmentToScheduleTimeZoneFragment()
                NavHostFragment.findNavController(scheduleFragment!!).navigate(directions)
            }else{
                val directions: NavDirections = RescheduleFragmentDirections.actionRescheduleFragmentToScheduleTimeZoneFragment()
                NavHostFragment.findNavController(rescheduleFragment!!).navigate(directions)
            }

        } catch (e: Exception) {

        }
    }

    fun moveToWaitingRoom() {
        try {
            if(isSchedule){
                val directions: NavDirections =
                        ScheduleFragmentDirections.actionScheduleFragmentToScheduleWaitingRoomStatusFragment()
                NavHostFragment.findNavController(scheduleFragment!!).navigate(directions)
            }else {
                val directions: NavDirections =
                        RescheduleFragmentDirections.actionRescheduleFragmentToScheduleWaitingRoomStatusFragment()
                NavHostFragment.findNavController(rescheduleFragment!!).navigate(directions)
            }
        } catch (e: Exception) {

        }
    }

    fun moveToRepeate() {
        try {
            if(isSchedule){
                val directions: NavDirections = ScheduleFragmentDirections.actionScheduleFragmentToScheduleRepeateModeFragment()
                NavHostFragment.findNavController(scheduleFragment!!).navigate(directions)
            }else {
                // Reschedule mode navigates from the visible fragment by destination ID instead of
                // through generated directions.
                val currentFragment = Utilities.getCurrentVisibleFragment()
                Navigation.findNavController(currentFragment.requireView()).navigate(R.id.scheduleRepeateModeFragment)
            }
        } catch (e: Exception) {

        }
    }

    fun moveToInvitees() {
        try {
            if(isSchedule){
                val directions: NavDirections = ScheduleFragmentDirections.actionScheduleFragmentToScheduleInviteesBaseFragment()
                NavHostFragment.findNavController(scheduleFragment!!).navigate(directions)
            }else {
                val currentFragment = Utilities.getCurrentVisibleFragment()
                Navigation.findNavController(currentFragment.requireView())
                        .navigate(R.id.scheduleInviteesBaseFragment)
            }
        } catch (e: Exception) {

        }
    }

    fun onBackPress() {
        // A new conference closes through the activity's back handling, while reschedule only pops
        // its own destination off the stack.
        if(isSchedule)scheduleFragment!!.requireActivity().onBackPressed() else rescheduleFragment!!.findNavController().popBackStack()
    }

    fun listenTitleValidationError(): MutableLiveData<String> {
        return titleValidationError
    }

    fun listenDescriptionValidationError(): MutableLiveData<String> {
        return descriptionValidationError
    }

    // -- Schedule Button Click Event
    fun validateFields() {
        // Checks run in a fixed order, and the first failure posts its message and stops, so at
        // most one error is reported per tap. The trimmed title must be 1 to 100 characters, so
        // 101 fails.
        if (title.trim().isEmpty()) {
            titleValidationError.postValue(context!!.getString(R.string.invalid_meeting_title))
            return
        } else if (title.trim().length > 100) {
            titleValidationError.postValue(context!!.getString(R.string.invalid_meeting_title_length_error))
            return
        }
        // More than 255 characters fails.
        if (description.toString().length > 255) {
            descriptionValidationError.postValue(context!!.getString(R.string.invalid_meeting_description_length_error))
            return
        }
        if (Utilities.isNumbersOnly(title)) {
            titleValidationError.postValue(context!!.getString(R.string.title_cant_be_only_numbers))
            return
        }
        if (Utilities.isNumbersOnly(description.toString())) {
            descriptionValidationError.postValue(context!!.getString(R.string.desc_cant_be_only_numbers))
            return
        }
        // The time checks read the server strings, and the next check reads the Dates from
        // LiveData; these failures show toasts instead of field errors.
        if (!Utilities.checkIfStartTimeIsGraterThanCurrentTime(startTime)) {
            val startTimeLessMsg = context!!.getString(R.string.start_time_less_than_current_time)
            showToast(startTimeLessMsg)
            return
        } else if (!Utilities.checkEndTimeIsGreterThanStartTime(startTime, endTime)) {
            val endTimeLessMsg = context!!.getString(R.string.end_time_less_than_start_time)
            showToast(endTimeLessMsg)
            return
        }
        if (Utilities.isDifferenceBetweenStartAndEndTimeWrong(startDateMutableLiveData.value, endDateMutableLiveData.value)) {
            val differenceNotMoreThan = context!!.getString(R.string.start_and_end_time_difference_wrong_message)
            showToast(differenceNotMoreThan)
            return
        }
        //validate if activateConferenceBeforeMutableLiveData is enabled or not
        // -- Position 1 means minutes, anything else hours
        val typeMsg = if (timeTypePosition == Constants.TYPE_MINUTES) Constants.TXT_MINUTES else Constants.TXT_HOURS

        // The activate-before check runs only for new conferences and only when the number picker
        // has not already accepted a value, and passing it also sets notBeforeMinutes. With an
        // admin default of 30, the position is minutes, so 30 is checked against the 0 to 1440
        // range and notBeforeMinutes becomes 30.
        if (isSchedule && !activateConfBeforeUpdatedWithNumberPicker){
            if (!validateNotBeforeMinutes(selectedTime,typeMsg)){
                return
            }
        }

        // Reschedule needs the loaded conference for its meeting ID.
        if (isSchedule) scheduleRepo!!.scheduleConference(getNewConference()) else rescheduleRepo!!.rescheduleConference(conference!!
                .meetingID, getEditConference())
    }

    /**
     * The !! assertions need description, startTime, endTime and timeZone to be set, which
     * setInitialUi(conference) does; recurrence, invitees and the activate-before value are not
     * part of an edit.
     */
    fun getEditConference(): EditConference {
        return EditConference(title, description!!, startTime!!, endTime!!, waitingRoom, passiveWaitingRoom, audioMuted, timeZone!!,
                needsContentPermission, videoFirst, videoOnly)
    }

    fun handleRescheduleSuccess() {
        Utilities.showToast(context!!, context!!.getString(R.string.success_toast))
        // Writes the edited values back onto the held Conference, which is passed to the info
        // screen; each getEditConference call rebuilds from the same fields, so all copied values
        // agree.
        conference!!.title = getEditConference().title
        conference!!.description = getEditConference().description
        conference!!.startAt = getEditConference().startTime
        conference!!.endAt = getEditConference().endTime
        conference!!.waitingRoom = getEditConference().waitingRoom
        conference!!.passiveWaitingRoom = getEditConference().passiveWaitingRoom
        conference!!.audioMuted = getEditConference().audioMuted
        conference!!.timeZone = getEditConference().timeZone
        conference!!.needsContentPermission = getEditConference().needsContentPermission
        conference!!.videoFirst = getEditConference().videoFirst
        conference!!.videoOnly = getEditConference().videoOnly
        try {
            // A navigation failure is dropped after the toast, and the reschedule screen stays
            // open.
            val directions: NavDirections =
                    RescheduleFragmentDirections.actionReScheduleFragmentToConferenceInfoFragment(conference, null)
            NavHostFragment.findNavController(rescheduleFragment!!).navigate(directions)
        } catch (e: Exception) {
        }
    }

    /**
     * An end that is no longer after the new start is moved to one hour after it; a later end
     * (such as a rescheduled conference's stored end) is kept. Calendar.add rolls over days, so a
     * 23:30 start gives 00:30 on the next day.
     */
    fun checkAndSetEndDate(startDate: Date?) {
        val endDate = endDateMutableLiveData.value
        // Nothing happens while either date is null.
        if (startDate != null && endDate != null && !endDate.after(startDate)) {
            val instance = Calendar.getInstance()
            instance.time = startDate
            instance.add(Calendar.HOUR_OF_DAY, 1)
            val newEndDate = instance.time
            endDateMutableLiveData.postValue(newEndDate)
        }
    }

    /**
     * Shows the participant count of an existing conference; an empty list posts 0 rather than the
     * none label used by handleInviteData.
     */
    fun inviteesList(invitedParticipants: InvitedParticipants) {
        val participantsList = invitedParticipants.participants
        val totalInvites = participantsList.size
        inviteesCountMutableLiveData.postValue(totalInvites.toString())
    }

    var activateConferenceBeforeMutableLiveData = MutableLiveData(false)
    var openNumberPickerDialogMutableLiveData = MutableLiveData(false)
    /**
     * Set true once validateNotBeforeMinutes succeeds, after which validateFields skips its own
     * check; nothing in this class sets it back to false.
     */
    var activateConfBeforeUpdatedWithNumberPicker = false
    var selectedTimeWithTypeMutableLiveData = MutableLiveData<String?>(null)
    var timeValidationMutableLiveData = MutableLiveData(false)
    /**
     * Held in the unit named by timeTypePosition.
     */
    var selectedTime = Constants.ACTIVATE_CONF_DEFAULT_TIME
    var timeTypePosition = Constants.TYPE_HOURS

    fun moveToAdvancedOptions() {
        try {
            if(isSchedule) {
                val directions: NavDirections = ScheduleFragmentDirections.actionScheduleFragmentToScheduleAdvancedOptionsFragment()
                NavHostFragment.findNavController(scheduleFragment!!).navigate(directions)
            }else{
                val currentFragment = Utilities.getCurrentVisibleFragment()
                Navigation.findNavController(currentFragment.requireView()).navigate(R.id.scheduleAdvancedOptionsFragment)
            }
        } catch (e: Exception) {

        }
    }
    // -- Activate Conference Before data load from Admin
    private fun setActivateConferenceBeforeDataFromAdmin() {
        // The admin value is in minutes. A positive value turns the toggle on with that label and
        // value, so 30 gives selectedTime 30 and a label of 30 followed by TXT_MINUTES. Zero or
        // less turns the toggle off and restores the default time. A missing config leaves
        // everything unchanged, and notBeforeMinutes is not set here.
        val config = brandingConfiguration.brand?.config
        if (config!=null){
            val notBeforeMinutes = config.ACTIVATECONFERENCEBEFOREMINUTE
            timeTypePosition = Constants.TYPE_MINUTES
            if (notBeforeMinutes > 0) {
                activateConferenceBeforeMutableLiveData.postValue(true)
                selectedTimeWithTypeMutableLiveData.postValue("$notBeforeMinutes ${Constants.TXT_MINUTES}")
                selectedTime = notBeforeMinutes
            }else{
                activateConferenceBeforeMutableLiveData.postValue(false)
                selectedTime = Constants.ACTIVATE_CONF_DEFAULT_TIME
            }
        }

    }

    /**
     * When the toggle is off, it passes without changing anything, so notBeforeMinutes stays as it
     * was. Otherwise it accepts 0 to 1440 minutes or 0 to 24 hours, and each failure raises
     * timeValidationMutableLiveData and shows its own toast.
     */
    fun validateNotBeforeMinutes(time: Int, timeType: String): Boolean {
        if (activateConferenceBeforeMutableLiveData.value == true) {
            if (time.toString().isEmpty()) {
                timeValidationMutableLiveData.postValue(true)
                Utilities.showNormalToast(context?.getString(R.string.advanced_option_validation_msg_1))
                return false
            } else if (time < 0 && timeType == Constants.TXT_MINUTES) {
                timeValidationMutableLiveData.postValue(true)
                Utilities.showNormalToast(context?.getString(R.string.advanced_option_validation_msg_2))
                return false
            } else if (time < 0 && timeType == Constants.TXT_HOURS) {
                timeValidationMutableLiveData.postValue(true)
                Utilities.showNormalToast(context?.getString(R.string.advanced_option_validation_msg_3))
                return false
            } else if (time > 24 && timeType == Constants.TXT_HOURS) {
                timeValidationMutableLiveData.postValue(true)
                Utilities.showNormalToast(context?.getString(R.string.advanced_option_validation_msg_4))
                return false
            } else if (time > 1440 && timeType == Constants.TXT_MINUTES) {
                timeValidationMutableLiveData.postValue(true)
                Utilities.showNormalToast(context?.getString(R.string.advanced_option_validation_msg_5))
                return false
            } else {
                if (timeType == Constants.TXT_MINUTES) {
                    timeTypePosition = Constants.TYPE_MINUTES
                    this.notBeforeMinutes = time
                } else {
                    timeTypePosition = Constants.TYPE_HOURS
                    // Hours are stored as minutes, so 2 hours becomes 120.
                    this.notBeforeMinutes = 60 * time
                }
                selectedTimeWithTypeMutableLiveData.postValue("$time $timeType")
                selectedTime = time
                // On success the number picker closes and the value is marked as validated for
                // validateFields.
                openNumberPickerDialogMutableLiveData.postValue(false)
                activateConfBeforeUpdatedWithNumberPicker = true
                return true
            }
        }
        return true
    }

    // Reset activate-conference-before to its default value
    fun setActivateConferenceBeforeDefaultValue(){
        // Unlike the admin loader, a non-positive admin value leaves the toggle as it is and posts
        // the default-time label in minutes; the validated flag and notBeforeMinutes are not
        // reset.
        val config = brandingConfiguration.brand?.config
        if (config!=null){
            val notBeforeMinutes = config.ACTIVATECONFERENCEBEFOREMINUTE
            timeTypePosition = Constants.TYPE_MINUTES
            if (notBeforeMinutes > 0) {
                activateConferenceBeforeMutableLiveData.postValue(true)
                selectedTimeWithTypeMutableLiveData.postValue("$notBeforeMinutes ${Constants.TXT_MINUTES}")
                selectedTime = notBeforeMinutes
            }else{
                selectedTimeWithTypeMutableLiveData.postValue("${Constants.ACTIVATE_CONF_DEFAULT_TIME} ${Constants.TXT_MINUTES}")
                selectedTime = Constants.ACTIVATE_CONF_DEFAULT_TIME
            }
        }



    }

    companion object {
        private const val TAG = "ScheduleViewModel"
    }
}
