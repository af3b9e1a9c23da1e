/*
 * Shows a co-watched image as a full-screen dialog that cannot be cancelled. When the
 * activity-scoped shared model supplies the meeting view model, the fragment initializes its own
 * viewer model with it. On the first delivery only, it subscribes to the meeting's co-watch data
 * and waiting-mode streams. Each co-watch update goes to the viewer model and rebuilds the Compose
 * content; a true waiting-mode value closes the dialog.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2.CowatchImageViewerComposeV2
import com.jalronex.vconsol.databinding.FragmentCowatchImageViewerV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.entity.CowatchData

@AndroidEntryPoint
class CowatchImageViewerFragmentV2 : Hilt_CowatchImageViewerFragmentV2() {

    var binding: FragmentCowatchImageViewerV2Binding? = null

    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var meetingViewModel: SfuMeetingViewModel? = null

    var imageViewerViewModel: CowatchImageViewerViewModelV2? = null
    var cowatchData: CowatchData? = null
    /**
     * Becomes true after the first meeting view model arrives and stays true for the life of this
     * fragment instance.
     */
    private var initialized = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the dialog window a black, title-less, fullscreen theme.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        // Also makes the hosting activity's window fullscreen; the ?. calls skip this when no
        // activity or window is present.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCowatchImageViewerV2Binding.inflate(inflater)
        // Back presses and outside touches do nothing, so within this class the dialog closes only
        // when waiting mode turns true.
        dialog!!.setCancelable(false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The viewer model is scoped to this fragment, while the shared model is scoped to the
        // activity and so is the same instance other fragments of that activity obtain.
        imageViewerViewModel = ViewModelProvider(this)[CowatchImageViewerViewModelV2::class.java]
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]

        // The meeting view model comes from the activity-scoped shared model. Initialization and
        // observer setup wait for it; each new value runs initialization again, and the observers
        // attach once, as in the other viewers.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) {
            this.meetingViewModel = it
            imageViewerViewModel!!.initialize(it, this)
            if (!initialized) {
                listenViewModelObservers()
                initialized = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both branches set MATCH_PARENT, so the dialog fills the screen in either orientation;
        // the changed attributes take effect only when written back below.
        val params = dialog!!.window!!.attributes
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog!!.window!!.attributes = params
    }

    private fun listenViewModelObservers() {
        meetingViewModel!!.cowatchDataMutableLiveData.observe(viewLifecycleOwner) {
            cowatchData = it
            // The viewer model receives the data before the content is rebuilt.
            imageViewerViewModel!!.handleCowatchData(it)
            // Each emission replaces the whole composition; binding?. skips this once the binding
            // is null.
            binding?.composeView?.setContent {
                val systemInDarkTheme = isSystemInDarkTheme()
                // The palette is chosen inside the composition, so it follows the system dark-mode
                // setting.
                val colors = if (systemInDarkTheme) {
                    themingConfiguration.darkTheme
                } else {
                    themingConfiguration.lightTheme
                }
                AppTheme(colors) {
                    CowatchImageViewerComposeV2(meetingViewModel!!, imageViewerViewModel!!)
                }
            }
        }

        meetingViewModel!!.modeWaitingLiveData.observe(viewLifecycleOwner) {
            // False values are ignored, leaving the viewer open.
            if (it) {
                dismiss()
            }
        }
    }
}
