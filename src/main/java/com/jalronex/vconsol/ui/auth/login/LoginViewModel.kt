/*
 * Runs the login screen's logic. initialize must be called first: it builds the LoginRepo, handing
 * it this view model, and pre-fills the email and password LiveData from SharedPreferences.
 * validateLoginCredentials checks the input and posts an error string, or stores the credentials
 * and asks the repo to log in. loginResponseHandle takes a LoginResponse, updates the remembered
 * credentials, then either opens the MFA screen or asks the repo to load the profile. gotoHomePage
 * stores that profile and navigates on. The outcome LiveData are returned by the listen methods
 * for the fragment to observe.
 */
package com.jalronex.vconsol.ui.auth.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.auth.login.entity.LoginCredentials
import com.jalronex.vconsol.ui.auth.login.entity.LoginResponse
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import vc.v1.core.log.VConsolLogger

class LoginViewModel @Inject constructor() : ViewModel() {
    var context: Context? = null

    @JvmField
    @Inject
    var apiServices: AuthApiServices? = null
    var loginRepo // login viewModel is managing login repository
            : LoginRepo? = null

    @JvmField
    @Inject
    var sharedPreferences: SharedPreferences? = null

    @JvmField
    @Inject
    var homeApis: HomeApis? = null
    var loginFragment: LoginFragment? = null
    var email: String = ""
    var password: String = ""
    var isRememberMe = false

    @JvmField
    @Inject
    var brandingConfiguration: BrandingConfiguration? = null

    @JvmField
    @Inject
    var profileConfiguration: ProfileConfiguration? = null
    var loginSuccessMutableLiveData = MutableLiveData<LoginResponse>()
    var loginFailMutableLiveData = MutableLiveData<String>()
    var getProfileSuccessMutableLiveData = MutableLiveData<Profile>()
    var getProfileFailMutableLiveData = MutableLiveData<Boolean>()
    val emailAddress = MutableLiveData<String>()
    val loginPassword = MutableLiveData<String>()
    val emailValid = MutableLiveData("")
    val passwordValid = MutableLiveData("")
    /**
     * Must be called after injection, because it dereferences apiServices, homeApis,
     * sharedPreferences and context with !!, and every later call to loginRepo depends on it.
     * postValue delivers the stored values on the main thread later, not during this call. A
     * missing key falls back to the "" default.
     */
    fun initialize(context: Context?, loginFragment: LoginFragment?) {
        this.context = context
        this.loginFragment = loginFragment
        loginRepo = LoginRepo(this, apiServices!!, context!!, homeApis!!)
        emailAddress.postValue(sharedPreferences!!.getString("PREF_KEY_EMAIL", "")!!)
        loginPassword.postValue(sharedPreferences!!.getString("PREF_KEY_PASSWORD", "")!!)
    }

    fun listenLoginSuccess(): MutableLiveData<LoginResponse> {
        return loginSuccessMutableLiveData
    }

    fun listenLoginFail(): MutableLiveData<String> {
        return loginFailMutableLiveData
    }

    fun listenGetProfileSuccess(): MutableLiveData<Profile> {
        return getProfileSuccessMutableLiveData
    }

    fun listenGetProfileFail(): MutableLiveData<Boolean> {
        return getProfileFailMutableLiveData
    }

    /**
     * Only the first failing check is posted, and the method returns at once. For example, an
     * empty email with an empty password posts only emailValid. The error LiveData are never reset
     * here when input passes.
     */
    fun validateLoginCredentials(email: String, password: String, checkedState: Boolean) {
        if (email.length == 0 || !Utilities.isValidEmailId(email)) {
            emailValid.postValue(context?.getString(R.string.invalid_email_address))
            return
        }
        if (password.length == 0) {
            passwordValid.postValue(context?.getString(R.string.invalid_password))
            return
        }
        // Stored in fields because loginResponseHandle reads email, password and isRememberMe
        // later, when it decides what to persist.
        this.email = email
        this.password = password
        isRememberMe = checkedState
        tryLogin(email, password)
    }

    private fun tryLogin(emailId: String, password: String) {
        val request = LoginCredentials(emailId, password)
        loginRepo!!.login(request)
    }

    /**
     * Each putString is applied in its own edit. apply writes asynchronously, so the values may
     * not be on disk when navigation starts.
     */
    fun loginResponseHandle(loginResponse: LoginResponse) {
        if (isRememberMe) {
            sharedPreferences!!.edit().putString("PREF_KEY_EMAIL", email).apply()
            sharedPreferences!!.edit().putString("PREF_KEY_PASSWORD", password).apply()
        } else {
            if (sharedPreferences!!.getString("PREF_KEY_EMAIL", "") == email) {
                sharedPreferences!!.edit().putString("PREF_KEY_EMAIL", "").apply()
                sharedPreferences!!.edit().putString("PREF_KEY_PASSWORD", "").apply()
            }
        }
        // When multiFactorAuth is true the profile is not loaded on this path, and navigation goes
        // straight to the MFA fragment.
        if (loginResponse.multiFactorAuth) {
            moveToTwoFactorAuthenticationPage()
        } else {
            loginRepo!!.loadProfile()
        }
    }

    private fun moveToTwoFactorAuthenticationPage() {
        val navActionLoginFragmentToMFAFragment =
            LoginFragmentDirections.actionLoginFragmentToMFAFragment()
        NavHostFragment.findNavController(loginFragment!!)
            .navigate(navActionLoginFragmentToMFAFragment)
    }

    /**
     * The profile is stored and Constants.isLogged is set before navigating. This global flag
     * stays true after this call, since nothing in this class resets it.
     */
    fun gotoHomePage(profile: Profile?) {
        profileConfiguration!!.setProfile(profile)
        Constants.isLogged = true
        val navActionLoginFragmentToConferenceFragment =
            LoginFragmentDirections.actionLoginFragmentToConferenceFragment()
        NavHostFragment.findNavController(loginFragment!!)
            .navigate(navActionLoginFragmentToConferenceFragment)
    }



    private fun isEmailValid(email: String): Boolean {
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.length > 0
    }

    /**
     * findNavController and navigate can throw when the fragment has no NavController or the
     * action does not fit the current destination. Those exceptions are printed instead of
     * crashing.
     */
    fun moveToForgotPassword() {
        try {
            val navActionProfileFragmentToLoginFragment =
                LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment()
            NavHostFragment.findNavController(loginFragment!!)
                .navigate(navActionProfileFragmentToLoginFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same catch-and-print handling as moveToForgotPassword.
     */
    fun moveToWelcomePage() {
        try {
            val navActionProfileFragmentToLoginFragment =
                LoginFragmentDirections.actionProfileFragmentToWelcomeFragment()
            NavHostFragment.findNavController(loginFragment!!)
                .navigate(navActionProfileFragmentToLoginFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the URL is null, nothing is opened, but the browser lookup still runs. When no browser is
     * found, only a log line is written and the user sees nothing.
     */
    fun openUrlInBrowser() {
        val url = brandingConfiguration?.brand?.config?.CUSTOMREGISTRATIONURLMOBILE?.trim()
        val packages = Utilities.getAvailableBrowsers()
        // check if any browser is installed then proceed, or else log it
        if (packages.isNotEmpty()) {
            // open link in chrome if it is present or else use the first, any browser
            val browserPackageId =
                if (packages.contains("com.android.chrome")) "com.android.chrome" else packages[0]
            browserPackageId.let {
                if (url != null) openBrowserExplicitly(it, url)
            }
        } else {
            VConsolLogger.print(
                "LoginFragment.TAG",
                "No browsers !"
            )
        }
    }

    /**
     * setPackage pins the intent to that one browser, so Android shows no chooser. If that package
     * cannot handle the URL, ActivityNotFoundException leads to the toast. FLAG_ACTIVITY_NEW_TASK
     * opens the page as a separate task.
     */
    private fun openBrowserExplicitly(browserPackageId: String, url: String) {
        val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        openURL.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        openURL.setPackage(browserPackageId)
        try {
            loginFragment!!.requireActivity().startActivity(openURL)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(context, "Please install a web browser !", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike openUrlInBrowser, no package is pinned here, so the system picks the handler. A blank
     * URL, checked after trim, is skipped.
     */
    fun openRegistrationUrlInBrowser() {
        val browserForPackageByIntent = brandingConfiguration?.brand?.config?.CUSTOMREGISTRATIONURLMOBILE?.trim()
        browserForPackageByIntent?.let {
            if (it.isNotEmpty()) {
                val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                try {
                    loginFragment!!.requireActivity().startActivity(openURL)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(context, "Please install a web browser !", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
