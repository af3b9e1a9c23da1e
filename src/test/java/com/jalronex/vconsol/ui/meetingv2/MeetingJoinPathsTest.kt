/*
 * Walks the app's ways into and out of a meeting. Each test builds an AppRun, optionally seeds
 * meetings into the stub backend's state, and checks destinations or the messages the signalling
 * stub received. enterMeeting wraps the steps that lead into a meeting and returns the joined
 * meeting's ID, which the tests compare with the ID they expect. Timed steps such as the rejoin
 * are run by advancing the main looper's clock with advance, not by waiting in real time.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ways into and out of a meeting from the app's start: an MCU meeting, a phone call's rejoin, another meeting's link, the end for all. */
@RunWith(RobolectricTestRunner::class)
class MeetingJoinPathsTest {
    private fun AppRun.text(id: Int) = context.getString(id)

    /** Lets [ms] of the app's clock pass (the rejoin's timer). */
    private fun AppRun.advance(ms: Long) = onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

    @Test
    fun guestJoiningAnMcuMeetingGetsTheCompositeVideo() {
        // The seeded meeting sets its mediaServer to V1. That is the case in which the guest
        // should get the composite video.
        AppRun { state ->
            state.meetings["123456"] = BackendState.Meeting("123456", "Weekly", "pw").apply { mediaServer = "V1" }
        }.use { app ->
            app.enterMeeting {
                app.clickText(app.text(R.string.welcome_screen_option_2))
                app.waitForDestination(R.id.joinFragment)
                app.typeText(app.text(R.string.hint_meeting_id), "123456")
                app.typeText(app.text(R.string.hint_meeting_name), "Guest")
                app.typeText(app.text(R.string.hint_meeting_pin), "pw")
                app.clickText(app.text(R.string.join_button_text))
            }
            val meeting = app.meeting()!!
            app.waitFor("the composite video") { meeting.mcuVideoContainerLiveData.value != null }
            // On this path the client sent an offer but never a producer-offer. Both checks are
            // prefix matches on the received messages.
            assertTrue(app.backend.state.signalling.received.any { it.startsWith("offer") })
            assertTrue(app.backend.state.signalling.received.none { it.startsWith("producer-offer") })
        }
    }

    @Test
    fun aPhoneCallLeavesForTheRejoinPageAndItsEndRejoins() {
        AppRun(signedInAs = "user@example.test").use { app ->
            val meetingId = app.startMeeting()
            // The shadow of the telephony service lets the test set the call state by hand.
            val phone = shadowOf(app.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            // Going off-hook during the meeting must send the app to the rejoin page.
            app.onActivity { phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK) }
            app.waitForDestination(R.id.rejoinV2Fragment)
            assertEquals(meetingId, app.enterMeeting {
                // The call ends inside the enterMeeting block, before Join again is tapped.
                // advance(5_000) then lets the rejoin's timer fire.
                app.onActivity { phone.setCallState(TelephonyManager.CALL_STATE_IDLE) }
                app.clickText(app.text(R.string.join_again))
                app.advance(5_000)
            })
        }
    }

    @Test
    fun aCallOverBeforeTheRejoinPageOpensLetsTheUserRejoin() {
        AppRun(signedInAs = "user@example.test").use { app ->
            val meetingId = app.startMeeting()
            val phone = shadowOf(app.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            // Both states are set in one onActivity block, so the call is over before the rejoin
            // page opens. The page must still open, and rejoining must still work.
            app.onActivity {
                phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
                phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
            }
            app.waitForDestination(R.id.rejoinV2Fragment)
            assertEquals(meetingId, app.enterMeeting {
                app.clickText(app.text(R.string.join_again))
                app.advance(5_000)
            })
        }
    }

    @Test
    fun anotherMeetingsLinkLeavesThisMeetingAndJoinsThatOne() {
        // Seeds a second meeting whose ID the link below points to.
        AppRun(signedInAs = "user@example.test") { state ->
            state.meetings["555000111"] = BackendState.Meeting("555000111", "Other", "pw")
        }.use { app ->
            app.startMeeting()
            // The link's host comes from the join_host string, followed by the seeded meeting's
            // ID.
            app.openLink("https://${app.text(R.string.join_host)}/555000111")
            app.clickText(app.text(R.string.alert_join_positive_buton_text))
            assertEquals("555000111", app.enterMeeting {
                // advance(1_000) lets delayed work run before the join form is expected. Only the
                // pin is typed, since the ID comes from the link.
                app.advance(1_000)
                app.waitForDestination(R.id.joinFragment)
                app.typeText(app.text(R.string.hint_meeting_pin), "pw")
                app.clickText(app.text(R.string.join_button_text))
            })
            // An exit message received by the signalling stub shows that the first meeting was
            // left.
            assertTrue(app.backend.state.signalling.received.any { it.startsWith("exit") })
        }
    }

    @Test
    fun hostEndingTheMeetingForAllEndsItForTheOthersAndGoesHome() {
        AppRun(signedInAs = "user@example.test").use { app ->
            val meetingId = app.startMeeting()
            app.joinOther(meetingId, "Other").use { other ->
                app.onActivity { app.meeting()!!.openMeetingExitDialog() }
                app.clickText(app.text(R.string.exit_meeting_end_for_all))
                app.waitForDestination(R.id.conferenceFragment)
                // Other must both receive close and have its socket disconnected.
                app.waitFor("the other's end") { other.events.any { it.first == "close" } && !other.socket.connected() }
                app.waitFor("the conference to end") {
                    // Reads the home state under its lock. The conference counts as ended once no
                    // conference log for this meeting still has an empty endTime.
                    synchronized(app.backend.state.home) { app.backend.state.home.conferenceLogs.values.none { it["meetingID"] == meetingId && it["endTime"] == "" } }
                }
            }
        }
    }
}
