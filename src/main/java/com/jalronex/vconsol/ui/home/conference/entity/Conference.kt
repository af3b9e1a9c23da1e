package com.jalronex.vconsol.ui.home.conference.entity

import java.io.Serializable

/**
 * A scheduled conference as the schedules list serves it. Mutable, since a reschedule writes the
 * edited values back into the same object; Serializable for navigation arguments.
 */
data class Conference(
    var meetingID: String,
    var title: String,
    var description: String?,
    var startAt: String,
    var endAt: String,
    var timeZone: String,
    var recurringDaily: Boolean,
    var recurringWeekly: Boolean,
    var waitingRoom: Boolean,
    var passiveWaitingRoom: Boolean,
    var audioMuted: Boolean,
    var needsContentPermission: Boolean,
    var videoFirst: Boolean,
    var videoOnly: Boolean,
    var secure: Boolean,
    var authenticated: Boolean,
    var passiveEnabled: Boolean,
    var meetingPassword: String?,
    var passivePassword: String?
) : Serializable
