/*
 * Shows the meeting invite screen as a frameless, full-screen dialog whose content is drawn by
 * Compose. onCreateView inflates the binding and reads the "active" flag from the arguments.
 * onViewCreated creates a fragment-scoped MeetingInviteViewModelV2, starts its contact load, and
 * then gives it the context, this fragment and the flag. It also feeds it the SfuMeetingViewModel
 * taken from the activity-scoped MeetingSharedViewModel. onResume sizes the dialog window each
 * time the fragment resumes.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2.MeetingInviteV2Compose
import com.jalronex.vconsol.databinding.FragmentMeetingInviteV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MeetingInviteFragmentV2 : Hilt_MeetingInviteFragmentV2() {



    /**
     * Read in onCreateView and copied to the view model in onViewCreated, where it decides the
     * order of the lists in the invite request.
     */
    private var isActive = false

    private var meetingSharedViewModel : MeetingSharedViewModel? = null
    /**
     * Replaced on every emission of the shared live data, so it is null until the first emission.
     */
    private var meetingViewModel : SfuMeetingViewModel? = null

    private lateinit var binding: FragmentMeetingInviteV2Binding
    lateinit var viewModel: MeetingInviteViewModelV2

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingInviteV2Binding.inflate(inflater)
        // requireArguments throws if the fragment has no arguments; a missing "active" key yields
        // false.
        isActive = requireArguments().getBoolean("active")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MeetingInviteViewModelV2::class.java]

        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]

        // The observer is tied to the view lifecycle. A null emission clears only this field and
        // leaves the view model's earlier meeting in place.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) {
            meetingViewModel = it
            if(meetingViewModel!=null){
                viewModel.meetingViewModel = meetingViewModel!!
            }
        }

        // initialise starts loading contacts before context, fragment and isActive are set;
        // inviteParticipants and handleInviteSuccess read those fields later.
        viewModel.initialise()
        viewModel.context = requireContext()
        viewModel.fragment = this
        viewModel.isActive = isActive

        binding.composeView?.setContent {
            // The system dark-mode flag picks between the two themes from the injected
            // configuration.
            val useDarkTheme = if (isSystemInDarkTheme()) themingConfiguration.getDarkTheme() else themingConfiguration.getLightTheme()
            AppTheme(useDarkTheme) {
                MeetingInviteV2Compose(viewModel)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // dialog!! and window!! throw if the fragment is not shown as a dialog. Both orientation
        // branches set the same size.
        val params = dialog!!.window!!.attributes
        val resources = resources
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT  // Set width to match parent
            params.height = WindowManager.LayoutParams.MATCH_PARENT // Set height to match parent
        } else {
            // Portrait mode
            params.width = WindowManager.LayoutParams.MATCH_PARENT  // Set width to match parent
            params.height = WindowManager.LayoutParams.MATCH_PARENT // Set height to match parent
        }
        // Assigning the attributes back applies the new size to the window.
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams
    }
}
