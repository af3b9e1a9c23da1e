/*
 * Shows the Compose login screen inside a view-binding layout and turns LoginViewModel's LiveData
 * events into toasts, cookie clearing and profile handling. onViewCreated gets the activity-scoped
 * ApplicationActivityViewModel and a fragment-scoped LoginViewModel. It then initializes the view
 * model with this fragment, registers the observers and only then sets the Compose content. A
 * login response goes back to the view model, a login failure shows its message and clears stored
 * cookies, a loaded profile updates the activity configuration before gotoHomePage, and a profile
 * failure shows a fixed message. One Toast is reused, so each message replaces the previous one.
 */
package com.jalronex.vconsol.ui.auth.login

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider

import com.jalronex.jetpackui.screens.LoginScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.databinding.LoginFragmentBinding
import com.jalronex.vconsol.datastore.DataStoreManager
import com.jalronex.vconsol.ui.auth.login.entity.LoginResponse
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore
    /**
     * Null until onViewCreated; the observers and the Compose screen dereference it with !!, so
     * they must only be set up after it is assigned.
     */
    private var viewModel: LoginViewModel? = null
    private var binding: LoginFragmentBinding? = null
    lateinit var dataStoreManager: DataStoreManager
    /**
     * Created last in onViewCreated; observers can still use it with !! because LiveData delivers
     * only once the view lifecycle is started, which is after onViewCreated returns.
     */
    var toastMessage: Toast? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var applicationActivityViewModel: ApplicationActivityViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false);

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applicationActivityViewModel =
            ViewModelProvider(requireActivity()).get(ApplicationActivityViewModel::class.java)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel!!.initialize(context, this)
        dataStoreManager = DataStoreManager(requireContext())
        viewModelListener()
        setComposeUI()
        toastMessage = Toast.makeText(context, "", Toast.LENGTH_SHORT)
    }


    /**
     * <p>
     * This function created only for listen view model data and operate with live data
     *
     */
    private fun viewModelListener() {
        viewModel!!.listenLoginSuccess().observe(viewLifecycleOwner) { responseBody: LoginResponse? ->
            if (responseBody != null) {
                viewModel!!.loginResponseHandle(responseBody)
                // Posting null clears the held response so a later observer does not handle it
                // again; the check above skips that null emission.
                viewModel!!.listenLoginSuccess().postValue(null)
            }
            // Runs on every emission, including the cleared null one.
            toastMessage!!.cancel()
        }
        viewModel!!.listenLoginFail().observe(viewLifecycleOwner) { s: String? ->
            toastMessage!!.setText(s)
            toastMessage!!.show()
            // A failed login also drops every stored cookie.
            persistentCookieStore.removeAll()
        }

        viewModel!!.listenGetProfileSuccess().observe(viewLifecycleOwner) { response: Profile ->
            applicationActivityViewModel.updateConfigurationFromMeApi(response)
            viewModel!!.gotoHomePage(response)
        }
        viewModel!!.listenGetProfileFail().observe(viewLifecycleOwner) { failed: Boolean? ->
            if (failed == true) {
                toastMessage!!.setText(com.jalronex.vconsol.R.string.login_failed_toast)
                toastMessage!!.show()
                // Same reset as for the login response: the null that follows fails the true check
                // and does nothing.
                viewModel!!.listenGetProfileFail().postValue(null)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setComposeUI() {
        binding?.composeView?.setContent {

            AppTheme(if (isSystemInDarkTheme()) themingConfiguration.getDarkTheme() else themingConfiguration.getLightTheme()) {

                    LoginScreenCompose(viewModel!!)
            }
        }
    }

}
