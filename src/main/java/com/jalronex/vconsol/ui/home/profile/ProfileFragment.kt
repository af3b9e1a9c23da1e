/*
 * Hosts the profile screen: a Compose UI inside an inflated view binding, plus a nested navigation
 * container used for tablet layouts. onCreateView inflates the binding. onViewCreated gets a
 * fragment-scoped ProfileViewModel and an activity-scoped ApplicationActivityViewModel,
 * initializes the first with the second, registers LiveData observers, then sets the themed
 * Compose content. Each setUpTabletView method inflates nav_graph again with its own start
 * destination and assigns it to the container's nav controller, so nested navigation restarts at
 * that screen. All of them need the binding from onCreateView.
 */
package com.jalronex.vconsol.ui.home.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.jalronex.jetpackui.screens.profile.ProfileScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.PrifileFragmentBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Set in onCreateView; the tablet navigation methods dereference it with !!, so they work only
     * while it holds the inflated layout.
     */
    private var binding: PrifileFragmentBinding? = null

    /**
     * Assigned in onViewCreated; every use below goes through !!, so the observers and the
     * composable depend on that assignment running first.
     */
    var viewModel: ProfileViewModel ?= null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    var firstName: String ?= null
    var secondName: String? = null
    var email: String? = null
    var applicationActivityViewModel: ApplicationActivityViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrifileFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        // Scoped to the activity rather than this fragment, so it is the instance shared with the
        // activity's other ViewModelProvider(requireActivity()) callers.
        applicationActivityViewModel = ViewModelProvider(requireActivity())[ApplicationActivityViewModel::class.java]
        // Must run before viewModelListener and setContent, which both use the view model it
        // prepares.
        viewModel!!.initialize(context, this, applicationActivityViewModel)
        viewModelListener()

        binding?.composeView?.setContent {
            // isSystemInDarkTheme reads the current configuration, so the palette is picked again
            // on recomposition when the system theme changes.
            val colors = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If the chosen palette is null, the Compose view renders nothing.
            if(colors != null) {
                AppTheme(colors = colors) {
                    ProfileScreenCompose(viewModel!!, applicationActivityViewModel!!)
                }
            }
        }
    }



    private fun setUpTabletView() {
        // profileFragmentContainerView is nullable in the binding, so this throws unless the
        // inflated layout includes that container.
        val navHostFragment =
            Navigation.findNavController(requireActivity(), binding!!.profileFragmentContainerView!!.id)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        // Replacing the graph resets the nested back stack, so the container opens fresh at
        // accountInfoFragment.
        graph.setStartDestination(R.id.accountInfoFragment)  // Change to the desired start destination
        navHostFragment.graph = graph
        // Only this initial setup hides the progress bar; the safe call skips layouts that have no
        // progressBar5.
        binding!!.progressBar5?.visibility = View.GONE
    }

    fun setUpTabletViewForEditProfile() {
        val navHostFragment =
            Navigation.findNavController(requireActivity(), binding!!.profileFragmentContainerView!!.id)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.editProfileFragment)  // Change to the desired start destination
        navHostFragment.graph = graph
    }

    fun setUpTabletViewForResetPassword(){
        val navHostFragment =
            Navigation.findNavController(requireActivity(), binding!!.profileFragmentContainerView!!.id)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.resetPasswordFragment)  // Change to the desired start destination
        navHostFragment.graph = graph
    }

    private fun viewModelListener() {
        // The emitted value is not inspected here; every emission, true or false, calls
        // handleLogoutSuccess.
        viewModel!!.listenLogout().observe(viewLifecycleOwner) { result ->
            viewModel!!.handleLogoutSuccess()
        }

        // Only a true value loads the initial tablet page; observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel!!.loadInitialPageForTabletView.observe(viewLifecycleOwner){
            if(it){
                setUpTabletView()
            }
        }
    }

    fun setUpTabletViewForPrivacyPolicy() {
        val navHostFragment =
            Navigation.findNavController(requireActivity(), binding!!.profileFragmentContainerView!!.id)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.privacyPolicyFragment)  // Change to the desired start destination
        navHostFragment.graph = graph
    }

    fun setUPTabletViewForTerms() {
        val navHostFragment =
            Navigation.findNavController(requireActivity(), binding!!.profileFragmentContainerView!!.id)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.termsFragment)  // Change to the desired start destination
        navHostFragment.graph = graph
    }

    fun setUPTabletViewForPreferences() {
        val navHostFragment =
            Navigation.findNavController(requireActivity(), binding!!.profileFragmentContainerView!!.id)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.preferencesFragment)  // Change to the desired start destination
        navHostFragment.graph = graph
    }

}
