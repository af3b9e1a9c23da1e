/*
 * Shows the chat as a frameless dialog and creates its ChatsV2ViewModel. It publishes that view
 * model through the activity-scoped MeetingSharedViewModel. The Compose content is set only when
 * the shared SfuMeetingViewModel arrives, and again each time it changes. Before the content is
 * set, the chat view model is handed the meeting and its conference manager. A true
 * moveToUploadConfirmationDialog is reset to false and then opens the upload preview.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.meetingv2.chatsv2.ChatsV2Compose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentChatsV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The meeting's chat window, full screen over the meeting: the chats of the user's mode, with the
 * file picker and the upload preview reached from it.
 */
@AndroidEntryPoint
class ChatsV2Fragment : Hilt_ChatsV2Fragment() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    private var binding: FragmentChatsV2Binding? = null
    private lateinit var chatsViewModel: ChatsV2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's frame and title, and the device day/night theme
        // follows the system setting.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChatsV2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each chat window gets its own view model, built by the
        // factory that the Hilt_ base supplies.
        chatsViewModel = ViewModelProvider(this)[ChatsV2ViewModel::class.java]
        chatsViewModel.context = requireContext()
        chatsViewModel.fragment = this
        val meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        // Putting it in the activity-scoped shared view model lets other screens in the same
        // activity reach this exact instance.
        meetingSharedViewModel.chatsV2ViewModelLiveData.value = chatsViewModel
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { meetingViewModel ->
            chatsViewModel.meetingViewModel = meetingViewModel
            // The chat view model gets the meeting and its conference manager before the content
            // is set, so the screen never runs with them unset. Each new meeting view model
            // repeats this.
            chatsViewModel.conferenceManager = meetingViewModel.conferenceManager
            binding?.composeView?.setContent {
                AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                    ChatsV2Compose(meetingViewModel, chatsViewModel)
                }
            }
        }
        // Set by the file picker once a file is chosen; the preview sends it.
        chatsViewModel.moveToUploadConfirmationDialog.observe(viewLifecycleOwner) {
            if (it) {
                // This is reset first because LiveData redelivers its last value to a new
                // observer. A true left in place would navigate again when the view is recreated.
                chatsViewModel.moveToUploadConfirmationDialog.value = false
                NavHostFragment.findNavController(this).navigate(R.id.contentuploadPreviewFragmentV2)
            }
        }
    }
}
