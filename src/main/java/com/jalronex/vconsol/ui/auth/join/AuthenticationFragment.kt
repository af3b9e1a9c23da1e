/*
 * Hosts the join-authentication screen. It inflates a view-binding layout, copies the navigation
 * arguments into the shared AuthenticationViewModel, and hands that view model to a Compose
 * screen. Once the view exists, it observes the view model's success and failure LiveData. Success
 * navigates to secure OTP verification, carrying the join data and any generated OTP response.
 * Failure shows a toast. The view model must be fetched and filled in onViewCreated before the
 * Compose content and the observers use it.
 */
package com.jalronex.vconsol.ui.auth.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.jalronex.jetpackui.screens.join.AuthenticationScreenCompose
import com.jalronex.vconsol.databinding.FragmentAuthenticationBinding
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment() {
    /**
     * Assigned in onViewCreated; since it is lateinit, any access before that throws.
     */
    lateinit var viewModel: AuthenticationViewModel
    /**
     * Nullable because it only holds a value between onCreateView and onDestroyView.
     */
    private var binding: FragmentAuthenticationBinding? = null
    private val TAG = "AuthenticationFragment"

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment is kept.
        viewModel = ViewModelProvider(this).get(AuthenticationViewModel::class.java)
        viewModel.initialize(context, this)
        // requireArguments throws if the fragment was opened without arguments. A missing key
        // gives null for the two serializable casts and false for the boolean.
        viewModel.joinErrorResponse = requireArguments().getSerializable("join_error_response") as JoinErrorResponse?
        viewModel.joinParamsToServer = requireArguments().getSerializable("join_params") as JoinParamsToServer?
        viewModel.phoneNumberFieldRequired = requireArguments().getBoolean("phoneNumberFieldRequired")
        binding?.composeView?.setContent {
            val colors: AppColors =
                if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            AppTheme(colors) {
                AuthenticationScreenCompose(viewModel)
            }
        }
        listenViewModel()
    }

    private fun listenViewModel() {
        viewModel.authenticationSuccessLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val generateOtpResponse =
                    viewModel.generateOtpResponseLiveData.value
                // LiveData replays its last value to a new observer. Resetting the flag to false
                // keeps a recreated view from navigating again on a stale true.
                viewModel.authenticationSuccessLiveData.postValue(false)
                val action =
                    AuthenticationFragmentDirections.actionAuthenticationFragmentToSecureOtpVerificationFragment().setJoinErrorResponse(
                        viewModel.joinErrorResponse
                    ).setJoinParams(viewModel.joinParamsToServer).setAuthenticationData(viewModel.authentication).setPhoneNumberVerficationRequired(
                        viewModel.phoneNumberFieldRequired
                    ).setGenerateOtpResponse(generateOtpResponse)
                NavHostFragment.findNavController(this).navigate(action)
            }
        }
        viewModel.authenticationFailLiveData.observe(viewLifecycleOwner) {
            // LiveData delivers only the latest value, so failures posted in quick succession or
            // while the view is inactive can collapse into one toast.
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }
}
