/*
 * A bottom sheet that shows a schedule's waiting room settings as a Compose screen. onStart forces
 * the sheet fully open. onViewCreated gets the fragment's own view model and the activity-scoped
 * shared one. It then observes the ScheduleViewModel the shared one publishes. On each emission
 * that schedule is stored here and on the fragment's view model, and its waiting room and passive
 * waiting room values are copied into a WaitingRoomEnableStatus. The Compose content is then
 * rebuilt around that schedule. The compose view stays empty until the first emission arrives.
 */
package com.jalronex.vconsol.ui.home.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.schedule.ScheduleWaitingCompose
import com.jalronex.vconsol.databinding.ScheduleWaitingRoomStatusFragmentBinding
import com.jalronex.vconsol.ui.home.schedule.entity.WaitingRoomEnableStatus
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleWaitingRoomStatusFragment : Hilt_ScheduleWaitingRoomStatusFragment() {

    companion object {
        private const val TAG = "ScheduleWaitingRoomStatusFragment"
    }
    private var viewModel: ScheduleWaitingRoomStatusViewModel? = null
    private var binding: ScheduleWaitingRoomStatusFragmentBinding? = null
    private var scheduleSharedViewModel: ScheduleSharedViewModel? = null
    private var scheduleViewModel: ScheduleViewModel? = null
    /**
     * Null until the first emission, then rebuilt from the current schedule each time one arrives.
     */
    var waitingRoomEnableStatus: WaitingRoomEnableStatus? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScheduleWaitingRoomStatusFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as View).let {
            // BottomSheetBehavior.from throws if the parent view has no bottom sheet behavior.
            // Setting STATE_EXPANDED opens the sheet fully instead of at its peek height.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleSharedViewModel = ViewModelProvider(requireActivity())[ScheduleSharedViewModel::class.java]
        viewModel = ViewModelProvider(this)[ScheduleWaitingRoomStatusViewModel::class.java]
        // Same class and same activity owner, so this is the same instance as
        // scheduleSharedViewModel.
        sharedViewModel = ViewModelProvider(requireActivity())[ScheduleSharedViewModel::class.java]
        listenSharedViewModel()
        setValuesToUI()
        handleClickEvents()
    }

    var sharedViewModel: ScheduleSharedViewModel? = null

    private fun listenSharedViewModel() {
        scheduleSharedViewModel!!.scheduleViewModelMutableLiveData.observe(viewLifecycleOwner) { scheduleViewModel ->
            this.scheduleViewModel = scheduleViewModel
            // Passed to the fragment's view model so the Compose screen can read the schedule from
            // it.
            viewModel!!.scheduleViewModel = scheduleViewModel
            // A null emission would throw here.
            val waitingRoom = scheduleViewModel!!.waitingRoom
            val passiveWaitingRoom = scheduleViewModel.passiveWaitingRoom
            waitingRoomEnableStatus = WaitingRoomEnableStatus(waitingRoom, passiveWaitingRoom)

            // Calling setContent again replaces the earlier composition, so the screen always
            // shows the latest schedule.
            binding!!.composeView.setContent {
                val theme = if (isSystemInDarkTheme()) {
                    themingConfiguration.darkTheme
                } else {
                    themingConfiguration.lightTheme
                }
                AppTheme(colors = theme) {
                    ScheduleWaitingCompose(sharedViewModel!!,viewModel!!,scheduleViewModel)
                }
            }


        }
    }

    private fun setValuesToUI() {

    }

    private fun updateWaitingRoomStatus(waitingRoomEnableStatus: WaitingRoomEnableStatus?) {
        scheduleViewModel!!.waitingRoomEnableStatusMutableLiveData.postValue(waitingRoomEnableStatus)

    }

    private fun handleClickEvents() {

    }

}
