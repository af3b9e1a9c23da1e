/*
 * Shows the breakout room screen as a dialog that the user cannot cancel, built from a Compose
 * view inside a view-binding layout. Creating the view inflates the binding and reads the
 * invitation flag from the arguments. Once the view exists, the fragment gets its own view model
 * and the activity-wide shared view model. It then waits for the shared model to emit the meeting
 * view model before it builds the UI. The Compose content is built once, themed to match the
 * system dark mode. On start, the dialog window is set to full width.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.breakoutdialogv2.BrakoutDialogComposeV2
import com.jalronex.vconsol.databinding.FragmentBreakoutRoomDialogV2Binding
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions

@AndroidEntryPoint
class BreakoutRoomDialogV2: Hilt_BreakoutRoomDialogV2() {

    /**
     * Set after the first emission has built the content, so later meeting view model emissions do
     * not replace the UI.
     */
    private var initialized:Boolean = false
    var breakoutRoomdialogViewModel: BreakoutRoomdialogViewModelV2? = null

    var binding: FragmentBreakoutRoomDialogV2Binding? = null

    var meetingViewModel: SfuMeetingViewModel? = null

    var conferenceManager: IConferenceFunctions? = null
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    /**
     * Read from the "breakout_invitation" argument. It is false when that key is absent.
     */
    internal var invitation = false

    var roomParams: RoomParams? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreakoutRoomDialogV2Binding.inflate(inflater)

        // Back presses and outside touches will not dismiss the dialog, so it can only be closed
        // by code.
        dialog!!.setCancelable(false)

        getDataFromArguments()

        return binding!!.root
    }

    private fun getDataFromArguments() {
        // requireArguments throws if the fragment was created without an arguments bundle.
        invitation = requireArguments().getBoolean("breakout_invitation")

    }

    @SuppressLint("UnrememberedMutableState")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        breakoutRoomdialogViewModel = ViewModelProvider(this)[BreakoutRoomdialogViewModelV2::class.java]

        // Scoped to the activity, so this dialog sees the meeting view model that other screens
        // have published there.
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]

        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner){
            // The compose content is set up only for the first emitted meeting view model
            if (!initialized){
                meetingViewModel = it
                binding?.apply {
                    composeView.setContent {
                        // Checked inside the composition, so the theme follows the system setting.
                        val appTheme = if (isSystemInDarkTheme()) {
                            themingConfiguration.getDarkTheme()
                        } else {
                            themingConfiguration.getLightTheme()
                        }

                        AppTheme(appTheme) {
                            BrakoutDialogComposeV2(
                                viewModel = it!!,
                                viewModel2 = breakoutRoomdialogViewModel!!,
                                invitation = invitation,
                                fragment = this@BreakoutRoomDialogV2
                            )
                        }
                    }
                }
                initialized = true
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // Sets the width to fill the screen and the height to wrap the content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

}
