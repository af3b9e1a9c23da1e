/*
 * Runs the single sign-on login screen by reading an SSO type list from the fragment arguments,
 * passing it to SsoLoginViewModel and showing SsoLoginCompose in the theme that matches system
 * dark mode. Work moves through LiveData observers. An SSO intent from the activity's view model
 * starts callSsoLoginApi, and an SSO result replaces the list and asks for authentication
 * availability again. A login success with stored cookies for baseUrl loads the profile. A loaded
 * profile is saved, passed to the activity's view model, marks the user logged in and opens the
 * conference screen.
 */
package com.jalronex.vconsol.ui.auth.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider

import com.jalronex.jetpackui.screens.sso.SsoLoginCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.FragmentSsoLoginBinding
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore

import dagger.hilt.android.AndroidEntryPoint

import java.net.URI

import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class SsoLoginFragment : Hilt_SsoLoginFragment() {

    private val TAG = "SsoLoginFragment"

    lateinit var viewModel: SsoLoginViewModel
    private lateinit var binding: FragmentSsoLoginBinding
    var ssoLoginResponseDataList: SsoLoginResponseDataList? = null
    private var applicationActivityViewModel: ApplicationActivityViewModel? = null

    @Inject
    @Named("baseUrl")
    lateinit var baseUrl: String

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSsoLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is to a nullable type, so a missing "ssotypelist" argument leaves the list null
        // instead of throwing.
        ssoLoginResponseDataList = requireArguments().getSerializable("ssotypelist") as SsoLoginResponseDataList?

        applicationActivityViewModel = ViewModelProvider(requireActivity()).get(ApplicationActivityViewModel::class.java)
        viewModel = ViewModelProvider(this).get(SsoLoginViewModel::class.java)
        viewModel.initialize(this, ssoLoginResponseDataList, context)
        // The list is given to initialize and also set on the view model's field, so both hold the
        // same reference.
        viewModel.ssoLoginResponseDataList = ssoLoginResponseDataList

        // Both listeners use applicationActivityViewModel and viewModel with no null checks, so
        // they must stay after the two assignments above.
        listenApplicationActivityViewModel()
        listenviewModel()

        // Set up compose view
        binding.composeView?.setContent {
            // The palette is picked inside composition, so a change in system dark mode swaps
            // between the dark and light themes on recomposition.
            val colors = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }

            AppTheme(colors) {
                SsoLoginCompose(viewModel)
            }
        }
    }

    private fun listenviewModel() {
        viewModel.loginSuccessMutableLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // An empty cookie list for baseUrl means no session was stored, so the profile is
                // not requested even though login reported success.
                val listCookies = persistentCookieStore[URI(baseUrl)]
                if (listCookies.isNotEmpty()) {
                    viewModel.loadProfile()
                }
            }
        }

        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            it?.let { profileData ->
                profileConfiguration.setProfile(profileData)
                applicationActivityViewModel!!.updateConfigurationFromMeApi(profileData)
                Constants.isLogged = true

                val action = SsoLoginFragmentDirections.actionSsoLoginFragmentToConferenceFragment()
                NavHostFragment.findNavController(this@SsoLoginFragment).navigate(action)
            }
        }

        viewModel.ssoSuccessMutableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // The fragment copy and the view model copy are replaced together so they never
                // diverge before availability is checked again.
                ssoLoginResponseDataList = SsoLoginResponseDataList(it)
                viewModel.ssoLoginResponseDataList = ssoLoginResponseDataList
                viewModel.getAuthenticationAvailability()
            }
        }
    }

    private fun listenApplicationActivityViewModel() {
        applicationActivityViewModel!!.getSsoIntentMutableLiveData().observe(viewLifecycleOwner) { value ->
            value?.let {
                if (value.data != null) {
                    viewModel.callSsoLoginApi(value)
                }
                // Posting null marks the intent as used, so it is not replayed when the view is
                // recreated and observes again. The null itself is skipped by the let above. The
                // intent is cleared even when its data was null.
                applicationActivityViewModel!!.getSsoIntentMutableLiveData().postValue(null)
            }
        }
    }
}
