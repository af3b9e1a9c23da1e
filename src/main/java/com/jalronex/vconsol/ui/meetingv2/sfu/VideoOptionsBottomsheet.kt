/*
 * Bottom sheet that shows video options through Compose. When its view is created, it reads the
 * activity-scoped MeetingSharedViewModel and waits on sfuMeetingViewModelLiveData. The first value
 * it gets is stored as sfuMeetingViewModel and is used to set the themed Compose content, and
 * later values are ignored. onStart removes the background dim and fully expands the sheet.
 * openRevokeContentPermissionConfirmation reads sfuMeetingViewModel, so it works only after that
 * first value has arrived.
 */
package com.jalronex.vconsol.ui.meetingv2.sfu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.sfu.VideoOptionsCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentVideoOptionsBottomsheetBinding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalronex.vconsol.utils.Constants

@AndroidEntryPoint
class VideoOptionsBottomsheet : Hilt_VideoOptionsBottomsheet() {

    private lateinit var binding: FragmentVideoOptionsBottomsheetBinding

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    private lateinit var meetingSharedViewModel: MeetingSharedViewModel

    private lateinit var sfuMeetingViewModel: SfuMeetingViewModel

    /**
     * This stays true for the fragment's lifetime, so the Compose content is set only on the first
     * emission.
     */
    private var initialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoOptionsBottomsheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { sfuViewModel ->
            if (!initialized) {
                // Throws if the shared LiveData emits null.
                sfuMeetingViewModel = sfuViewModel!!
                listenViewModelObservers()
                initialized = true
                binding.composeView.setContent {
                    AppTheme(
                        if (isSystemInDarkTheme()) {
                            themingConfiguration.darkTheme
                        } else {
                            themingConfiguration.lightTheme
                        }
                    ) {
                        VideoOptionsCompose(sfuViewModel, this@VideoOptionsBottomsheet)
                    }
                }
            }
        }
    }

    private fun listenViewModelObservers() {

    }

    fun dismissDialog() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.videoOptionsBottomsheet)
        // If no child fragment has this id, the safe calls skip popBackStack and nothing happens.
        navHostFragment?.findNavController()?.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // A dim amount of 0 leaves the screen behind the sheet undimmed. The safe call skips this
        // when no dialog exists.
        dialog?.window?.setDimAmount(0f)
        // The cast assumes the root is already attached to the sheet's container, which holds by
        // onStart. A null parent would throw.
        val parent = binding.root.parent as View
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        // MATCH_PARENT is -1, which BottomSheetBehavior treats as no maximum width, so the sheet
        // can span the full screen width.
        BottomSheetBehavior.from(binding.root.parent as View).maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun openRevokeContentPermissionConfirmation() {
        // Throws UninitializedPropertyAccessException if called before the first
        // sfuMeetingViewModel value. The false is posted before navigation and delivered later on
        // the main thread.
        sfuMeetingViewModel.contentRevokeConfirmationDialogClose.postValue(false)
        val bundle = Bundle()
        // The "type" argument tells the confirmation dialog which confirmation to show.
        bundle.putInt("type", Constants.CONFIRMATION_REVOKE_CONTENT_PERMISSION)
        findNavController().navigate(R.id.confirmationDialogV2Fragment, bundle)
    }

}
