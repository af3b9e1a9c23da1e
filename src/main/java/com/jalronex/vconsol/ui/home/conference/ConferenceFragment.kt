/*
 * Shows a conference list drawn with Compose inside the inflated layout and, on tablets, swaps a
 * nested navigation host between an initial page and details for a chosen conference. Clicks from
 * the list come back through the click-event interface and go to the fragment's own view model.
 * That view model's live data makes the fragment rebuild the nested graph with a new start
 * destination and argument. A second view model held by the activity carries requests from other
 * screens, and each handler acts and then posts a reset value. Both view models must be set in
 * onViewCreated before the observers are registered, since the observers dereference them.
 */
package com.jalronex.vconsol.ui.home.conference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.ConferenceCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.ConferenceFragmentBinding
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.conference.core.ConferencesClickEvents
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConferenceFragment : Hilt_ConferenceFragment(), ConferencesClickEvents {
    /**
     * Set in onCreateView; later methods use it with !!, so they may run only while the view
     * exists.
     */
    private var binding: ConferenceFragmentBinding? = null
    /**
     * Set in onViewCreated; the Compose content and every click handler assume it is non-null.
     */
    internal var viewModel: ConferenceViewModel? = null

    /**
     * Taken from the activity's ViewModelProvider, so other fragments in the same activity see the
     * same instance.
     */
    private var conferenceSharedViewModel: ConferenceSharedViewModel? = null

    /**
     * Hilt injects this when the fragment attaches, so it is ready before setContent reads it
     * below.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConferenceFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ConferenceViewModel::class.java]
        conferenceSharedViewModel = ViewModelProvider(requireActivity())[ConferenceSharedViewModel::class.java]
        // Passes this fragment as the click listener and the binding, so the view model can call
        // back into this screen.
        viewModel!!.initialize(requireActivity(), context, this, binding)

        binding?.composeView?.setContent {
            val colors = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If the configuration has no palette for the current mode, nothing is composed.
            colors?.let {
                AppTheme(
                    colors = it,
                    content = {
                        ConferenceCompose(viewModel = viewModel!!)
                    })
            }
        }
        listenViewModelObservers()
    }

    private fun listenViewModelObservers() {
        viewModel!!.getLoadUpcomingConferenceInfoForTabletView().observe(viewLifecycleOwner) { conference: Conference -> loadUpcomingConferenceInfoForTabletView(conference) }
        viewModel!!.getLoadActiveConferenceInfoForTabletView().observe(viewLifecycleOwner) { activeConference: ActiveConference -> loadActiveConferenceInfoForTabletView(activeConference) }
        viewModel!!.getLoadInitialPageForTabletView().observe(viewLifecycleOwner) { loadInitialPageForTabletView() }
        // Posting null afterwards stops the same request from replaying when a new view observes
        // again. The reset also reaches this observer, where the null check ignores it.
        conferenceSharedViewModel!!.moveToMeetingPageForTabletView.observe(viewLifecycleOwner) { params: RoomParams? ->
            if (params != null) {
                Utilities.moveToDestination(R.id.joinDirectDialog)
            }
            conferenceSharedViewModel!!.moveToMeetingPageForTabletView.postValue(null)
        }
        conferenceSharedViewModel!!.moveToReschedulePageForTabletView.observe(viewLifecycleOwner) { conference: Conference? ->
            if (conference != null) {
                moveToReschedulePage(conference)
            }
            conferenceSharedViewModel!!.moveToReschedulePageForTabletView.postValue(null)
        }
        // The reset to false happens inside conferenceDeleteHandlingForTablet, so the toast shows
        // once per deletion.
        conferenceSharedViewModel!!.conferenceDeleteHandlingForTablet.observe(viewLifecycleOwner) { aBoolean: Boolean? ->
            if (aBoolean == true) {
                conferenceDeleteHandlingForTablet()
            }
        }
    }

    private fun loadInitialPageForTabletView() {
        // Inflating a fresh graph and assigning it replaces whatever the nested host showed
        // before, instead of pushing onto its back stack.
        val navController =
            Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer.id)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(R.id.conferenceInitial)
        navController.graph = navGraph
        binding!!.progressBar3.visibility = View.GONE
    }

    private fun loadUpcomingConferenceInfoForTabletView(conference: Conference) {
        // The conference is attached as the default value of a graph argument, so the start
        // destination receives it without an explicit navigate call.
        val args = NavArgument.Builder().setDefaultValue(conference).build()
        val navController = Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer.id)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(R.id.conferenceInfoFragment)
        navGraph.addArgument("conference",args)
        navController.graph = navGraph
    }

    private fun loadActiveConferenceInfoForTabletView(activeConference: ActiveConference) {
        val args = NavArgument.Builder().setDefaultValue(activeConference).build()
        val navController = Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer.id)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(R.id.conferenceInfoFragment)
        // The key here is "active_conference", while the upcoming case uses "conference", so the
        // shared info destination can tell which kind it was given.
        navGraph.addArgument("active_conference",args)
        navController.graph = navGraph
    }

    /**
     * The click handlers only delegate to the view model; navigation follows when the view model
     * posts to the live data observed above.
     */
    override fun activeConferenceItemClicked(activeConference: ActiveConference) {
        viewModel!!.moveToActiveConferenceInfo(activeConference)
    }

    override fun upcomingConferenceItemCLicked(conference: Conference) {
        viewModel!!.moveToUpcomingConferenceInfo(conference)
    }

    private fun moveToMeetingPage(roomParams: RoomParams) {
        val action = ConferenceFragmentDirections.actionConferenceFragmentToMeetingFragment(roomParams)
            .setIsLoggedIn(true)
        NavHostFragment.findNavController(this).navigate(action)
    }

    private fun moveToJoinDirectlyPageForTablet() {
        val navDirections = ConferenceFragmentDirections.actionConferenceInfoFragmentToJoinDirectDialog()
        NavHostFragment.findNavController(this).navigate(navDirections)
    }

    private fun moveToReschedulePage(conference: Conference) {
        NavHostFragment.findNavController(this)
                .navigate(ConferenceFragmentDirections.actionConferenceFragmentToRescheduleFragment(conference))
    }

    private fun conferenceDeleteHandlingForTablet() {
        Utilities.showToast(context, getString(R.string.msg_conference_deleted))
        // Runs initialize again with the same arguments so the list reloads after the deletion.
        viewModel!!.initialize(requireActivity(), context, this, binding)
        conferenceSharedViewModel!!.conferenceDeleteHandlingForTablet.postValue(false)
    }
}
