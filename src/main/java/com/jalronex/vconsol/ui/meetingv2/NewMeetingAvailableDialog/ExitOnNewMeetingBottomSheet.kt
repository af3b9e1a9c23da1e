/*
 * Shows a bottom sheet during a meeting when a new meeting link arrives, offering to leave and
 * join it or to dismiss. onViewCreated sizes the dialog window and waits for the shared SFU
 * meeting view model; when it arrives, the sheet keeps its conference manager and starts observing
 * new intents from the activity-level view model. Each non-null intent that carries data renders a
 * Compose prompt, with webinar or regular wording chosen by the intent's host. Both public
 * handlers dismiss the sheet and post null to clear the pending intent.
 */
package com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.exitonnewmeeting.ExitOnNewMeetingCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentExitOnNewMeetingBottomSheetBinding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.lib.ExitType

@AndroidEntryPoint
class ExitOnNewMeetingBottomSheet : Hilt_ExitOnNewMeetingBottomSheet() {
    private var viewModel: ExitOnNewMeetingBottomSheetViewModel?=null
    /**
     * Set only when sfuMeetingViewModelLiveData emits; handleExitAndNewMeetingJoin dereferences
     * this and conferenceManager with !!, so it needs that emission to have happened first.
     */
    var meetingViewModel: SfuMeetingViewModel?=null
    var meetingSharedViewModel: MeetingSharedViewModel?=null
    var conferenceManager: IConferenceFunctions?=null
    var applicationActivityViewModel : ApplicationActivityViewModel ?=null
    /**
     * Holds the last non-null intent seen; being lateinit, handleExitAndNewMeetingJoin throws if
     * it runs before any intent was observed.
     */
    lateinit var intent: Intent
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Assigned in onCreateView; onStart reads it with !!, so it must not be cleared before
     * onStart.
     */
    var binding: FragmentExitOnNewMeetingBottomSheetBinding?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentExitOnNewMeetingBottomSheetBinding.inflate(inflater, container,false )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel= ViewModelProvider(this).get(ExitOnNewMeetingBottomSheetViewModel::class.java)
        // Activity scope lets this sheet share the same instances the meeting screen uses.
        meetingSharedViewModel = ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)
        applicationActivityViewModel = ViewModelProvider(this.requireActivity())[ApplicationActivityViewModel::class.java]
        // Makes the dialog window span the full width and take only the height of its content.
        dialog!!.window!!.attributes = dialog!!.window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // This runs again on every emission, so listenMeetingViewmodel can be called more than
        // once.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(this.viewLifecycleOwner){
            meetingViewModel=it
            conferenceManager=meetingViewModel!!.conferenceManager
            listenMeetingViewmodel()
        }
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the bottom sheet container, and the expanded state shows the whole
        // prompt without a drag.
        BottomSheetBehavior.from(binding!!.root.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
        }

    }



    // Shows the leave-and-join prompt whenever a new meeting intent arrives
    private fun listenMeetingViewmodel() {
        // Removing earlier observers first keeps repeated calls from stacking observers that would
        // each re-render the prompt.
        applicationActivityViewModel!!.listenNewIntent().removeObservers(viewLifecycleOwner)
        applicationActivityViewModel!!.listenNewIntent().observe(viewLifecycleOwner) {
            if (it != null) {
                intent=it
                if (intent != null) {
                    val uri = intent.data
                    if (uri != null) {
                        var title = ""
                        var desc = ""
                        // When the host equals the webinar_host string, the webinar title and
                        // message are used; any other host, or null, gets the regular join
                        // strings.
                        if (Utilities.getHost(intent) == this.context!!.resources.getString(R.string.webinar_host)) {
                            title = getString(R.string.alert_join_webinara_title)
                            desc = getString(R.string.alert_join_webinar_message)
                        } else {
                            title = getString(R.string.alert_join_title)
                            desc = getString(R.string.alert_join_message)

                        }

                        binding?.composeView?.apply {
                            setContent {
                                // The theme is picked from the system dark-mode setting each time
                                // this content composes.
                                val themeState = if (isSystemInDarkTheme()) {
                                    themingConfiguration.darkTheme
                                } else {
                                    themingConfiguration.lightTheme
                                }
                                AppTheme(themeState) {
                                    // Receives this sheet so the prompt can reach its handlers.
                                    ExitOnNewMeetingCompose(
                                        exitOnNewMeetingBottomSheet = this@ExitOnNewMeetingBottomSheet,
                                        titleText = title,
                                        descriptionText = desc
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleExitAndNewMeetingJoin(){
        // Order matters: the intent goes to the activity view model before null is posted, so it
        // is handed on once and then not replayed to the observer above.
        this.dismiss()
        applicationActivityViewModel!!.onNewIntentFromMeetingPage(intent)
        applicationActivityViewModel!!.listenNewIntent().postValue(null)
        // A manual exit goes home, where the new meeting's join takes over.
        meetingViewModel!!.isMeetingExitTypeManually = true
        // Leaves the current meeting with the EXIT type once the flag above is set.
        conferenceManager!!.leaveMeeting(ExitType.EXIT)
    }



    fun clearExitAndNewMeetingJoin(){
        this.dismiss()
        // Only clears the pending intent; the observer skips null, so nothing is redrawn and the
        // meeting continues.
        applicationActivityViewModel!!.listenNewIntent().postValue(null)
    }
}
