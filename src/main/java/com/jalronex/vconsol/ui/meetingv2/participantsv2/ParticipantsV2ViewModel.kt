package com.jalronex.vconsol.ui.meetingv2.participantsv2

import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import vc.lib.entity.Participant

/**
 * State of the participants screen that its control sheets share: the participant a sheet acts
 * on, and the brand settings that decide which host buttons show.
 */
class ParticipantsV2ViewModel : ViewModel() {

    lateinit var brandingConfiguration: BrandingConfiguration

    var selectedActiveParticipant: Participant? = null
}
