/*
 * Shows the invited-participants screen as a frameless, full-screen dialog whose whole body is a
 * Compose view. Once the view exists, it observes the activity-scoped shared view model, stores
 * each emitted ConferenceInfoViewModel and resets the Compose content with it. Nothing is drawn
 * before that first emission.
 */
package com.jalronex.vconsol.ui.home.conference.invitedParticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.conference.InvitedParticipantsCompose
import com.jalronex.vconsol.databinding.FragmentInvitedParticipantsBinding
import com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class InvitedParticipantsFragment : Hilt_InvitedParticipantsFragment() {

    lateinit var binding: FragmentInvitedParticipantsBinding
    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of the same activity gets
     * the same instance.
     */
    var conferenceSharedViewModel: ConferenceSharedViewModel? = null
    /**
     * Assigned on each emission before listenViewModel runs, which the non-null assertion in the
     * composable depends on.
     */
    var viewModel: ConferenceInfoViewModel? = null

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet: Boolean = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInvitedParticipantsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conferenceSharedViewModel =
            ViewModelProvider(requireActivity()).get(ConferenceSharedViewModel::class.java)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view does not stack observers.
        conferenceSharedViewModel!!.conferenceInfoViewModelMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            viewModel = it
            listenViewModel()
        }

    }

    private fun listenViewModel() {


        // Each call replaces the previous composition, so a new view model rebuilds the screen
        // from scratch.
        binding.composeView.setContent {
            val isDark = isSystemInDarkTheme()
            val theme = if (isDark) themingConfiguration?.darkTheme else themingConfiguration?.lightTheme


            // When the chosen theme is null, the screen stays blank.
            theme?.let { colors ->
                AppTheme(colors = colors) {
                    InvitedParticipantsCompose(viewModel!!, this)
                }
            }

        }

    }

    fun handleBackButton() {
        findNavController().popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from this point, so it is stretched to fill the screen
        // here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
