/*
 * Shows the cowatch YouTube viewer as a full-screen dialog that the user can't cancel, built in
 * Compose. Once the view exists, the fragment gets its own view model and the activity-scoped
 * shared view model. It then waits for the meeting view model to arrive through LiveData. Each
 * arrival stores that model, registers this fragment on it, and rebuilds the Compose content in
 * the light or dark theme. Only the first arrival subscribes to the meeting model's init, seek,
 * play and pause LiveData, and each value goes back to that model's handlers.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2.CowatchYoutubeViewerComposeV2
import com.jalronex.vconsol.databinding.FragmentCowatchVideoViewV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.entity.CowatchData

@AndroidEntryPoint
class CowatchVideoViewerFragmentV2: Hilt_CowatchVideoViewerFragmentV2() {

    var binding: FragmentCowatchVideoViewV2Binding?=null
    var meetingViewModel: SfuMeetingViewModel? = null
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var cowatchVideoHelper: CowatchVideoHelperV2? = null
    var cowatchData: CowatchData? = null
    var cowatchVideoViewerViewModelV2: CowatchVideoViewerViewModelV2? = null
    /**
     * Set after the first emission so that observers are registered once per fragment instance.
     */
    private var initialized = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This gives the dialog a black theme with no title bar. FLAG_FULLSCREEN on the host
        // activity window also hides the status bar there.
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        activity?.apply {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

    }

    override fun onResume() {
        super.onResume()

        // Hide the system bars; they reappear temporarily on swipe
        dialog?.window?.decorView?.let { decorView ->
            ViewCompat.getWindowInsetsController(decorView)?.let { controller ->
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentCowatchVideoViewV2Binding.inflate(inflater)
        // Back presses and outside touches can't dismiss the dialog, so handleCloseButtonAction is
        // the close path shown here.
        dialog!!.setCancelable(false)
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cowatchVideoViewerViewModelV2=ViewModelProvider(this)[CowatchVideoViewerViewModelV2::class.java]

        // Back-reference that lets the viewer view model reach this fragment.
        cowatchVideoViewerViewModelV2!!.fragment=this


        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        // Runs on each emission, and each one replaces the Compose content; the observers attach
        // once, as in the other viewers.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { sfuViewModel ->
            meetingViewModel = sfuViewModel
            sfuViewModel?.cowatchVideoViewerFragmentV2 = this
            if (!initialized) {
                listenViewModelObservers()
                initialized = true
            }

            binding?.composeView?.setContent {
                val theme = if (isSystemInDarkTheme()) {
                    themingConfiguration.darkTheme
                } else {
                    themingConfiguration.lightTheme
                }

                AppTheme(colors = theme) {
                    // sfuViewModel!! throws if the LiveData emits null.
                    CowatchYoutubeViewerComposeV2(sfuViewModel!!,cowatchVideoViewerViewModelV2!!)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so that the dialog fills the screen
        // instead of using its default size.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun listenViewModelObservers() {
        meetingViewModel?.cowatchYoutubeInit?.observe(viewLifecycleOwner) {

            // The emitted value is ignored, and any emission sets up the player web view.
            meetingViewModel?.initializeWebViewForYouTubeplayer()

        }

        meetingViewModel?.cowatchYoutubeSeek?.observe(viewLifecycleOwner) {
            meetingViewModel?.handleCowatchVideoSeek(it)
        }

        meetingViewModel?.cowatchYoutubePlay?.observe(viewLifecycleOwner) {
            it?.let {
                meetingViewModel?.handleCowatchPlay(it)
            }
        }

        meetingViewModel?.cowatchYoutubePause?.observe(viewLifecycleOwner){
            it?.let{
                // Clearing play first means that if LiveData later redelivers its latest value,
                // the play observer gets null and skips it, so it doesn't replay a stale play
                // after a pause.
                meetingViewModel?.cowatchYoutubePlay?.postValue(null)
                meetingViewModel?.handleCowatchPause(it)
            }
        }

    }
    fun handleCloseButtonAction() {
        // The flag is recorded on the meeting view model before dismissing; !! throws if no
        // meeting view model has arrived yet.
        meetingViewModel!!.isCowatchViewerDialogManuallyClosed = true
        dismiss()
    }


}
