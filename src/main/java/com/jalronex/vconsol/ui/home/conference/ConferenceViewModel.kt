/*
 * Backs the conference list screen by loading the active and upcoming conferences and sending the
 * user to a conference's details, scheduling, joining or a new meeting. initialize must run first:
 * it keeps weak references to the screen objects, flags the tablet start page and creates the
 * ConferenceRepo that later calls back into activeConfernceList and then upcomingConferenceList.
 * Those callbacks fill Compose state lists, and the last one hides the progress bar. A selected
 * conference either navigates to its info page (phones) or is posted to LiveData for a side pane
 * (tablets). startNewConference and activeConfernceList use conferenceRepo with !!, so they throw
 * before initialize has run.
 */
package com.jalronex.vconsol.ui.home.conference

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.ConferenceFragmentBinding
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.auth.splash.entity.Brand
import com.jalronex.vconsol.ui.auth.splash.entity.Config
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoRepo
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConferences
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.home.conference.entity.Conferences
import com.jalronex.vconsol.ui.home.conferenceoptions.ContentPermissionData
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

class ConferenceViewModel @Inject constructor():ViewModel() {

    private var conferenceRepo: ConferenceRepo?=null
    /**
     * The ViewModel can outlive its fragment and activity, so the UI objects are held weakly and
     * get() may return null once they are collected.
     */
    private var context: WeakReference<Context?> = WeakReference(null)
    private var fragment: WeakReference<ConferenceFragment?> = WeakReference(null)
    /**
     * Stays 0 until the first active-conference result arrives, then equals the size of that
     * result's content.
     */
    private var activeConferenceListSize:Int = 0
    private var activity: WeakReference<Activity?> = WeakReference(null)
    private var binding: WeakReference<ConferenceFragmentBinding?> = WeakReference(null)

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    fun getConferenceRepo(): ConferenceRepo? {
        return conferenceRepo
    }

    fun setConferenceRepo(conferenceRepo: ConferenceRepo?) {
        this.conferenceRepo = conferenceRepo
    }

    fun getContext(): Context? {
        return context.get()
    }

    fun setContext(context: Context?) {
        this.context = WeakReference(context)
    }

    fun getFragment(): ConferenceFragment? {
        return fragment.get()
    }

    fun setFragment(fragment: ConferenceFragment?) {
        this.fragment = WeakReference(fragment)
    }

    fun getActiveConferenceListSize(): Int {
        return activeConferenceListSize
    }

    fun setActiveConferenceListSize(activeConferenceListSize: Int) {
        this.activeConferenceListSize = activeConferenceListSize
    }

    fun getConferenceInfoRepo(): ConferenceInfoRepo? {
        return conferenceInfoRepo
    }

    fun setConferenceInfoRepo(conferenceInfoRepo: ConferenceInfoRepo?) {
        this.conferenceInfoRepo = conferenceInfoRepo
    }

    fun getActivity(): Activity? {
        return activity.get()
    }

    fun setActivity(activity: Activity?) {
        this.activity = WeakReference(activity)
    }

    fun getBinding(): ConferenceFragmentBinding? {
        return binding.get()
    }

    fun setBinding(binding: ConferenceFragmentBinding?) {
        this.binding = WeakReference(binding)
    }

    /**
     * Nothing in this class creates this repo; it is set only through setConferenceInfoRepo, and
     * joinAsModerator throws until that has happened.
     */
    private var conferenceInfoRepo: ConferenceInfoRepo?=null
    @Inject
    @JvmField
    var homeApis: HomeApis?=null
    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet:Boolean = false

    fun initialize(
        activity: Activity?,
        context: Context?,
        fragment: ConferenceFragment?,
        conferenceFragmentBinding: ConferenceFragmentBinding?
    ){
        // Each call replaces all four references, so the most recent fragment instance is the one
        // used for navigation.
        this.activity=WeakReference(activity)
        this.context=WeakReference(context)
        this.fragment=WeakReference(fragment)
        this.binding=WeakReference(conferenceFragmentBinding)

        loadInitialPageForTabletView()
        // A new repo is built on every call and given this ViewModel so it can deliver results
        // back; homeApis!! throws if injection has not run.
        conferenceRepo = ConferenceRepo(this,homeApis!!)
        conferenceRepo!!.loadActiveConferences()
    }

    /**
     * A SnapshotStateList, so Compose UI reading it recomposes when the callbacks clear and refill
     * it in place.
     */
    private var activeConfernceList: SnapshotStateList<ActiveConference> = mutableStateListOf()


    fun getActiveConfernceList(): SnapshotStateList<ActiveConference> {
        return activeConfernceList
    }

    fun setActiveConfernceList(activeConfernceList: SnapshotStateList<ActiveConference>) {
        this.activeConfernceList = activeConfernceList
    }

    /**
     * Starts as true, so the progress bar shows until upcomingConferenceList sets it to false
     * after the second load.
     */
    private var visibilityOfProgressBarLiveData:MutableLiveData<Boolean> = MutableLiveData(true)

    fun getVisibilityOfProgressBarLiveData(): MutableLiveData<Boolean> {
        return visibilityOfProgressBarLiveData
    }

    fun setVisibilityOfProgressBarLiveData(visibilityOfProgressBarLiveData: MutableLiveData<Boolean>) {
        this.visibilityOfProgressBarLiveData = visibilityOfProgressBarLiveData
    }

    /**
     * Carries the active conference chosen on a tablet; it has no initial value, so observers get
     * nothing until a selection is made.
     */
    private var loadActiveConferenceInfoForTabletView:MutableLiveData<ActiveConference> = MutableLiveData()

    fun getLoadActiveConferenceInfoForTabletView(): MutableLiveData<ActiveConference> {
        return loadActiveConferenceInfoForTabletView
    }

    fun setLoadActiveConferenceInfoForTabletView(loadActiveConferenceInfoForTabletView: MutableLiveData<ActiveConference>) {
        this.loadActiveConferenceInfoForTabletView = loadActiveConferenceInfoForTabletView
    }

    private var upcomingConfernceList: SnapshotStateList<Conference> = mutableStateListOf()

    fun getUpcomingConfernceList(): SnapshotStateList<Conference> {
        return upcomingConfernceList
    }

    fun setUpcomingConfernceList(upcomingConfernceList: SnapshotStateList<Conference>) {
        this.upcomingConfernceList = upcomingConfernceList
    }

    private var loadUpcomingConferenceInfoForTabletView:MutableLiveData<Conference> = MutableLiveData()

    fun getLoadUpcomingConferenceInfoForTabletView(): MutableLiveData<Conference> {
        return loadUpcomingConferenceInfoForTabletView
    }

    fun setLoadUpcomingConferenceInfoForTabletView(loadUpcomingConferenceInfoForTabletView: MutableLiveData<Conference>) {
        this.loadUpcomingConferenceInfoForTabletView = loadUpcomingConferenceInfoForTabletView
    }

    /**
     * Has no initial value, and only tablets ever post true to it.
     */
    private var loadInitialPageForTabletView:MutableLiveData<Boolean> = MutableLiveData()

    fun getLoadInitialPageForTabletView(): MutableLiveData<Boolean> {
        return loadInitialPageForTabletView
    }

    fun setLoadInitialPageForTabletView(loadInitialPageForTabletView: MutableLiveData<Boolean>) {
        this.loadInitialPageForTabletView = loadInitialPageForTabletView
    }

    private fun loadInitialPageForTabletView() {
        if (isTablet){
            // postValue hands the value to the main thread, so this works from whichever thread
            // calls initialize.
            loadInitialPageForTabletView.postValue(true)
        }
    }

    /**
     * Callback for the active-conference load. On success the upcoming load starts from here; if the
     * active load fails, ConferenceRepo starts it itself. Either way upcoming conferences are
     * requested after the active load ends and never in parallel with it.
     */
    fun activeConfernceList(activeConferences: ActiveConferences) {
        // Counted from the same content that fills the list next, e.g. a result with 3 entries
        // gives a size of 3 and a list of 3.
        this.activeConferenceListSize = activeConferences.content.size

        // Clearing and refilling the existing list keeps the instance that observers already hold,
        // so a repeat load replaces the entries rather than adding duplicates.
        activeConfernceList.clear()
        activeConfernceList.addAll(activeConferences.content)

        conferenceRepo!!.loadUpcomingConferences()
    }

    fun upcomingConferenceList(conferences: Conferences) {
        // The progress bar is hidden only here, after both loads, because the active load always
        // leads to this one.
        visibilityOfProgressBarLiveData.postValue(false)
        upcomingConfernceList.clear()
        upcomingConfernceList.addAll(conferences.meetings)
    }

    fun moveToActiveConferenceInfo(activeConference: ActiveConference) {
        if (!isTablet) {
            try {
                // The info destination takes two optional arguments; an active conference goes in
                // the second slot with null for the upcoming one.
                val directions =
                    ConferenceFragmentDirections.actionConferenceFragmentToConferenceInfoFragment(
                        null,
                        activeConference
                    )
                // If the fragment has been collected, get()!! throws; the catch then logs the
                // stack trace and no navigation happens.
                NavHostFragment.findNavController(fragment.get()!!).navigate(directions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            loadActiveConferenceInfoForTabletView.postValue(activeConference)
        }
    }

    fun moveToUpcomingConferenceInfo(conference: Conference) {
        if (!isTablet){
            try {
                // The mirror of the active case: the upcoming conference fills the first argument
                // and the second is null.
                val directions = ConferenceFragmentDirections.actionConferenceFragmentToConferenceInfoFragment(
                    conference, null)
                NavHostFragment.findNavController(fragment.get()!!).navigate(directions)
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            loadUpcomingConferenceInfoForTabletView.postValue(conference)
        }
    }

    fun moveToScheduleConferencePage() {
        // Navigates from whatever fragment is visible at that moment, not from the stored fragment
        // reference.
        Navigation.findNavController(Utilities.getCurrentVisibleFragment().requireView()).navigate(
            R.id.scheduleFragment)
    }

    fun startNewConference() {
        // The content-share permission comes from the brand configuration each time a conference
        // is started, so a brand change applies to the next meeting.
        val localContentSharePermissionRequired: ContentPermissionData = getContentSharePermissionBasedOnConfiguration()

        conferenceRepo!!.startNewConference(localContentSharePermissionRequired)

    }

    private var roomParamsMutableLiveData : MutableLiveData<RoomParams> = MutableLiveData()

    fun getRoomParamsMutableLiveData(): MutableLiveData<RoomParams> {
        return roomParamsMutableLiveData
    }

    fun setRoomParamsMutableLiveData(roomParamsMutableLiveData: MutableLiveData<RoomParams>) {
        this.roomParamsMutableLiveData = roomParamsMutableLiveData
    }

    fun setMeetingDataFromServer(meetingDataFromServer: MeetingDataFromServer?) {
        // Turns the server's meeting data into RoomParams and posts them for an observer to start
        // the room.
        val params = Utilities.createRoomParamsForMeeting(meetingDataFromServer)
        roomParamsMutableLiveData.postValue(params)
    }

    fun moveToJoinPage() {
        Navigation.findNavController(Utilities.getCurrentVisibleFragment().requireView()).navigate(R.id.joinFragment)
    }

    fun moveToWebinarJoinPage() {
        Navigation.findNavController(Utilities.getCurrentVisibleFragment().requireView()).navigate(R.id.webinarJoinFragment)
    }

    fun joinAsModerator(meetingID: String?) {
        // Throws if conferenceInfoRepo was never set or if meetingID is null.
        conferenceInfoRepo!!.joinAsModerator(meetingID!!)
    }

    fun onBackPressed() {
        // Throws a NullPointerException if the activity has already been collected.
        activity.get()!!.onBackPressed()
    }

    fun getContentSharePermissionBasedOnConfiguration(): ContentPermissionData {
        val brand: Brand? = brandingConfiguration.getBrand()
        val config: Config? = brand?.config
        // Only an explicit true requires permission: SCHEDULE_CONTENT_PERMISSION_REQUIRED_DEFAULT
        // = true gives ContentPermissionData(true), while a missing brand, a missing config, a
        // null value or false all give ContentPermissionData(false).
        return if (config?.SCHEDULE_CONTENT_PERMISSION_REQUIRED_DEFAULT != null &&
            config.SCHEDULE_CONTENT_PERMISSION_REQUIRED_DEFAULT == true) {
            ContentPermissionData(true)
        } else {
            ContentPermissionData(false)
        }
    }

    fun getHostName(): String {
        // The host name shown to the user is built from the stored profile by
        // Utilities.getProperUserName.
        return Utilities.getProperUserName(profileConfiguration)
    }


}
