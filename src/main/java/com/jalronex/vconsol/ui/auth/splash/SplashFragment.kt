/*
 * Hosts the splash screen, a Compose screen inside a view binding. Once its view exists, it gets
 * the activity-scoped and fragment-scoped view models, subscribes to profile-load results, and
 * then initializes SplashViewModel with itself and a DataStoreManager. A failed profile load marks
 * the user logged out and moves to the welcome page. A successful one marks them logged in, pushes
 * the profile into the activity view model and moves to the home page.
 */
package com.jalronex.vconsol.ui.auth.splash

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.SplashScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.SplashFragmentBinding
import com.jalronex.vconsol.datastore.DataStoreManager
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    lateinit var viewModel: SplashViewModel
    lateinit var binding: SplashFragmentBinding
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    var applicationActivityViewModel: ApplicationActivityViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SplashFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataStoreManager = DataStoreManager(requireContext())
        // Scoped to the activity, so this instance is shared with anything else in the same
        // activity that requests it.
        applicationActivityViewModel = ViewModelProvider(requireActivity()).get(ApplicationActivityViewModel::class.java)
        // Scoped to this fragment alone.
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Observers are attached before initialize, so they are already in place when
        // SplashViewModel starts its work.
        listenViewModelObservers()
        viewModel.initialize(context, this, dataStoreManager)
        setUI()
    }

    private fun listenViewModelObservers() {
        // viewLifecycleOwner ends these observers when the view is destroyed, which stops them
        // from being added twice when the view is recreated.
        viewModel.listenGetProfileFail().observe(viewLifecycleOwner, {
            Constants.isLogged = false
            viewModel.moveToWelcomePage()
        })

        viewModel.listenGetProfileSuccess().observe(viewLifecycleOwner, { profile ->
            Constants.isLogged = true
            // A null profile still sets isLogged to true but triggers no navigation.
            if (profile != null) {
                applicationActivityViewModel!!.updateConfigurationFromMeApi(profile)
                viewModel.moveToHomePage(profile)
            }
        })
    }

    private fun setUI(){
        binding.composeView.setContent {
           // The composable receives both view models so it can read shared configuration and
           // splash state.
           SplashScreenCompose(applicationActivityViewModel, viewModel)
        }
    }

}
