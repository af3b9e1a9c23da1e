/*
 * Drives the host's controls over other participants through the Compose UI. Each test builds its
 * own AppRun and starts a meeting with hostWith, which has a second client join and opens the
 * participants page. The test then taps through rows and sheets and waits until that client's
 * recorded events show the command the host sent. The steps inside hostWith must run in order: the
 * participant has to be in one of the host's three lists before the page opens, so that its row
 * exists to tap. Results arrive asynchronously, so the tests poll with waitFor and never sleep.
 */
package com.jalronex.vconsol.ui.meetingv2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalronex.testing.AppRun
import com.jalronex.testing.OtherParticipant
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host's controls over the others, from the app's start: the app starts a meeting as its host, the
 * others join it as second clients of the signalling server and receive what the host's buttons send.
 */
@RunWith(RobolectricTestRunner::class)
class HostParticipantControlsTest {

    /**
     * Resolves a string resource through the run's context, so every label the tests look for is
     * the same text the screens render.
     */
    private fun AppRun.text(id: Int) = context.getString(id)

    /** Clicks the [index]-th clickable element showing one of [texts]. */
    private fun AppRun.clickNth(index: Int, vararg texts: String) {
        // nodes is a lambda, not a list, so each poll and the final click read the current
        // semantics tree. A node counts only if one of its texts is in texts and it carries an
        // OnClick action. Plain text that cannot be clicked is ignored.
        val nodes = { composeNodes().filter { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text in texts } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        } }
        // Waits until at least index + 1 matches exist. With index 1 that means two buttons, so
        // the lookup below never runs past the end of the list.
        waitFor("${texts.toList()} #$index") { nodes().size > index }
        // The tree is read again because it may have changed since the wait. The node's OnClick
        // action is invoked directly rather than through a touch, and the !! fails if that action
        // has no lambda.
        onActivity { nodes()[index].config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /**
     * Joins the active, passive and waiting lists and searches them by call ID. The result is null
     * only when the participant is in none of them, which is how the removal test sees Other
     * leave.
     */
    private fun AppRun.participant(callID: String) =
        meeting()!!.let { it.activeParticipantLiveData + it.passiveParticipantLiveData + it.waitingParticipantLiveData }
            .firstOrNull { it.callID == callID }

    /** Starts a meeting as its host, lets [name] join it and opens the participants list. */
    private fun AppRun.hostWith(name: String, type: String = "active"): OtherParticipant {
        // The meeting ID returned by startMeeting is passed straight to joinOther. type defaults
        // to active.
        val other = joinOther(startMeeting(), name, type = type)
        // The host must know of the participant before the page opens, or the row to tap would be
        // missing.
        waitFor("$name in the lists") { participant(other.callID) != null }
        // Navigates through the view model's own method rather than a tap, and the next line
        // confirms where it landed.
        onActivity { meeting()!!.moveToParticipantPage() }
        waitForDestination(R.id.participantsV2Fragment)
        return other
    }

    /** Opens the control sheet of the active participant [name] from its row. */
    private fun AppRun.openSheetOf(name: String) {
        // Tapping the name opens the row, and only then is More there to tap. Waiting for the
        // sheet's destination shows that the sheet opened, not just that the tap happened.
        clickText(name)
        clickText(text(R.string.more))
        waitForDestination(R.id.activeParticipantControlBottomSheetV2Fragment)
    }

    @Test
    fun hostMutesAndUnmutesOnesAudioAndVideo() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            app.clickText("Other")
            // Both labels are matched because each button's text flips between mute and unmute
            // with its state. Index 0 stays the video button and index 1 the audio button
            // whichever label they show.
            val labels = arrayOf(app.text(R.string.mute), app.text(R.string.unmute))
            // The video button comes first, then the audio one.
            app.clickNth(0, *labels)
            // The type field of the last mute payload tells the video command from the audio one.
            // Its mute flag must be true for a mute.
            app.waitFor("the video mute") { other.last("mute")?.getString("type") == "video" }
            assertTrue(other.last("mute")!!.getBoolean("mute"))
            app.clickNth(1, *labels)
            app.waitFor("the audio mute") { other.last("mute")?.getString("type") == "audio" }
            assertTrue(other.last("mute")!!.getBoolean("mute"))
            // Other's client obeys; the host's next tap on the audio button asks it to unmute.
            other.emit("audio-muted", """{"muted":true}""")
            // Waits for the host's model to show Other muted after the emitted audio-muted event.
            // Only then does the audio button's next tap carry mute false.
            app.waitFor("Other shown muted") { app.participant(other.callID)!!.audioMuted }
            app.clickNth(1, *labels)
            app.waitFor("the audio unmute") { other.last("mute")?.getBoolean("mute") == false }
            // The command is addressed by putting Other's call ID in its to field.
            assertEquals(other.callID, other.last("mute")!!.getString("to"))
        }
    }

    @Test
    fun hostRemovesAParticipant() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            app.clickText("Other")
            app.clickText(app.text(R.string.remove))
            // Removal is checked on both sides: Other receives a close event, then participant()
            // returns null once Other has left all three lists.
            app.waitFor("Other told to leave") { other.events.any { it.first == "close" } }
            app.waitFor("Other gone from the list") { app.participant(other.callID) == null }
        }
    }

    @Test
    fun hostPinsForEveryoneAndLocally() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            other.publish()
            // publish gives Other a video tile. The pin is tried only after that tile is in the
            // host's remote videos.
            app.waitFor("Other's tile") { app.meeting()!!.remoteVideosLiveData.value?.mediaContainer?.any { it.id == other.callID } == true }
            app.openSheetOf("Other")
            app.clickText(app.text(R.string.pin_user))
            app.waitFor("the pin") { other.last("user-pinning") != null }
            // The pinning payload carries an array of pinned call IDs, and Other's must come
            // first.
            assertEquals(other.callID, other.last("user-pinning")!!.getJSONArray("pinning").getString(0))
            // After the pin the sheet returns to the participants page, so More is tapped again
            // for the local options.
            app.waitForDestination(R.id.participantsV2Fragment)
            app.clickText(app.text(R.string.more))
            app.clickText("Pin user locally")
            // The local pin is checked only among the host's own tiles: Other's tile must be first
            // and marked localpinned.
            app.waitFor("Other's tile pinned first") {
                app.meeting()!!.remoteVideosLiveData.value!!.mediaContainer.first().let { it.id == other.callID && it.localpinned }
            }
            app.waitForDestination(R.id.participantsV2Fragment)
            app.clickText(app.text(R.string.more))
            app.clickText("Unpin user locally")
            app.waitFor("Other's tile unpinned here") {
                app.meeting()!!.remoteVideosLiveData.value!!.mediaContainer.none { it.id == other.callID && it.localpinned }
            }
            // Exactly one user-pinning event reached Other, so the local pin and unpin sent it
            // nothing.
            assertEquals(1, other.events.count { it.first == "user-pinning" })
        }
    }

    @Test
    fun hostDemotesAnActiveParticipantAndPromotesAPassiveOne() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            app.openSheetOf("Other")
            app.clickText(app.text(R.string.make_passive))
            app.waitFor("Other made passive") { other.last("mode")?.getString("mode") == "passive" }
            // A second client joins as passive, using the meeting ID from the host's conference
            // data.
            app.joinOther(app.meeting()!!.conferenceData.meetingId!!, "Viewer", type = "passive").use { viewer ->
                app.waitFor("Viewer listed") { app.meeting()!!.passiveParticipantLiveData.size == 1 }
                // The tab's label is the passive string followed by the count in brackets, so it
                // only matches once the list holds one entry.
                app.clickText(app.text(R.string.passive) + " (1)")
                app.clickText("Viewer")
                app.waitForDestination(R.id.passiveParticipantControlV2Fragment)
                app.clickText(app.text(R.string.make_active))
                // Promotion is seen as a mode event with the value active at Viewer's client.
                app.waitFor("Viewer made active") { viewer.last("mode")?.getString("mode") == "active" }
            }
        }
    }

    @Test
    fun hostMovesToTheWaitingRoomAdmitsAndRejects() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            app.joinOther(app.meeting()!!.conferenceData.meetingId!!, "Late").use { late ->
                app.openSheetOf("Other")
                app.clickText(app.text(R.string.move_to_waitingroom))
                // Being moved is seen at Other's client as a waiting-room event with waiting true.
                app.waitFor("Other waiting") { other.last("waiting-room")?.getBoolean("waiting") == true }
                app.waitFor("Late listed") { app.participant(late.callID) != null }
                // Late is moved through its model object rather than the UI, so that both
                // participants end up waiting.
                app.participant(late.callID)!!.moveToWaitingRoom()
                // Waiting for a size of two makes the tab label below show (2).
                app.waitFor("both in the waiting list") { app.meeting()!!.waitingParticipantLiveData.size == 2 }
                app.clickText(app.text(R.string.waiting_room) + " (2)")
                app.clickText("Other")
                app.clickText(app.text(R.string.accept))
                app.waitFor("Other admitted") { other.last("waiting-room")?.getBoolean("waiting") == false }
                // The waiting list drops to one once Other is admitted, leaving only Late.
                app.waitFor("Other back among the active") { app.meeting()!!.waitingParticipantLiveData.size == 1 }
                // Late's row takes the place of Other's, open or not.
                val reject = app.text(R.string.reject)
                // Checked once, not polled. Late's row is tapped only if no Reject button is
                // already showing.
                if (app.composeNodes().none { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == reject } == true }) {
                    app.clickText("Late")
                }
                app.clickText(reject)
                // Rejecting Late is seen as a close event at Late's client.
                app.waitFor("Late sent away") { late.events.any { it.first == "close" } }
            }
        }
    }

    @Test
    fun hostMakesACoHost() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            app.openSheetOf("Other")
            app.clickText(app.text(R.string.make_cohost))
            app.waitFor("the co-host token") { other.last("co-host-token") != null }
            // The token event is addressed to Other's call ID, and its token must not be empty.
            assertEquals(other.callID, other.last("co-host-token")!!.getString("to"))
            assertFalse(other.last("co-host-token")!!.getString("token").isEmpty())
        }
    }

    @Test
    fun hostMutesEveryonesAudio() = AppRun(signedInAs = "user@example.test").use { app ->
        app.hostWith("Other").use { other ->
            app.onActivity { app.navController().navigate(R.id.participantsOptionsBottomSheeetV2) }
            app.clickText(app.text(R.string.mute_all_audio))
            // Mute-all asks for confirmation, so OK must be tapped before anything is sent.
            app.clickText(app.text(R.string.ok))
            app.waitFor("mute all") { other.last("muteall") != null }
            // The muteall payload must name audio as its type and carry mute true.
            assertEquals("audio", other.last("muteall")!!.getString("type"))
            assertTrue(other.last("muteall")!!.getBoolean("mute"))
        }
    }
}
