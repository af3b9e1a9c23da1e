/*
 * Runs the app under Robolectric with a stub backend, joins a second client as moderator, and
 * checks how the app reacts to that client's remote controls: a mute and an unmute request, a
 * removal, and a co-host token. Each test has the other client emit a signalling event addressed
 * to the app's call ID. It then waits until the app's state or screen and the events the other
 * client has received agree.
 */
package com.jalronex.vconsol.ui.meetingv2

import androidx.core.os.bundleOf
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.testing.OtherParticipant
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** What a host's controls do to the app's own user, from the app's start; the host is a second client. */
@RunWith(RobolectricTestRunner::class)
class ParticipantSideTest {

    private fun AppRun.text(id: Int) = context.getString(id)

    /**
     * Fails with a null pointer exception if no meeting, conference manager or own participant
     * exists yet, so it is called only after a meeting has been entered.
     */
    private fun AppRun.myCallID() = meeting()!!.conferenceManager!!.me()!!.callID

    @Test
    fun mutedRemotelyAndAskedToUnmute() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Chair", role = "moderator").use { chair ->
            val me = app.myCallID()
            // The microphone as the app holds it (its button), and what the others are told of it.
            val micOn = { app.meeting()!!.audioMuteStatusLiveData.value }
            chair.emit("mute", """{"to":"$me","mute":true,"type":"audio"}""")
            // Passes only when the app's button state is off and the chair's latest audio-muted
            // event says muted, so the mute was applied locally and announced to the others.
            app.waitFor("the app muted") { micOn() == false && chair.last("audio-muted")?.getBoolean("muted") == true }
            // An unmute only asks; the microphone stays off until the user accepts.
            chair.emit("mute", """{"to":"$me","mute":false,"type":"audio"}""")
            app.waitForDestination(R.id.unmutePermissionDialogFragmentV2)
            // Checked while the permission dialog is up, before the user has answered it.
            assertEquals(false, micOn())
            app.clickText(app.text(R.string.accept))
            app.waitFor("the app unmuted") { micOn() == true && chair.last("audio-muted")?.getBoolean("muted") == false }
        }
    }

    @Test
    fun kickedOutLeavesForHome() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Chair", role = "moderator").use { chair ->
            chair.emit("remove-participant", """{"to":"${app.myCallID()}"}""")
            // The removal is shown as a dialog, which the test answers with exit_now before it
            // expects the conference list.
            app.waitForDestination(R.id.kickoutDialogFragmentV2)
            app.clickText(app.text(R.string.exit_now))
            app.waitForDestination(R.id.conferenceFragment)
            app.waitFor("the app gone") { chair.events.any { it.first == "participant-left" } }
        }
    }

    @Test
    fun madeCoHostRejoinsAsModerator() = AppRun(signedInAs = "user@example.test").use { app ->
        val state = app.backend.state
        // Seeds the meeting in the stub backend so that the tokens below and the co-host endpoint
        // refer to it.
        state.meetings["4242424242"] = BackendState.Meeting("4242424242", "Standup", "1234")
        val chairToken = state.issueMeetingToken("4242424242", "Chair", "moderator", "active")
        OtherParticipant(state, chairToken).use { chair ->
            // The app joins as a guest participant would, with a participant's meeting token.
            val data = ConferanceData(state.issueMeetingToken("4242424242", "Test User", "participant", "active"), "Standup",
                "", state.signallingServer, emptyList(), "participant", "active", false, "4242424242", false, null, 0, "",
                null, false, false, "V2")
            app.enterMeeting { app.onActivity { app.navController().navigate(R.id.sfu_meeting_nav_graph, bundleOf("params" to data)) } }
            assertEquals("participant", app.meeting()!!.conferenceManager!!.me()!!.role)
            val me = app.myCallID()
            // The chair's bearer token authorizes the POST, the body names the app's call ID, and
            // the token field of the reply is passed on to the app unchanged.
            val request = URL("http://localhost:8089/api/v1/meeting/4242424242/co-host/token").openConnection() as HttpURLConnection
            request.requestMethod = "POST"
            request.doOutput = true
            request.setRequestProperty("Authorization", "Bearer $chairToken")
            request.outputStream.use { it.write("""{"callID":"$me"}""".toByteArray()) }
            val token = JSONObject(request.inputStream.bufferedReader().readText()).getString("token")
            // Wrapped in enterMeeting like the first join, so the role below is read from the
            // meeting the new token leads to.
            app.enterMeeting { chair.emit("co-host-token", """{"to":"$me","token":"$token"}""") }
            assertEquals("moderator", app.meeting()!!.conferenceManager!!.me()!!.role)
        }
    }
}
