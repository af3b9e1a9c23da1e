/*
 * Renders MfaScreenCompose inside the fragment's compose view and reacts to the results that
 * MFAViewModel publishes. On view creation it gets the activity-scoped
 * ApplicationActivityViewModel and its own MFAViewModel, initializes the latter, subscribes to
 * four LiveData streams, then sets the Compose content. A verification success starts a profile
 * load. A loaded profile sets the logged-in flag, passes the profile to the activity view model
 * and navigates home. Verification and profile failures each show a toast.
 */
package com.jalronex.vconsol.ui.auth.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.MfaScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.databinding.MFAFragmentBinding
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MFAFragment : Hilt_MFAFragment() {

    @JvmField
    var viewModel: MFAViewModel? = null
    private var binding: MFAFragmentBinding? = null

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException; being activity-scoped, it is the same instance the
     * activity and its other fragments get.
     */
    lateinit var applicationActivityViewModel: ApplicationActivityViewModel

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = MFAFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applicationActivityViewModel =
            ViewModelProvider(requireActivity()).get(ApplicationActivityViewModel::class.java)

        viewModel = ViewModelProvider(this).get(MFAViewModel::class.java)
        // Initialization comes before the observers and the Compose content, since both use this
        // view model right away.
        viewModel!!.initialize(this, context)
        viewModelListener()

        binding?.composeView?.setContent {
            val themeColors =
                if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            // If the chosen theme's colours are null, no content is composed and the view stays
            // empty.
            themeColors?.let { colors ->
                AppTheme(colors = colors) {
                    MfaScreenCompose(viewModel!!)
                }
            }
        }
    }

    private fun viewModelListener() {
        viewModel!!.listenMFAVerificationSuccess().observe(viewLifecycleOwner) {
            onVerificationSuccess(this, it)
        }

        viewModel!!.listenMFAVerificationFailed().observe(viewLifecycleOwner) {
            onVerificationFailed(this, it)
        }

        viewModel!!.listenGetProfileFail().observe(viewLifecycleOwner, this::onGetProfileFail)

        viewModel!!.listenGetProfileSuccess().observe(viewLifecycleOwner) {
            onGetProfileSuccess(this, it)
        }
    }

    private fun onVerificationSuccess(fragment: MFAFragment, boolean: Boolean?) {
        // The posted value is ignored; any emission on the success stream starts loading the
        // profile.
        fragment.viewModel!!.loadProfile()
    }

    private fun onVerificationFailed(fragment: MFAFragment, message: String?) {
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
    }

    private fun onGetProfileSuccess(fragment: MFAFragment, profile: Profile?) {
        // A null profile is ignored, so no flag is set and no navigation happens.
        profile?.let {
            Constants.isLogged = true
            fragment.applicationActivityViewModel.updateConfigurationFromMeApi(it)
            fragment.viewModel!!.gotoHomePage(it)
        }
    }

    private fun onGetProfileFail(error: Boolean?) {
        if (error == true) {
            Toast.makeText(context, com.jalronex.vconsol.R.string.login_failed_toast, Toast.LENGTH_SHORT).show()
            // Clearing the value stops the toast from showing again when LiveData redelivers its
            // last value to a new observer; the later null fails the true check and is skipped.
            viewModel!!.listenGetProfileFail().postValue(null)
        }
    }
}
