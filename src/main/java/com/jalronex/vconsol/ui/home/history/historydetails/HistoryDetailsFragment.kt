/*
 * Shows one history conference's details as a Compose screen hosted in a fragment. When the view
 * is created, it makes its own HistoryDetailsViewModel and links it to the activity-wide
 * RecordingSharedViewModel, which also publishes it. It then reads the conference ID from the
 * arguments and initializes the view model before rendering. The screen uses the injected light or
 * dark colors, matching the system setting.
 */
package com.jalronex.vconsol.ui.home.history.historydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.history.HistoryDetailScreenCompose
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.HistoryDetailsFragmentBinding
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.home.recordings.RecordingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class HistoryDetailsFragment : Hilt_HistoryDetailsFragment() {
    @JvmField
    @Named("isTablet")
    @Inject
    var isTablet = false

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    var viewModel: HistoryDetailsViewModel? = null
    var recordingSharedViewModel: RecordingSharedViewModel? = null
    var conferenceID: String? = null
    private var binding: HistoryDetailsFragmentBinding? = null
    var history: History? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryDetailsFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, while the shared view model below is scoped to the activity so
        // other screens in it can reach it.
        viewModel = ViewModelProvider(this)[HistoryDetailsViewModel::class.java]

        recordingSharedViewModel =
            ViewModelProvider(requireActivity())[RecordingSharedViewModel::class.java]
        viewModel!!.recordingSharedViewModel = recordingSharedViewModel

        // Publishing this screen's view model through the activity-scoped one lets other parts of
        // the activity use it; postValue delivers it later on the main thread.
        recordingSharedViewModel!!.gethistoryViewModelMutableLiveData().postValue(viewModel)

        // The arguments must hold a "conference_id" string: it is read before initialize, and a
        // null ID makes the assertion below throw.
        getConferenceIdFromArguments()

        viewModel!!.initialize(context!!, conferenceID!!, this)

        binding?.apply {
            composeView.setContent {
                // Read inside composition, so the colors follow the system theme whenever the
                // content recomposes.
                val appColors = if (isSystemInDarkTheme()) {
                    themingConfiguration.darkTheme
                } else {
                    themingConfiguration.lightTheme
                }
                // If the selected theme is null, nothing is composed and the screen stays blank.
                appColors?.let {
                    AppTheme(it) {

                        HistoryDetailScreenCompose(viewModel!!)
                    }
                }
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    private fun getConferenceIdFromArguments() {
        conferenceID = requireArguments().getString("conference_id")
    }

    companion object {
        private val TAG = HistoryDetailsFragment::class.java.simpleName
    }
}
