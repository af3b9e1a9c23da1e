/*
 * Plain `Serializable` record of a conference's IDs, title, server and IP, start and creation
 * times, owner name and email, and its waiting-room and security flags, with no behavior of its
 * own.
 */
package com.jalronex.vconsol.ui.home.conference.entity

import java.io.Serializable

data class ActiveConference(
    var conferenceID: String,
    var meetingID: String,
    var title: String,
    var serverID: String,
    var publicIP: String,
    var startTime: String,
    var createdAt: String,
    var email: String,
    var firstName: String,
    var lastName: String,
    var waitingRoom: Boolean,
    var passiveWaitingRoom: Boolean,
    var authenticated: Boolean,
    var secure: Boolean
) : Serializable
