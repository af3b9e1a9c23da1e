/*
 * Shows a dialog that cannot be cancelled and whose body is a Compose screen built from the
 * meeting's SfuMeetingViewModel. onCreateView inflates the binding. onViewCreated gets the
 * activity-scoped MeetingSharedViewModel and sets the Compose content once an SfuMeetingViewModel
 * is emitted. The theme is picked light or dark from the injected ThemingConfiguration. onStart
 * then stretches the dialog window to full width.
 */
package com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.contentpermissiondialogv2.ContentPermissionDialogComposeV2
import com.jalronex.vconsol.databinding.FragmentContentPermissionDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions

@AndroidEntryPoint
class ContentPermissionDialogFragmentV2 : Hilt_ContentPermissionDialogFragmentV2() {

    /**
     * Stays null until onViewCreated fetches it from the activity's ViewModelProvider.
     */
    var meetingSharedViewModel: MeetingSharedViewModel? = null

    /**
     * This is reassigned on every emission, even after the Compose content has been set.
     */
    var meetingViewModel: SfuMeetingViewModel? = null

    var binding: FragmentContentPermissionDialogV2Binding? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * This is a field of the fragment, not of its view, so it keeps its value for as long as this
     * fragment instance lives.
     */
    private var initialized = false

    var conferenceManager: IConferenceFunctions? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentPermissionDialogV2Binding.inflate(inflater)
        // When this is false, a back press or a touch outside the dialog does not dismiss it.
        isCancelable = false
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the activity as owner means this instance is shared with anything else that asks
        // the activity's provider for it.
        meetingSharedViewModel =
            ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(
            viewLifecycleOwner
        ) {
            meetingViewModel = it
            // The compose content is set only once, on the first emitted view model
            if (!initialized) {
                binding?.composeView?.setContent {
                    // isSystemInDarkTheme is read during composition, so the theme follows the
                    // system setting when the content recomposes.
                    val theme =
                        if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                    AppTheme(theme) {
                        ContentPermissionDialogComposeV2(viewModel = it!!, this)
                    }
                }
                initialized = true
            }
        }
    }



        override fun onStart() {
            super.onStart()
            // Set in onStart because the dialog window exists by then: MATCH_PARENT width with
            // WRAP_CONTENT height spans the screen and fits the content.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


}
