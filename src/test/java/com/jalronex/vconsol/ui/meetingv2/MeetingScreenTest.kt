/*
 * Checks the meeting screen's core jobs. Most tests go through inMeeting, which signs in, starts a
 * meeting, has one other client join and hands the app, the meeting view model and that client to
 * the test body. Both the client and the run are closed afterwards. Tests act on the view model
 * inside onActivity or tap labels, then poll what the other client received or the view model's
 * lists.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.app.Application
import android.content.Intent
import com.jalronex.testing.AppRun
import com.jalronex.testing.OtherParticipant
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vc.lib.core.video.VideoType

/** The meeting screen's jobs from the app's start: a signed-in host starts a conference and meets another participant. */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenTest {

    /**
     * The nested use closes the other client before the AppRun, even when block throws.
     */
    private fun inMeeting(block: (AppRun, SfuMeetingViewModel, OtherParticipant) -> Unit) =
        AppRun(signedInAs = "user@example.test").use { app ->
            val meetingId = app.startMeeting()
            // The view model is read after the other client has joined, while the meeting is on
            // screen.
            app.joinOther(meetingId, "Other").use { other -> block(app, app.meeting()!!, other) }
        }

    private fun AppRun.text(id: Int) = context.getString(id)

    @Test
    fun joiningShowsTheOtherParticipantsTile() = inMeeting { app, meeting, other ->
        other.publish()
        app.waitFor("the other's tile") {
            meeting.remoteVideosLiveData.value?.mediaContainer?.any { it.type == VideoType.SFU_VIDEO } == true
        }
        // The first SFU tile must carry Other's call ID.
        assertEquals(other.callID, meeting.remoteVideosLiveData.value!!.mediaContainer.first { it.type == VideoType.SFU_VIDEO }.id)
        // The page on screen subscribes the videos of its tiles.
        app.waitFor("the tile's video subscribed") {
            // A consumer-subscribe message containing Other's call ID shows that the page on
            // screen subscribed its tile.
            app.backend.state.signalling.received.any { it.startsWith("consumer-subscribe") && other.callID in it }
        }
    }

    @Test
    fun microphoneMutesAndUnmutesForTheOthers() = inMeeting { app, meeting, other ->
        app.onActivity { meeting.handleAudioMuteAndUnMute(false) }
        app.waitFor("the mute to arrive") { other.last("audio-muted")?.getBoolean("muted") == true }
        app.onActivity { meeting.handleAudioMuteAndUnMute(true) }
        app.waitFor("the unmute to arrive") { other.last("audio-muted")?.getBoolean("muted") == false }
        // After the call with true, audioMuteStatusLiveData ends up true.
        assertEquals(true, meeting.audioMuteStatusLiveData.value)
    }

    @Test
    fun cameraTurnsOffAndOnForTheOthers() = inMeeting { app, meeting, other ->
        app.onActivity { meeting.handleVideoMuteAndUnMute(false) }
        app.waitFor("camera off to arrive") { other.last("video-muted")?.getBoolean("muted") == true }
        // The local participant's videoMuted flag is read inside onActivity and must be true after
        // the call with false.
        assertTrue(app.onActivity { meeting.conferenceManager!!.me()!!.videoMuted })
        app.onActivity { meeting.handleVideoMuteAndUnMute(true) }
        app.waitFor("camera on to arrive") { other.last("video-muted")?.getBoolean("muted") == false }
    }

    @Test
    fun handIsRaisedAndLoweredFromMoreOptions() = inMeeting { app, meeting, other ->
        app.onActivity { meeting.openMeetingOptions() }
        app.clickText(app.text(R.string.meeting_more_raise_hand))
        app.waitFor("the raised hand") { other.last("hand-raised")?.getBoolean("raised") == true }
        // Waits for the sheet to close back to the meeting before reopening it to lower the hand.
        app.waitForDestination(R.id.sfuMeetingFragment)
        app.onActivity { meeting.openMeetingOptions() }
        app.clickText(app.text(R.string.meeting_more_hand_down))
        app.waitFor("the lowered hand") { other.last("hand-raised")?.getBoolean("raised") == false }
    }

    @Test
    fun chatGoesBothWaysAndIncomingChatsLandInTheirLists() = inMeeting { app, meeting, other ->
        app.onActivity { meeting.openChats() }
        app.waitForDestination(R.id.chatsV2Fragment)
        // The chats view model is taken from the shared view model once the chat screen is open.
        // The !! fails if it is not there yet.
        val chats = app.onActivity { meeting.meetingSharedViewModel!!.chatsV2ViewModelLiveData.value!! }
        // The second argument is the event name under which the message goes out.
        app.onActivity { chats.sentChatData("hello all", "active-chat") }
        app.waitFor("the chat to arrive") { other.last("active-chat")?.getString("text") == "hello all" }
        for ((event, text) in listOf("active-chat" to "hi host", "passive-chat" to "from the gallery", "waiting-room-chat" to "let me in")) {
            // Sends the same payload under each of the three event names, each with its own text.
            other.emit(event, """{"name":"Other","from":"${other.callID}","chat":"chat","text":"$text","type":"chat","timestamp":"1"}""")
        }
        // Two active chats means the host's own message plus Other's answer.
        app.waitFor("the answers") { meeting.waitingRoomChatMutable.isNotEmpty() && meeting.passiveChatMutable.isNotEmpty() && meeting.activeChatMutable.size == 2 }
        assertEquals(listOf("hello all", "hi host"), meeting.activeChatMutable.map { it.text })
        assertEquals("from the gallery", meeting.passiveChatMutable.single().text)
        assertEquals("let me in", meeting.waitingRoomChatMutable.single().text)
    }

    @Test
    fun aUserWithoutALastNameChats() = AppRun(signedInAs = "user@example.test", prepare = { it.users["user@example.test"]!!.lastName = "" }).use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            val meeting = app.meeting()!!
            app.onActivity { meeting.openChats() }
            app.waitForDestination(R.id.chatsV2Fragment)
            val chats = app.onActivity { meeting.meetingSharedViewModel!!.chatsV2ViewModelLiveData.value!! }
            app.onActivity { chats.sentChatData("hello all", "active-chat") }
            app.waitFor("the chat to arrive") { other.last("active-chat")?.getString("text") == "hello all" }
            // The host's own list keeps the message even though the sender has no last name.
            assertEquals(listOf("hello all"), meeting.activeChatMutable.map { it.text })
        }
    }

    @Test
    fun participantListsShowActiveAndPassiveParticipants() = inMeeting { app, meeting, other ->
        app.joinOther(meeting.conferenceData.meetingId!!, "Watcher", type = "passive").use {
            app.waitFor("both in the lists") { meeting.passiveParticipantLiveData.size == 1 }
            app.onActivity { meeting.moveToParticipantPage() }
            app.waitForDestination(R.id.participantsV2Fragment)
            app.waitFor("the tabs and the other") {
                // Active (2) counts the host and Other, and Passive (1) counts Watcher.
                app.showsText("${app.text(R.string.active)} (2)") && app.showsText("${app.text(R.string.passive)} (1)") && app.showsText("Other")
            }
        }
    }

    @Test
    fun leavingReturnsHomeAndTheOthersSeeItLeave() = inMeeting { app, meeting, other ->
        val me = app.onActivity { meeting.conferenceManager!!.me()!!.callID }
        app.onActivity { meeting.openMeetingExitDialog() }
        app.clickText(app.text(R.string.exit_meeting_leave))
        app.waitForDestination(R.id.conferenceFragment)
        // Other must receive a participant-left event whose payload contains the host's call ID.
        app.waitFor("the others to see it") { other.events.any { it.first == "participant-left" && me in it.second } }
    }

    @Test
    fun droppedConnectionReconnectsToTheMeeting() = inMeeting { app, meeting, other ->
        val meetingId = app.enterMeeting { app.dropConnection() }
        assertEquals(meeting.conferenceData.meetingId, meetingId)
        // A different token shows that a new session was made, not the old one kept.
        assertTrue(app.meeting()!!.conferenceData.token != meeting.conferenceData.token)
        // Other sees exactly one participant-joined event, for the host's return.
        app.waitFor("the others to see the return") { other.events.count { it.first == "participant-joined" } == 1 }
    }

    @Test
    fun backPressKeepsTheMeetingAndGoesHome() = inMeeting { app, _, _ ->
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The back press started the home screen, the next activity started on the Application's
        // shadow.
        val home = shadowOf(app.context as Application).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        // The nav destination is still the meeting fragment, so the meeting was kept rather than
        // left.
        assertEquals(R.id.sfuMeetingFragment, app.destination())
    }
}
