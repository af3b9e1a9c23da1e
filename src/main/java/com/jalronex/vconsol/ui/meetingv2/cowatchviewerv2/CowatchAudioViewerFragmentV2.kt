/*
 * Shows the co-watch audio viewer as a frameless dialog whose Compose UI is built from the meeting
 * view model published by the activity-scoped MeetingSharedViewModel. Every emission replaces the
 * stored view model. The UI and the dismissal observers, however, are set up only once, against
 * the first one. The dialog closes itself when the co-watch data reports a "close" event or
 * waiting mode turns on, and it hides the system bars on each resume.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2.CowatchAudioViewerComposeV2
import com.jalronex.vconsol.databinding.FragmentCowatchAudioViewerV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CowatchAudioViewerFragmentV2 : Hilt_CowatchAudioViewerFragmentV2() {
    /**
     * It becomes true after the first setup, so setComposeContent and listenViewModelObservers run
     * once per fragment instance.
     */
    private var initialized: Boolean = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    lateinit var meetingViewModel: SfuMeetingViewModel
    lateinit var meetingSharedViewModel: MeetingSharedViewModel
    private lateinit var binding: FragmentCowatchAudioViewerV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME,android.R.style.Theme_DeviceDefault_DayNight)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCowatchAudioViewerV2Binding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        meetingSharedViewModel =
            ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)

          // meetingViewModel is reassigned on every emission, but the one-time setup stays bound
          // to the view model that arrived first. Until that first emission, the lateinit field is
          // unset and must not be read.
          meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(this.viewLifecycleOwner) {
            meetingViewModel = it

            if (!initialized) {
                setComposeContent()
                listenViewModelObservers()
                initialized = true
            }

        }
    }

    private fun listenViewModelObservers() {
        // Only an event exactly equal to "close" dismisses the dialog; any other event leaves it
        // showing.
        meetingViewModel.cowatchDataMutableLiveData.observe(this.viewLifecycleOwner) {

            if (it.event == "close"){
                dismiss()
            }

        }

        // A true value dismisses the viewer, and false values are ignored.
        meetingViewModel.modeWaitingLiveData.observe(this.viewLifecycleOwner) {
            if (it) {
                dismiss()
            }
        }
    }

    private fun setComposeContent() {
        binding.composeView.setContent {
            val appColors: AppColors = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }
            AppTheme(appColors) {
                // The field is read when composing, which happens right after the first emission
                // assigns it.
                CowatchAudioViewerComposeV2(
                    meetingViewModel = meetingViewModel,
                    fragment = this@CowatchAudioViewerFragmentV2
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume; a swipe brings the system bars back only for a moment.
        dialog?.window?.decorView?.let { decorView ->
            ViewCompat.getWindowInsetsController(decorView)?.run {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
