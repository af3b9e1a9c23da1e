/*
 * Seeds the stub backend with conference schedules and invitees in the map shape and time format
 * the server uses, for the home tests to open.
 */
package com.jalronex.vconsol.ui.home

import com.jalronex.stubs.backend.BackendState
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The server's time format (seconds and offset always written). */
fun serverTime(time: OffsetDateTime): String =
    time.withOffsetSameInstant(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** A conference the stub account (id "1") scheduled for tomorrow, with one active and one passive invitee. */
fun seedSchedule(state: BackendState, meetingID: String, title: String, vararg flags: Pair<String, Any?>): MutableMap<String, Any?> {
    // The end is set one hour after this start.
    val start = OffsetDateTime.now().plusDays(1)
    val conference = mutableMapOf<String, Any?>(
        "meetingID" to meetingID, "owner" to "1", "title" to title, "description" to "About $title",
        "startAt" to serverTime(start), "endAt" to serverTime(start.plusHours(1)), "timeZone" to "UTC",
        "meetingPassword" to "111222", "passivePassword" to "333444", "passiveEnabled" to true)
    // Every option flag starts false, so a test names only the ones it turns on; the flags applied
    // next can also override any other field.
    for (key in listOf("recurringDaily", "recurringWeekly", "waitingRoom", "passiveWaitingRoom", "audioMuted",
            "needsContentPermission", "videoFirst", "videoOnly", "secure", "authenticated")) conference[key] = false
    conference.putAll(flags)
    // Schedule and invitees are written under one lock on the home state, so they are stored
    // together.
    synchronized(state.home) {
        // The unchecked cast fits the map to the stub's non-null value type without copying it.
        @Suppress("UNCHECKED_CAST")
        state.home.schedules[meetingID] = conference as MutableMap<String, Any>
        state.home.invitees[meetingID] = mutableListOf(invitee(meetingID, "ann@example.test", "GUEST"),
            invitee(meetingID, "bob@example.test", "PASSIVE"))
    }
    // Returns the same map that was stored, so later changes by the caller reach the stub.
    return conference
}

/**
 * The name is the contact up to the @, so the two seeded invitees show as ann and bob.
 */
private fun invitee(meetingID: String, contact: String, type: String): MutableMap<String, Any> = mutableMapOf(
    "contact" to contact, "contactType" to "email", "meetingID" to meetingID, "moderator" to false,
    "name" to contact.substringBefore('@'), "status" to "INVITED", "type" to type)

