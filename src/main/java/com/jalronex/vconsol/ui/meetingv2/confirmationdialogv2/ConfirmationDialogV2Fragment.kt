/*
 * Shows a confirmation dialog whose Compose content is picked by the integer "type" argument. The
 * view is built first. The fragment then waits for the activity-scoped shared view model to
 * publish the meeting view model. On that first value only, it registers the close observer and
 * sets the Compose content, which gets the type, this fragment and the meeting view model. The
 * public handle methods run the confirmed meeting action and dismiss, and they need that view
 * model to have arrived.
 */
package com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.confirmationdialogv2.ConfirmationDialogComposeV2
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentConfirmationDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import com.jalronex.vconsol.utils.Constants

@AndroidEntryPoint
class ConfirmationDialogV2Fragment : Hilt_ConfirmationDialogV2Fragment() {

    /**
     * Set from the arguments in onViewCreated. Reading it earlier throws IllegalStateException
     * because of Delegates.notNull.
     */
    var type: Int by Delegates.notNull()
        private set
    lateinit var binding: FragmentConfirmationDialogV2Binding
    private lateinit var meetingViewModel: SfuMeetingViewModel
    private lateinit var meetingSharedViewModel: MeetingSharedViewModel
    /**
     * Guards against later emissions of the shared LiveData, so observers and content are set up
     * once and later view models are ignored.
     */
    private var initialized = false

    @Inject
    lateinit var themingConfiguration:ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmationDialogV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when there are no arguments. A missing "type" key reads as 0.
        type = requireArguments().getInt("type")

        meetingSharedViewModel = ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner){ viewModel->
            if(!initialized) {
                meetingViewModel = viewModel
                viewModelObservers()
                setComposeUI()
                initialized = true
            }
        }
    }

    private fun viewModelObservers() {
        meetingViewModel.contentRevokeConfirmationDialogClose.observe(viewLifecycleOwner){
            // Only the content-revoke confirmation (type 5) closes on this signal
            if(type == Constants.CONFIRMATION_REVOKE_CONTENT_PERMISSION){
                if(it){
                    // Reset to false before dismissing, so the true value is not redelivered to
                    // the next dialog that observes the same LiveData.
                    meetingViewModel.contentRevokeConfirmationDialogClose.postValue(false)
                    dismiss()
                }
            }
        }
    }

    private fun setComposeUI() {
        binding.composeView.setContent {
            // Read inside the composition, so the theme follows the system dark-mode setting
            // whenever the content recomposes.
            val theme = if(isSystemInDarkTheme()){
                themingConfiguration.darkTheme
            }else{
                themingConfiguration.lightTheme
            }
            AppTheme(theme){
                ConfirmationDialogComposeV2(type,this,meetingViewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are copied out, changed, and assigned back so the full-width,
        // wrap-height size takes effect while the dialog is resumed.
        val params: WindowManager.LayoutParams =
            dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        // Back presses do not cancel the dialog, so it closes through dismiss() in the handlers or
        // the revoke-close signal.
        dialog!!.setCancelable(false)
    }

    fun handleMeetingUnlock() {
        val conferenceInfo = meetingViewModel.conferenceData
        // Changes the current conference object in place and sends it as the lock update. The !!
        // throws when the LiveData has no value.
        val updatedConference = meetingViewModel.conferenceInfoMutableLiveData.value!!
        updatedConference.locked = false

        // Throws NullPointerException if meetingRepo, conferenceData or its meetingId is null.
        meetingViewModel.meetingRepo!!.updateLockSettings(
            Utilities.prepareBearerToken(conferenceInfo!!.token),
            conferenceInfo.meetingId!!,
            updatedConference
        )

        Utilities.meetingToasts(context, requireContext().getString(R.string.conference_unlock_toast))
        dismiss()
    }

    fun handleRecordStop() {
        // When conferenceManager is null the stop call is skipped, but the dialog still closes.
        meetingViewModel.conferenceManager?.recordMeeting(false)
        dismiss()
    }

    fun handleStopLiveStreaming() {
        // Multi-broadcast stop is used only when multiBroadcast is true; missing connection data,
        // feature block or flag stop the single broadcast, as the broadcast dialog starts it.
        if(meetingViewModel.connectionDataMutableLiveData.value?.feature?.multiBroadcast == true) {
            meetingViewModel.conferenceManager?.multiBroadCastMeeting(
                false,
                callID = meetingViewModel.multiBroadcastEndCallID
            )
        } else {
            meetingViewModel.conferenceManager?.broadCastMeeting(false)
        }
        dismiss()
    }

    fun handleStopWebinar() {
        // Same pattern: the stop call is skipped on a null manager and the dialog is dismissed.
        meetingViewModel.conferenceManager?.stopWebinar()
        dismiss()
    }

    fun handleRevokeContentPermission() {
        meetingViewModel.revokeContentPermission()
        dismiss()
    }

}
