/*
 * ViewModel behind the details screen for one past conference. `initialize` builds two
 * repositories from the injected `HomeApis` and this view model, stores the context, conference id
 * and fragment, then starts the detail, recording and attachment loads. The fragment reads results
 * through the `listen…` accessors, which return the `MutableLiveData` fields themselves. The
 * navigation methods resolve the nav controller from the stored fragment. `initialize` must run
 * before any load, toast or navigation call, because those dereference the repositories, id and
 * context with `!!`.
 */
package com.jalronex.vconsol.ui.home.history.historydetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.splash.entity.Brand
import com.jalronex.vconsol.ui.auth.splash.entity.Config
import com.jalronex.vconsol.ui.home.history.attachments.Attachments
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.home.history.historyRecording.HistoryRecordingRepo
import com.jalronex.vconsol.ui.home.recordings.RecordingSharedViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.RecordingList
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class HistoryDetailsViewModel @Inject constructor() : ViewModel() {

    /**
     * This is set by `initialize` and cleared together with `fragment` when that fragment is
     * destroyed, so later toast calls find it null.
     */
    var context: Context? = null

    var conferenceId: String? = null

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet: Boolean = false

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    /**
     * Although nullable, this must be injected before `initialize`, which dereferences it with
     * `!!` for both repositories.
     */
    @JvmField
    @Inject
    var homeApis: HomeApis? = null

    var historyDetailsRepo: HistoryDetailsRepo? = null

    var historyRecordingRepo: HistoryRecordingRepo? = null

    var fragment: HistoryDetailsFragment? = null

    var documentsMutableLiveData = MutableLiveData<AgendaFiles>()

    var historyDetailsMutableLiveData = MutableLiveData<History>()

    var historyDetailsApiFaliure = MutableLiveData<String>()

    var recordingSuccessMutableLiveData = MutableLiveData<RecordingList>()

    var attachmentSuccessMutableLiveData = MutableLiveData<Attachments> ()

    var recordingFailureMutableLiveData = MutableLiveData<String>()

    var recordingSharedViewModel: RecordingSharedViewModel? = null

    /**
     * This stays false until `initialize` finishes, and `loadDocuments` does nothing while it is
     * false.
     */
    var isDocumentsEnabled: Boolean = false

    fun initialize(context: Context, conferenceId: String, fragment: HistoryDetailsFragment?) {
        historyDetailsRepo = HistoryDetailsRepo(homeApis!!, this)
        historyRecordingRepo = HistoryRecordingRepo(homeApis!!, this)
        this.context = context
        this.conferenceId = conferenceId
        this.fragment = fragment
        // The identity check lets only the fragment currently stored clear the references. A
        // fragment replaced by a later `initialize` call cannot null out its successor when it is
        // destroyed.
        fragment?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.fragment === source) {
                this.fragment = null
                this.context = null
            }
        })
        // These three loads run before `isDocumentsEnabled` is computed, which is fine because
        // none of them reads it.
        loadConferenceDetails()
        loadHistoryRecordings()
        loadAttachments()

        val brand: Brand? = brandingConfiguration.brand
        // This is true only when both the brand and its config exist and `MEETING_AGENDA_ENABLED`
        // is set. A null brand or a null config gives false.
        isDocumentsEnabled = if (brand != null) {
            val config: Config? = brand.config
            config != null && (config.MEETING_AGENDA_ENABLED)
        } else {
            false
        }
    }

    /**
     * This uses the caller's `meetingID` rather than the stored `conferenceId`. When documents are
     * disabled no request is made, so `documentsMutableLiveData` keeps whatever value it already
     * had.
     */
    fun loadDocuments(meetingID: String){
        if(isDocumentsEnabled) {
            historyDetailsRepo!!.listDocuments(meetingID)
        }
    }

    fun listenDocuments(): MutableLiveData<AgendaFiles>{
        return documentsMutableLiveData
    }

    fun listenHistoryDetails(): MutableLiveData<History>{
        return historyDetailsMutableLiveData
    }

    fun listenHistoryDetailsApiFaliure(): MutableLiveData<String>{
        return historyDetailsApiFaliure
    }

    fun listenRecordingSuccess(): MutableLiveData<RecordingList> {
        return recordingSuccessMutableLiveData
    }

    fun listenAttachmentsSuccess(): MutableLiveData<Attachments>{
        return  attachmentSuccessMutableLiveData
    }

    private fun loadConferenceDetails() {
        historyDetailsRepo!!.getHistoryDetails(conferenceId!!)
    }

    fun loadHistoryRecordings() {
        historyRecordingRepo!!.getHistoryRecording(conferenceId!!)
    }

    private fun loadAttachments(){
        historyDetailsRepo!!.getHistoryAttachments(conferenceId!!)
    }

    fun backButtonAction() {
        // This throws if called after the fragment's `ON_DESTROY` has cleared `fragment`.
        fragment!!.requireActivity().onBackPressed()
    }

    /**
     * destination to participants of the call
     * @param history
     */
    fun moveToParicipantsFragment(history: History) {
        try {
            val action: NavDirections =
                HistoryDetailsFragmentDirections.actionHistoryDetailsFragmentToHistoryParticipantFragment(
                    history
                )
            // Once `fragment` is null, the cast throws. The catch below absorbs it, so navigation
            // is silently skipped.
            NavHostFragment.findNavController(fragment as Fragment).navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recording Details
     * @param recording
     */
    fun moveToRecordingFragment(recording: RecordingList) {
        try {
            val action: NavDirections =
                HistoryDetailsFragmentDirections.actionHistoryDetailsFragmentToRecordingFragment(
                    recording
                )
            NavHostFragment.findNavController(fragment as Fragment).navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showNoRecordingToast() {
        // Because of `context!!`, this throws once the fragment has been destroyed.
        Utilities.showToast(context!!, context!!.getString(R.string.no_recordings_found_toast))
    }

    /** Documents */
    fun moveToDocumentsFragment(documents: AgendaFiles?) {

        // This check sits outside the `try`, so a null `documents` or a null `agendaFiles` throws
        // to the caller. An empty list shows the no-documents toast instead of navigating.
        if(documents!!.agendaFiles!!.size ==0)
            Utilities.showToast(context!!, context!!.getString(R.string.no_documents_found_toast))
        else {
            try {
                val action: NavDirections =
                    HistoryDetailsFragmentDirections.actionHistoryDetailsFragmentToAgendaDialog(
                        true
                    ).setAgendaFiles(documents)

                NavHostFragment.findNavController(fragment as Fragment).navigate(action)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun moveTohistoryChatsFragment(history: History){
        try {
            // Only the conference id is passed to the chat screen, not the whole `History`.
            val action:NavDirections = HistoryDetailsFragmentDirections.actionHistoryDetailsFragmentToHistoryChatFragment(history.conferenceID)
            NavHostFragment.findNavController(fragment as Fragment).navigate(action)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun moveToHistoryAttachments(history: History){
        try {
            val action:NavDirections = HistoryDetailsFragmentDirections.actionHistoryDetailsFragmentToHistoryAttachmentsFragment(history.conferenceID)
            NavHostFragment.findNavController(fragment as Fragment).navigate(action)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun noHistoryAttachmentToast(){
        // Unlike the other toasts, this one passes the nullable context straight through.
        Utilities.showToast(context, context?.getString(R.string.no_attachments_found_toast))
    }

    fun getHostName(): String {
        // The display name comes entirely from `Utilities.getProperUserName` applied to the
        // injected profile configuration.
        return Utilities.getProperUserName(profileConfiguration)
    }


}
