/*
 * Shows the conference history list in a Compose view and, on a tablet, a details pane beside it.
 * onViewCreated gets a fragment-scoped HistoryViewModel, initializes it and starts loading before
 * setting the content, then observes the view model. Success or failure hides the progress bar,
 * and failure also shows a toast. A history item on loadHistoryForTabletView rebuilds the side
 * container's navigation graph.
 */
package com.jalronex.vconsol.ui.home.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import com.jalronex.jetpackui.screens.history.HistoryListScreenCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.HistoryFragmentBinding
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The history tab of the home screen. On a tablet the chosen conference's details open in the
 * pane beside the list.
 */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    private var binding: HistoryFragmentBinding? = null
    internal var viewModel: HistoryViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HistoryFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory comes from getDefaultViewModelProviderFactory in the base class, so injected
        // fields are set before initialize runs.
        viewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        viewModel!!.initialize(context, this)
        viewModel!!.loadHistory()

        binding?.composeView?.setContent {
            val colors = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If the selected theme colors are null, nothing is composed.
            colors?.let {
                AppTheme(colors = it) {
                    HistoryListScreenCompose(viewModel!!)
                }
            }
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed;
        // binding is still read with ?. in case it is null.
        viewModel!!.listenHistorySuccess().observe(viewLifecycleOwner) {
            binding?.progressBar2?.visibility = View.GONE
        }
        viewModel!!.listenHistoryFail().observe(viewLifecycleOwner) { message: String? ->
            binding?.progressBar2?.visibility = View.GONE
            Utilities.showToast(context, message)
        }
        viewModel!!.loadHistoryForTabletView.observe(viewLifecycleOwner) { history: History ->
            loadHistoryDetailsForTabletView(history)
        }
    }

    private fun loadHistoryDetailsForTabletView(history: History) {
        // Does nothing if the view binding is gone.
        val container = binding?.historyFragmentContainerView ?: return
        // The pane restarts at the details screen with the conference id as the graph's
        // default argument.
        val args = NavArgument.Builder().setDefaultValue(history.conferenceID).build()
        val navController = Navigation.findNavController(requireActivity(), container.id)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(R.id.historyDetailsFragment)
        navGraph.addArgument("conference_id", args)
        // The graph is assigned last because setting it shows the start destination at once, with
        // the arguments the graph holds at that point.
        navController.graph = navGraph
    }
}
