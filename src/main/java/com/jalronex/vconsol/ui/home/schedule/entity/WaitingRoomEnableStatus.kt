package com.jalronex.vconsol.ui.home.schedule.entity

/**
 * Whether joiners wait for admission, separately for active and passive participants.
 */
data class WaitingRoomEnableStatus(
    val waitingRoom: Boolean = false,
    val passiveWaitingRoom: Boolean = false
)
