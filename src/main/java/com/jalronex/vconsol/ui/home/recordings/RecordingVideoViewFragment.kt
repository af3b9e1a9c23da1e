/*
 * Shows one recording's video inside a dialog. onCreateView inflates the binding and stops outside
 * taps from closing the dialog. onViewCreated takes the shared view model scoped to the host
 * activity and observes it. Each non-null recording view model it publishes replaces the Compose
 * content with RecordingVideoViewCompose, themed dark or light from the system setting. onStart
 * then widens the dialog window.
 */
package com.jalronex.vconsol.ui.home.recordings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.recordings.RecordingVideoViewCompose
import com.jalronex.vconsol.databinding.FragmentRecordingVideoViewBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecordingVideoViewFragment : Hilt_RecordingVideoViewFragment() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    var binding: FragmentRecordingVideoViewBinding? = null

    var recordingSharedViewModel: RecordingSharedViewModel? = null
    private var recordingViewModel: RecordingViewModel? = null
    var videoUrl: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordingVideoViewBinding.inflate(inflater, container, false)
        // Requires the fragment to be shown as a dialog; if dialog is null, the !! throws here.
        dialog!!.setCanceledOnTouchOutside(false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() gives the same instance that other fragments of this
        // activity use, so a value they post reaches this dialog.
        recordingSharedViewModel =
            ViewModelProvider(requireActivity())[RecordingSharedViewModel::class.java]
        recordingSharedViewModel!!.recordingViewModelLiveData
            .observe(viewLifecycleOwner) {
                // Null emissions are skipped, so the earlier content and recordingViewModel stay
                // as they were.
                if (it != null) {
                    recordingViewModel = it
                    binding?.composeView?.setContent {
                        AppTheme(
                            if (isSystemInDarkTheme())  themingConfiguration.darkTheme else themingConfiguration.lightTheme
                        ) {
                            // Runs inside the composable, so videoUrl is set again on every
                            // recomposition, not only once.
                            videoUrl = it.videoURL.toString()
                            RecordingVideoViewCompose(it,this)
                        }
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // The width fills the parent and the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
