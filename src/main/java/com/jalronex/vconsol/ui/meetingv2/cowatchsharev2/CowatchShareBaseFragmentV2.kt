/*
 * Shows the co-watch share screen as a frameless dialog, building its Compose UI once the meeting
 * view model arrives. The activity-scoped MeetingSharedViewModel supplies that view model through
 * LiveData, and only the first value is used. That value drives CowatchShareBaseComposeV2 inside
 * an AppTheme whose palette follows the system dark-mode setting. Rotating to landscape or
 * portrait asks the view model to set up the YouTube player WebView again, and each resume hides
 * the system bars.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2.CowatchShareBaseComposeV2
import com.jalronex.vconsol.databinding.FragmentCowatchShareBaseV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CowatchShareBaseFragmentV2 : Hilt_CowatchShareBaseFragmentV2() {
    private val TAG = "CowatchShareBaseFragmen"
    private var meetingSharedViewModel: MeetingSharedViewModel? = null
    private var meetingViewModel: SfuMeetingViewModel? = null
    /**
     * Once true it is never reset here, so the Compose content and observers are set up at most
     * once per fragment instance.
     */
    private var initialized: Boolean = false
    var binding: FragmentCowatchShareBaseV2Binding? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame and uses the device-default DayNight theme, which follows the
        // system light or dark mode.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCowatchShareBaseV2Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() scopes this to the host activity, so it is the same instance the
        // activity and its other fragments get.
        meetingSharedViewModel =
            ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)

        // Only the first emission is used; any later one, even with a different view model, is
        // ignored. Because the observer is tied to viewLifecycleOwner, delivery stops once the
        // view is destroyed.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(this.viewLifecycleOwner) {
            if (!initialized) {
                meetingViewModel = it
                initialized = true
                setComposeView()
                viewModelObservers()
            }
        }
    }

    private fun setComposeView() {
        binding?.composeView?.setContent {
            val appColors: AppColors = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }
            AppTheme(appColors) {
                // meetingViewModel is non-null here because setComposeView is called only after
                // the observer has assigned it.
                CowatchShareBaseComposeV2(fragment = this, viewModel = meetingViewModel!!)
            }
        }
    }

    private fun viewModelObservers() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both orientations trigger the same WebView setup, and an undefined orientation does
        // nothing. The safe call skips the work if no view model has arrived yet.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d(TAG, "onConfigurationChanged: landscape")
            meetingViewModel?.initializeWebViewForYouTubeplayer()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d(TAG, "onConfigurationChanged: portrait")
            meetingViewModel?.initializeWebViewForYouTubeplayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; with this behaviour, a swipe from the screen edge shows the bars
        // only for a moment.
        dialog?.window?.decorView?.let { decorView ->
            ViewCompat.getWindowInsetsController(decorView)?.run {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
