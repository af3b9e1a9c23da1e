package com.jalronex.vconsol.ui.home.schedule.entity

import com.jalronex.vconsol.ui.home.contact.entity.Contact

/**
 * Body of the schedule request; the names follow EditConference, the reschedule body.
 */
data class NewConference(
    val title: String,
    val description: String?,
    val startTime: String?,
    val endTime: String?,
    val recurringDaily: Boolean,
    val recurringWeekly: Boolean,
    val waitingRoom: Boolean,
    val passiveWaitingRoom: Boolean,
    val audioMuted: Boolean,
    val timeZone: String?,
    val needsContentPermission: Boolean,
    val guests: MutableList<Contact>,
    val passiveGuests: MutableList<Contact>,
    val authenticated: Boolean,
    val secure: Boolean,
    val videoFirst: Boolean,
    val videoOnly: Boolean,
    val notBeforeMinutes: Int?
)
