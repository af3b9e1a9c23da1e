package com.jalronex.vconsol.ui.home.schedule.entity

/**
 * Whether joiners wait for admission, separately for active and passive participants.
 */
data class WaitingRoomEnableStatus(
    var waitingRoom: Boolean = false,
    var passiveWaitingRoom: Boolean = false
)
