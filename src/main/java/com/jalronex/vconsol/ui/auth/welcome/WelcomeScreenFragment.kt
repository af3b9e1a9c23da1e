/*
 * Shows the welcome screen in a Compose view and sends the user onward. When the view is created,
 * it asks the view model to fetch sign-in types, themes the Compose content from injected
 * configuration, and caches the fetched list when it arrives. moveToNextPage then reads that
 * cached list to choose between the plain login page and the SSO login page, while the other move
 * methods each navigate to one fixed destination.
 */
package com.jalronex.vconsol.ui.auth.welcome

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.WelcomeScreenCompose
import com.jalronex.vconsol.databinding.FragmentWelcomeScreenBinding
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeScreenFragment : Hilt_WelcomeScreenFragment() {

    lateinit var binding: FragmentWelcomeScreenBinding
    private var viewModel: WelcomScreenViewModel? = null

    /**
     * Stays null until the fetch succeeds, and moveToNextPage treats null as having no SSO
     * options.
     */
    var ssoLoginTypeList: List<SsoResponseData>? = null


    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentWelcomeScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives a view recreation, but initialize
        // still reruns and sends a fresh request each time.
        viewModel = ViewModelProvider(this)[WelcomScreenViewModel::class.java]
        viewModel!!.initialize()
        binding.composeView.setContent {
            val appColors: AppColors? = if (isSystemInDarkTheme()
            ) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If the chosen theme is null, no content is composed.
            appColors?.let {
                AppTheme(it) {
                    WelcomeScreenCompose(
                        this@WelcomeScreenFragment,
                        brandingConfiguration
                    )
                }
            }
        }
        listenViewModel()
    }

    private fun listenViewModel() {
        // Tied to the view lifecycle; a null value leaves the previously cached list in place.
        viewModel!!.ssoSuccessMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            it?.let { list ->
                ssoLoginTypeList = list
            }
        }

    }

    /**
     * Example: a missing or empty list, or one entry whose ssoType is TRADITIONAL, goes to login;
     * one other entry, or two or more entries of any type, go to SSO login.
     */
    fun moveToNextPage() {
        if (ssoLoginTypeList == null || ssoLoginTypeList?.size == 0) {
            moveToLoginPage()
            return
        }
        ssoLoginTypeList?.let {
            if (it.size == 1) {
                if (it.get(0).ssoType != "TRADITIONAL") {
                    moveToSsoLoginPage()
                } else {
                    moveToLoginPage()
                }
            } else {
                moveToSsoLoginPage()
            }
        }
    }

    fun moveToLoginPage() {
        // Navigation errors, such as no NavController or an action not valid from the current
        // destination, are caught and ignored, so the tap does nothing.
        try {
            val action = WelcomeScreenFragmentDirections.actionWelcomeFragmentToLoginFragment()
            findNavController().navigate(action)
        } catch (exception: Exception) {

        }

    }

    fun moveToSsoLoginPage() {
        // Assumes a non-null list; moveToNextPage only calls this after ruling out null.
        val responseList = ssoLoginTypeList as List<SsoResponseData>
        val ssoLoginResponseDataList =
            SsoLoginResponseDataList(responseList)
        try {
            // The argument takes the wrapper type, not the raw list.
            val action =
                WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToSsoLoginFragment()
                    .setSsotypelist(ssoLoginResponseDataList)
            findNavController().navigate(action)
        } catch (exception: Exception) {

        }
    }

    fun moveToJoinPage() {
        try {
            val action = WelcomeScreenFragmentDirections.actionWelcomeFragmentToJoinFragment()
            findNavController().navigate(action)
        } catch (exception: Exception) {

        }
    }
    fun moveToAboutPage() {
        try {
            val action =
                WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToAboutFragment()
            findNavController().navigate(action)
        } catch (exception: Exception) {

        }
    }

    fun moveToWebinarJoin() {
        try {
            val action =
                WelcomeScreenFragmentDirections.actionWelcomeFragmentToWebinarJoinFragment()
            findNavController().navigate(action)
        } catch (exception: Exception) {

        }
    }


}
