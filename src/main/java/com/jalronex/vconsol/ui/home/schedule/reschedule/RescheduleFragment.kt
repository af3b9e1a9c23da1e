/*
 * Shows the screen for rescheduling an existing conference. It reads a Conference from the
 * fragment arguments and sets up a fragment-scoped ScheduleViewModel with the activity-scoped
 * shared view model, the binding and this fragment. It then registers LiveData observers and
 * renders the Compose screen under the system light or dark theme. Observers route time zone,
 * date, waiting-room and result updates back into view model handlers or plain flags. The view
 * model fields are all assigned before initialize and setInitialUi run.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.reschedule.RescheduleConferenceCompose
import com.jalronex.vconsol.databinding.RescheduleFragmentBinding
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.home.schedule.entity.WaitingRoomEnableStatus
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class RescheduleFragment : Hilt_RescheduleFragment() {

    /**
     * Set from the "conference" argument in onViewCreated, so it is null before then.
     */
    var conference: Conference? = null
    private lateinit var binding: RescheduleFragmentBinding
    lateinit var viewModel: ScheduleViewModel
    /**
     * Taken from the activity's ViewModelProvider, so this instance is shared with other fragments
     * of the same activity.
     */
    var sharedViewModel: ScheduleSharedViewModel? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the binding root becomes the fragment's view.
        binding = RescheduleFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle.
        val args = requireArguments()
        // A missing key gives null here, which then makes the conference!! on setInitialUi throw.
        conference = args.getSerializable("conference") as Conference?
        viewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity())[ScheduleSharedViewModel::class.java]
        // Set to false for this screen.
        viewModel.isSchedule = false
        viewModel.context = context
        viewModel.rescheduleFragment = this
        viewModel.sharedViewModel = sharedViewModel
        viewModel.rescheduleBinding = binding
        viewModel.initialize()
        // postValue hands the view model to the shared one on a later main-thread pass, not
        // synchronously.
        sharedViewModel!!.scheduleViewModelMutableLiveData.postValue(viewModel)
        viewModelListener()
        viewModel.setInitialUi(conference!!)

        binding.composeView.setContent {
            // The theme is re-evaluated on recomposition, so switching system dark mode swaps
            // palettes.
            val theme = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }
            // If the configuration returns no theme, nothing is composed.
            theme?.let {
                AppTheme(colors = it) {
                    RescheduleConferenceCompose(
                        sharedViewModels = sharedViewModel!!,
                        scheduleViewModels = viewModel
                    )
                }
            }
        }
    }

    private fun viewModelListener() {
        viewModel.waitingRoomEnableStatusMutableLiveData
            .observe(viewLifecycleOwner, { status: WaitingRoomEnableStatus ->
                viewModel.handleWaitingRoomEnableStatus(
                    status
                )
            })
        // The time zone comes from the shared view model, so a change made elsewhere in the
        // activity reaches this screen.
        sharedViewModel!!.listenTimeZone().observe(viewLifecycleOwner, { s: String? ->
            viewModel.handletimeZone(
                s
            )
        })
        viewModel.listenStartDate()
            .observe(viewLifecycleOwner, { date: Date? ->
                viewModel.handleStartDateAndtime(
                    date
                )
                // Each start date change also goes through checkAndSetEndDate, after the start
                // handler runs.
                viewModel.checkAndSetEndDate(date)
            })
        viewModel.listenEndDate()
            .observe(viewLifecycleOwner, { date: Date? ->
                viewModel.handleEndDateAndTime(
                    date
                )
            })
        viewModel.listenScheduleSuccess()
            .observe(viewLifecycleOwner, { isSuccess: Boolean ->
                if (isSuccess) {
                    viewModel.handleRescheduleSuccess()
                }
            })
        // Each failure message from the repository is shown as a short toast.
        viewModel.listenScheduleFail().observe(
            viewLifecycleOwner
        ) { s: String? ->
            Toast.makeText(
                getContext(),
                s,
                Toast.LENGTH_SHORT
            )
                .show()
        }
        // These four observers only copy flag values into view model fields for later use.
        viewModel.screensharePermissionMutableLiveData.observe(viewLifecycleOwner) { status: Boolean ->
            viewModel.needsContentPermission = status
        }
        viewModel.muteOnJoinMutableLiveData.observe(viewLifecycleOwner) { status: Boolean ->
            viewModel.audioMuted = status
        }
        viewModel.videoFirstMutableLiveData.observe(viewLifecycleOwner) { status: Boolean ->
            viewModel.videoFirst = status
        }
        viewModel.videoOnlyMutableLiveData.observe(viewLifecycleOwner) { status: Boolean ->
            viewModel.videoOnly = status
        }
    }
}
