/*
 * Shows a bottom sheet of controls for the participant picked in the participants list, drawn with
 * Compose. After the view exists, it observes two LiveData values on the activity-scoped
 * MeetingSharedViewModel: the first supplies the meeting view model, conference manager and
 * connection data. The second supplies the selected participant and sets the Compose content. It
 * passes this fragment to that content so the UI can call moveToWaitingroom and
 * openRevokeContentPermissionConfirmation. The content reads meetingViewModel with !!, so the
 * first observer must have delivered before the content composes.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.participantsv2.ActiveParticipantControlV2Compose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentActiveParticipantControlBottomSheet2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.ConnectionData
import vc.lib.entity.Participant
import com.jalronex.vconsol.utils.Constants

@AndroidEntryPoint
class ActiveParticipantControlBottomSheetV2Fragment : Hilt_ActiveParticipantControlBottomSheetV2Fragment() {
    private val TAG = "ActiveParticipantContro"
    var binding: FragmentActiveParticipantControlBottomSheet2Binding? = null
    /**
     * Assigned only in the first observer; reading it earlier throws.
     */
    lateinit var connectionData: ConnectionData
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var meetingViewModel: SfuMeetingViewModel? = null
    var participantsViewModel: ParticipantsV2ViewModel? = null
    var conferenceManager: IConferenceFunctions? = null
    var participant: Participant? = null
    /**
     * Supplies both themes; the system dark mode setting picks one when the content composes.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a field so that onStart and the observers can reach the root and composeView.
        binding = FragmentActiveParticipantControlBottomSheet2Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope gives every fragment of the activity the same shared instance.
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { sfuMeetingViewModel: SfuMeetingViewModel ->
            meetingViewModel = sfuMeetingViewModel
            conferenceManager = sfuMeetingViewModel.conferenceManager
            // The !! throws if connection data has not been posted yet.
            connectionData = sfuMeetingViewModel.connectionDataMutableLiveData.value!!
        }
        meetingSharedViewModel!!.participantsV2ViewModelLiveData.observe(viewLifecycleOwner) { participantsV2ViewModel: ParticipantsV2ViewModel ->
            participantsViewModel = participantsV2ViewModel
            participant = participantsV2ViewModel.selectedActiveParticipant
            binding?.composeView?.setContent {
                AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                    ActiveParticipantControlV2Compose(
                        participant!!,
                        meetingViewModel!!,
                        this
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container; expanding it shows all controls without
        // dragging.
        BottomSheetBehavior.from(binding!!.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(binding!!.root.parent as View).setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun moveToWaitingroom() {
        // With no participant selected nothing is moved, but the sheet still closes.
        participant?.moveToWaitingRoom()
        dismiss()
    }

    fun openRevokeContentPermissionConfirmation() {
        // Resets the close flag to false before the dialog opens, if both objects exist.
        if (meetingViewModel != null && meetingViewModel!!.contentRevokeConfirmationDialogClose != null) {
            meetingViewModel!!.contentRevokeConfirmationDialogClose!!.postValue(false)
        }
        val bundle = Bundle()
        // The "type" key tells the dialog which confirmation to show.
        bundle.putInt("type", Constants.CONFIRMATION_REVOKE_CONTENT_PERMISSION)
        // Pops this sheet first so the dialog replaces it rather than stacking above it.
        findNavController().popBackStack()
        findNavController().navigate(R.id.confirmationDialogV2Fragment, bundle)
    }
}
