/*
 * Shows the reset-password Compose screen and reacts to its result. onViewCreated gets a
 * ResetPasswordViewModel, initializes it with the context and this fragment, and starts observing
 * its result. It then sets the compose content, themed by the system dark-mode setting. The
 * binding lives from onCreateView until onDestroyView nulls it, which is why every access is
 * nullable. Each result is handed to the view model, and only a successful reset triggers back
 * navigation.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.profile.ResetPasswordScreenCompose
import com.jalronex.vconsol.databinding.ResetPasswordFragmentBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    lateinit var viewModel: ResetPasswordViewModel

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    private var _binding: ResetPasswordFragmentBinding? = null

    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ResetPasswordFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment instance, so it can
        // outlive a recreated view, and initialize runs again on each view creation.
        viewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
        viewModel.initialize(context, this)
        viewModelListener()

        binding?.composeView?.setContent {
            val theme = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // When the chosen palette is null, nothing is composed and the compose view stays
            // empty.
            theme?.let {
                AppTheme(it) {
                    ResetPasswordScreenCompose(viewModel)
                }
            }
        }
    }

    private fun viewModelListener() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed. Back
        // navigation is requested after the result is handled, and only on success.
        viewModel.listenResetPassword()
            .observe(viewLifecycleOwner) { isResetSuccess ->
                viewModel.handleReSetPasswordResponse(isResetSuccess)
                // Comparing with true also treats a null result as failure.
                if (isResetSuccess == true) {
                    requireActivity().onBackPressed()
                }
            }
    }
}
