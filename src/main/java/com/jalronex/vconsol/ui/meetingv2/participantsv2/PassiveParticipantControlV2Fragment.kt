/*
 * Shows controls for one participant in a bottom sheet, drawn by a Compose screen. The view models
 * come from the activity-scoped MeetingSharedViewModel's live data. onViewCreated subscribes to
 * two live data streams: one fills the meeting view model, conference manager and connection data,
 * and the other fills the participants view model and participant and rebuilds the Compose
 * content. onStart expands the sheet to full width. The Compose screen receives the participant
 * and this fragment.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.participantsv2.PassiveParticipantControlV2Compose
import com.jalronex.vconsol.databinding.FragmentPassiveParticipantControlV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.ConnectionData
import vc.lib.entity.Participant

@AndroidEntryPoint
class PassiveParticipantControlV2Fragment : Hilt_PassiveParticipantControlV2Fragment(){

    /**
     * These three fields stay null until the matching shared live data emits.
     */
    var meetingViewModel : SfuMeetingViewModel? = null
    var meetingSharedViewModel : MeetingSharedViewModel? = null
    var participantsViewModel: ParticipantsV2ViewModel? = null
    private var binding : FragmentPassiveParticipantControlV2Binding? = null
    private val TAG = "PassiveParticipantContr"

    /**
     * Reading these lateinit fields before the first meeting emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conferenceManager: IConferenceFunctions
    lateinit var connectionData: ConnectionData

    var participant: Participant? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPassiveParticipantControlV2Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The cast needs the root's parent to be a View that carries BottomSheetBehavior;
        // BottomSheetBehavior.from throws otherwise.
        BottomSheetBehavior.from(binding!!.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(binding!!.root.parent as View).maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner){
            this.meetingViewModel = it
            // These `!!` calls throw if the meeting view model has no conference manager or no
            // connection data yet. Connection data is read once per emission, so later changes are
            // not picked up.
            conferenceManager = meetingViewModel?.conferenceManager!!
            connectionData = meetingViewModel?.connectionDataMutableLiveData?.value!!
        }
        meetingSharedViewModel!!.participantsV2ViewModelLiveData.observe(viewLifecycleOwner) {
            participantsViewModel = it
            // Takes the participant selected at the time of emission; a later selection needs a
            // new emission.
            participant = it.selectedActiveParticipant

            //composable
            binding?.composeView?.setContent {
                // The theme follows the system dark mode each time the content recomposes.
                AppTheme(
                    if (isSystemInDarkTheme())
                        themingConfiguration.darkTheme
                    else
                        themingConfiguration.lightTheme
                ) {
                    // participant may be null here.
                    PassiveParticipantControlV2Compose(participant, this)
                }
            }
        }
    }

    fun moveToWaitingRoom(){
        // Does nothing when no participant has been set.
        participant?.moveToWaitingRoom()
    }
}
