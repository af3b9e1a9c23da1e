/*
 * Shows a meeting's "more options" bottom sheet and routes each option to its screen. Once the
 * activity-scoped shared view model delivers the meeting view model, the fragment builds a helper
 * and a themed Compose screen, both given this fragment so that taps come back to its navigate
 * methods. Most methods open their destination in place of the sheet through replaceWith. Locking
 * the meeting and revoking content permission also act on the meeting view model, which must be
 * set first.
 */
package com.jalronex.vconsol.ui.meetingv2.moreoptionsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.MoreOptionsV2Compose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentMeetingMoreOptionsV2Binding
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.helpers.MoreOptionsHelperV2
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalronex.vconsol.utils.Constants

@AndroidEntryPoint
class MeetingMoreOptionsV2Fragment : Hilt_MeetingMoreOptionsV2Fragment() {

    private val TAG = "MeetingMoreOptionsV2Fra"
    private lateinit var binding: FragmentMeetingMoreOptionsV2Binding
    private var initialized = false
    var rtmp = false
    var moreOptionsHelperV2: MoreOptionsHelperV2? = null
    private lateinit var meetingSharedViewModel: MeetingSharedViewModel
    private lateinit var sfuMeetingViewModel: SfuMeetingViewModel
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetingMoreOptionsV2Binding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelStore = requireActivity()
        // Scoped to the activity, so this sheet gets the same instance as the other screens of
        // that activity.
        meetingSharedViewModel  =ViewModelProvider(viewModelStore).get(MeetingSharedViewModel::class.java)

        // Until the first value arrives there is no helper or Compose content, and the methods
        // that use sfuMeetingViewModel would throw because it is still unset.
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner){
            // Only the first delivered view model builds the helper and the UI
            if(!initialized){
                sfuMeetingViewModel = it
                initialized = true
                moreOptionsHelperV2 =  MoreOptionsHelperV2(binding,context,it,this)
                // With no composeView in the inflated layout, the safe call skips the content and
                // the sheet stays empty.
                binding.composeView?.setContent {
                    // The system dark setting is read during composition, so the theme follows it
                    // when the screen recomposes.
                    val theme = if (isSystemInDarkTheme()) {
                        themingConfiguration.darkTheme
                    } else {
                        themingConfiguration.lightTheme
                    }
                    AppTheme(theme) {
                        MoreOptionsV2Compose(fragment = this, viewModel = it, moreOptionsHelperV2!!)
                    }
                }

            }
        }
    }
    override fun onStart() {
        super.onStart()

        // The parent must carry a BottomSheetBehavior or from() throws. Expanding on every start
        // opens the sheet at full height, not at its peek height.
        BottomSheetBehavior.from(binding.root.parent as View)
            .state = BottomSheetBehavior.STATE_EXPANDED
        // MATCH_PARENT equals -1, the same value the behavior uses for "no maximum width", so the
        // sheet is not held to a capped width on wide screens.
        BottomSheetBehavior.from(binding.root.parent as View).maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun navigateToShareInfo(){
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToMeetingInfoV2DialogFragment()
        replaceWith(action)
    }

    fun navigateToParticipantsList(){
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment()
        replaceWith(action)
    }

    fun navigateToStopRecording() {
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_STOP_RECORD)
        replaceWith(action)
    }

    fun navigateToBroadcastDialog() {
        // Has no generated direction, so the destination ID is used bare and no arguments are
        // passed.
        replaceWith(ActionOnlyNavDirections(R.id.broadcastDialogFragmentV2))
    }

    fun navigateToChats() {
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToChatsV2Fragment()
        replaceWith(action)
    }

    fun navigateToChangeLDialog() {
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToChangeLayoutDialogFragmentV2()
        replaceWith(action)
    }

    fun navigateToAgendaFiles(agendaFiles: AgendaFiles) {
        // The agenda files go in through the generated setter, not as a constructor argument.
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToAgendaFragmentV2(true)
            .setAgendaFiles(agendaFiles)
        replaceWith(action)
    }

    fun navigateToMoreSettings() {
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToMoreSettingsV2Fragment()
        replaceWith(action)
    }

    fun  navigateToMeetingUnlockConfirmation() {

        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_UNLOCK)
        replaceWith(action)
    }

    /**
     * Locking needs no confirmation: the sheet closes and the lock is saved at once.
     */
    fun navigateToConferenceLockDialog() {
        dismiss()
        // Called after dismiss(), so it requires sfuMeetingViewModel to be set already.
        sfuMeetingViewModel.setOnlyMeetingLock(true)
    }

    fun navigateToStopWebinarConfirmation() {
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_STOP_WEBINAR)
        replaceWith(action)
    }

    fun navigateToBroadcastStop() {
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_STOP_LIVE_STREAM)
        replaceWith(action)
    }

    fun navigateToRevokeContentPermissionDialog() {
        // The close signal is cleared before the confirmation opens. postValue hands the value to
        // the main thread, so it arrives later and not at once.
        sfuMeetingViewModel.contentRevokeConfirmationDialogClose.postValue(false)
        val action = MeetingMoreOptionsV2FragmentDirections.actionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_REVOKE_CONTENT_PERMISSION)
        replaceWith(action)
    }

    /**
     * Opens the action's destination in place of this sheet. Dismissing the sheet instead closes,
     * once the sheet stops, every dialog opened above it as well.
     */
    private fun replaceWith(action: NavDirections) = NavHostFragment.findNavController(this)
        .navigate(action, navOptions { popUpTo(R.id.meetingMoreOptionsV2Fragment) { inclusive = true } })

}
