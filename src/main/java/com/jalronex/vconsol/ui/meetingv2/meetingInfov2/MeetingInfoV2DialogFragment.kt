/*
 * Shows the meeting's sharing info as a full-width, expanded bottom sheet whose content is a
 * Compose screen. It takes the meeting view model from the activity-scoped shared view model and
 * sets up the UI once, on the first delivery. That setup initializes the fragment-scoped
 * MeetingInfoV2ViewModel, forwards conference info into it, and renders the screen with both view
 * models under the app theme that matches the system dark mode. The sheet dismisses itself when
 * the meeting's close-all signal emits true.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.meetinginfo.MeetingShareinfoV2Compose
import com.jalronex.vconsol.databinding.FragmentMeetingInfoV2DialogBinding
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MeetingInfoV2DialogFragment : Hilt_MeetingInfoV2DialogFragment() {
    lateinit var binding:FragmentMeetingInfoV2DialogBinding
    /**
     * Null until the shared LiveData delivers, so listenViewModelObservers can only run after the
     * assignment in the observer.
     */
    var meetingViewModel: SfuMeetingViewModel?=null
    var roomParams: RoomParams?=null
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var meetingInfoV2ViewModel: MeetingInfoV2ViewModel? =null
    /**
     * Keeps the view model initialization, the conference info observer and setContent from
     * running again on later deliveries.
     */
    private var initialized=false
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingInfoV2DialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this dialog gets the same instance as other fragments of that
        // activity.
        meetingSharedViewModel = ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)
        meetingInfoV2ViewModel=ViewModelProvider(this).get(MeetingInfoV2ViewModel::class.java)

      meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { sfuMeetingViewModel: SfuMeetingViewModel ->
          meetingViewModel = sfuMeetingViewModel
          viewModelObservers(sfuMeetingViewModel)
          // The UI is set up only once, on the first view model delivered
          if (!initialized) {
              meetingInfoV2ViewModel!!.initialize(binding, activity, this, sfuMeetingViewModel)
              // Runs after meetingViewModel is assigned, which the non-null assertion in
              // listenViewModelObservers needs.
              listenViewModelObservers()
              binding.composeView.setContent {
                  // Read inside the composition, so the colors switch between light and dark when
                  // the system setting changes.
                  val isDarkMode = isSystemInDarkTheme()
                  val colors = if (isDarkMode) {
                      themingConfiguration.darkTheme
                  } else {
                      themingConfiguration.lightTheme
                  }

                  AppTheme(colors) {
                      MeetingShareinfoV2Compose(
                          viewModel = sfuMeetingViewModel,
                          viewModel2 = meetingInfoV2ViewModel!!
                      )
                  }
              }
              initialized=true
          }

      }
    }

    private fun viewModelObservers(sfuMeetingViewModel: SfuMeetingViewModel?) {
        sfuMeetingViewModel?.let {
            // If this LiveData is null, nothing is observed and the sheet never closes itself.
            it.closeAllDialogsLiveData?.observe(viewLifecycleOwner){close->
                if (close){
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the sheet container, the parent of the root view, exists by
        // then; expanding it opens the sheet fully instead of at peek height.
        BottomSheetBehavior.from(binding.root.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // MATCH_PARENT is -1, which BottomSheetBehavior treats as no maximum width, so the sheet
        // can span wide screens.
        BottomSheetBehavior.from(binding.root.parent as View).maxWidth  =   ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun listenViewModelObservers() {

        // Each conference info update is passed on while the view exists.
        meetingViewModel!!.conferenceInfoMutableLiveData.observe(
            viewLifecycleOwner
        ) { conferenceInfo ->
            meetingInfoV2ViewModel!!.setConferenceInfo1(conferenceInfo)
        }


    }

}
