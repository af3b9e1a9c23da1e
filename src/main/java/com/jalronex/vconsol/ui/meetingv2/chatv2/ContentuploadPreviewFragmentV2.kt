/*
 * Shows the upload preview as a full-screen dialog with Compose content and sends the chosen file
 * when confirmed. On view creation it takes the activity-scoped MeetingSharedViewModel and
 * observes two LiveData values. When the chat view model arrives, it is stored and the Compose
 * content is set; the meeting view model is stored when it arrives. sendButtonClicked uploads the
 * Uri kept in the chat view model and closes the dialog, so both values must have been delivered
 * first.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.chatsv2.ContentuploadPreviewComposeV2
import com.jalronex.vconsol.databinding.FragmentContentuploadPreviewV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContentuploadPreviewFragmentV2 : Hilt_ContentuploadPreviewFragmentV2() {

    var binding:FragmentContentuploadPreviewV2Binding? = null

    private var chatsViewModel:ChatsV2ViewModel? = null
    private var meetingSharedViewModel:MeetingSharedViewModel? = null

    private var meetingViewModel:SfuMeetingViewModel? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless dialog using the device's day/night theme; onResume then makes its window
        // fill the screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight);

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContentuploadPreviewV2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment gets the same instances that the chat screens
        // published.
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel?.let { viewModel ->
            viewModel.chatsV2ViewModelLiveData.observe(viewLifecycleOwner){
                // Each new chat view model replaces the stored one and sets the Compose content
                // again.
                chatsViewModel = it
                binding?.composeView?.setContent {
                    // The theme follows the system dark mode, using the light or dark theme from
                    // the injected configuration.
                    val isDarkTheme = isSystemInDarkTheme()
                    AppTheme(
                        if (isDarkTheme) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                    ) {
                        ContentuploadPreviewComposeV2(it,context,this@ContentuploadPreviewFragmentV2)
                    }
                }
            }
            viewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner){
                meetingViewModel = it
            }
        }

    }

    fun sendButtonClicked(){
        // Throws if the meeting view model has not been delivered yet; a null contentUri is passed
        // on unchanged.
        meetingViewModel!!.uploadFile(chatsViewModel?.contentUri)
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val params = window!!.attributes
        // Both branches set MATCH_PARENT, so the dialog fills the screen in either orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT

        }
        // Assigning the attributes back applies the new size to the window.
        dialog!!.window!!.attributes = params
    }
}
