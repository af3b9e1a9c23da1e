/*
 * Holds a conference's editable settings, all mutable and non-null, so each value must be given
 * when the object is built.
 */
package com.jalronex.vconsol.ui.home.schedule

data class EditConference(
    var title: String,
    var description: String,
    var startTime: String,
    var endTime: String,
    var waitingRoom: Boolean,
    var passiveWaitingRoom: Boolean,
    var audioMuted: Boolean,
    var timeZone: String,
    var needsContentPermission: Boolean,
    var videoFirst: Boolean,
    var videoOnly: Boolean
)
