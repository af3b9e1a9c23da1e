/*
 * Puts a meeting into the stub backend's state, drives the app by its texts through the join,
 * authentication or link pages, and checks the data that opens the meeting destination. meeting()
 * adds the meeting; joinAsGuest fills the guest form to match it after allowMeeting; meetingOpened
 * waits for the meeting destination and reads its argument. The secure tests read the one-time
 * codes back from the backend state, and the link tests build their links from Base64 parts.
 */
package com.jalronex.vconsol.ui.auth

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.view.View
import androidx.core.os.BundleCompat
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.JoinFragment
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vc.lib.core.ConferenceService
import java.net.URLEncoder
import java.util.Base64

/**
 * Joining jobs from the app's start, each up to the meeting destination with the meeting data the
 * backend handed out: by id as a guest, secure meetings by e-mail OTP, e-mail+SMS OTP and SSO, directly
 * from home, and through links.
 */
@RunWith(RobolectricTestRunner::class)
class JoinJobsTest {
    private fun AppRun.s(id: Int) = context.getString(id)

    /**
     * The id 123456, title Weekly and password pw are the values the guest form types. The meeting
     * is secure exactly when methods are given, and it is returned so a test can add agenda files
     * or require a phone.
     */
    private fun meeting(state: BackendState, vararg methods: String) =
        BackendState.Meeting("123456", "Weekly", "pw").also {
            it.secure = methods.isNotEmpty()
            it.authenticationMethods.addAll(methods)
            state.meetings[it.id] = it
        }

    /** Grants the meeting's permissions; the meeting side (the library's service) is not under test here. */
    private fun AppRun.allowMeeting() {
        val app = context as Application
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        // Robolectric then refuses bindService for ConferenceService, so the meeting screen cannot
        // bind the library's service.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, ConferenceService::class.java))
    }

    /**
     * Expects the welcome screen; the id, name and pin typed here match those set by meeting().
     */
    private fun AppRun.joinAsGuest() {
        allowMeeting()
        clickText(s(R.string.welcome_screen_option_2))
        waitForDestination(R.id.joinFragment)
        typeText(s(R.string.hint_meeting_id), "123456")
        typeText(s(R.string.hint_meeting_name), "Guest")
        typeText(s(R.string.hint_meeting_pin), "pw")
        clickText(s(R.string.join_button_text))
    }

    /** Waits for the meeting screen and returns the meeting data it was opened with. */
    private fun AppRun.meetingOpened(): ConferanceData {
        waitForDestination(R.id.sfuMeetingFragment)
        // The meeting data is the current entry's argument stored under "params"; each !! fails
        // the test if a value is missing.
        val params = navController().currentBackStackEntry!!.arguments!!
        return BundleCompat.getParcelable(params, "params", ConferanceData::class.java)!!
    }

    @Test
    fun guestJoinsByIdNameAndPassword() {
        AppRun { meeting(it) }.use { app ->
            app.joinAsGuest()
            val data = app.meetingOpened()
            assertEquals("123456", data.meetingId)
            assertEquals("Weekly", data.title)
        }
    }

    @Test
    fun agendaStepComesFirstWhenTheBrandEnablesIt() {
        AppRun { state ->
            meeting(state).agendaFiles.add(mapOf("fileID" to "f1", "name" to "Plan.pdf", "group" to "AGENDA", "file" to "", "createdAt" to ""))
            // branding holds Any values, so the config map needs an unchecked cast before the flag
            // can be set.
            @Suppress("UNCHECKED_CAST")
            (state.branding["config"] as MutableMap<String, Any>)["MEETING_AGENDA_ENABLED"] = true
        }.use { app ->
            app.joinAsGuest()
            // With the flag set and an AGENDA file present, the join lands on the agenda instead
            // of the meeting.
            app.waitForDestination(R.id.agendaFragment)
        }
    }

    @Test
    fun secureMeetingWithEmailCode() {
        AppRun { meeting(it, "EMAIL_OTP") }.use { app ->
            app.joinAsGuest()
            // With only EMAIL_OTP, the join goes straight to the address form, without the method
            // choice seen in the other secure tests.
            app.waitForDestination(R.id.authenticationFragment)
            app.typeText(app.s(R.string.email_placeholder), "guest@example.test")
            app.clickText(app.s(R.string.submit))
            app.waitForDestination(R.id.secureOtpVerificationFragment)
            // lastCode gives the code the backend issued to that address, so the test types what
            // the guest would have received.
            app.typeText(app.s(R.string.otp_email_verification_placeholder), app.backend.state.lastCode("guest@example.test"))
            app.clickText(app.s(R.string.verify))
            assertEquals("123456", app.meetingOpened().meetingId)
        }
    }

    @Test
    fun secureMeetingWithEmailAndSmsCodes() {
        AppRun { meeting(it, "EMAIL_SMS_OTP").phoneRequired = true }.use { app ->
            app.joinAsGuest()
            // With phoneRequired, the method choice comes first, and the e-mail and SMS option
            // leads to a form with a phone field.
            app.waitForDestination(R.id.ssoJoinFragment)
            app.clickText(app.s(R.string.continue_with_email_and_sms))
            app.waitForDestination(R.id.authenticationFragment)
            app.typeText(app.s(R.string.email_placeholder), "guest@example.test")
            app.typeText(app.s(R.string.hint_phone), "9876543210")
            app.clickText(app.s(R.string.submit))
            app.waitForDestination(R.id.secureOtpVerificationFragment)
            app.typeText(app.s(R.string.otp_email_verification_placeholder), app.backend.state.lastCode("guest@example.test"))
            // The phone is typed as 9876543210, but its code is looked up under +919876543210, the
            // same number with +91 in front.
            app.typeText(app.s(R.string.otp_phone_verification_placeholder), app.backend.state.lastCode("+919876543210"))
            app.clickText(app.s(R.string.verify))
            assertEquals("123456", app.meetingOpened().meetingId)
        }
    }

    @Test
    fun secureMeetingThroughSso() {
        AppRun { meeting(it, "OPENID_CONNECT") }.use { app ->
            app.joinAsGuest()
            app.waitForDestination(R.id.ssoJoinFragment)
            // On the SSO page, the method's name is the button's text.
            app.clickText("OPENID_CONNECT")
            // The link that browse() yields is opened into the app, which then reaches the meeting
            // with no further input.
            app.openLink(app.browse())
            assertEquals("123456", app.meetingOpened().meetingId)
        }
    }

    @Test
    fun signedInUserJoinsANewConferenceDirectlyFromHome() {
        AppRun(signedInAs = "user@example.test").use { app ->
            app.allowMeeting()
            // The plus control is clicked through its view directly, not by text.
            app.onActivity { it.findViewById<View>(R.id.more_plus)!!.performClick() }
            app.waitForDestination(R.id.conferenceOptionsBottomSheet)
            app.clickText(app.s(R.string.conference_option_1))
            app.waitForDestination(R.id.joinDirectFragment)
            app.clickText(app.s(R.string.join_button_text))
            // Passes once the meeting destination opens with its data; the data itself is not
            // checked.
            app.meetingOpened()
        }
    }

    @Test
    fun meetingInfoLinkOpensTheDirectJoinWithItsRoom() {
        AppRun { meeting(it) }.use { app ->
            app.allowMeeting()
            // The backend issues this token; it goes into the link and must come back unchanged in
            // the meeting data.
            val token = app.backend.state.issueMeetingToken("123456", "Guest", "participant", "active")
            val info = JSONObject().put("token", token).put("server", app.backend.state.signallingServer)
                .put("title", "Weekly").put("meetingID", "123456").put("iceServers", JSONArray()).put("role", "participant")
                .put("type", "active").put("audioMuted", false).put("participantCount", 0).put("description", "~~~~~")
                .put("authenticated", false).put("secure", false).put("mediaServer", "V2")
            // The JSON is Base64-encoded and then URL-encoded, so any '+', '/' or '=' from Base64
            // travels escaped.
            val encoded = URLEncoder.encode(Base64.getEncoder().encodeToString(info.toString().toByteArray()), "UTF-8")
            // Five '~' hold a whole Base64 group, "fn5+", so the link carries an escaped '+'.
            assertTrue(encoded, "%2B" in encoded)
            app.openLink("https://${app.s(R.string.join_host)}/meeting/123456?meeting_info=$encoded")
            app.waitForDestination(R.id.meetingFragment)
            // The room's id is shown split into groups of three digits.
            app.waitFor("the room") { app.showsText("123 456") }
            app.clickText(app.s(R.string.join_button_text))
            // Matching tokens show that meeting_info was decoded, escaped '+' included.
            assertEquals(token, app.meetingOpened().token)
        }
    }

    @Test
    fun meetingAndWebinarLinksOpenTheirJoinPages() {
        AppRun { meeting(it) }.use { app ->
            val password = Base64.getEncoder().encodeToString("pw".toByteArray())
            // be_auth carries the password in Base64.
            app.openLink("https://${app.s(R.string.join_host)}/meeting/123456?be_auth=$password")
            app.waitForDestination(R.id.joinFragment)
            app.waitFor("the text") { app.showsText("123 456") }
            // A second link, opened while the first join page shows, takes the app to the webinar
            // join page.
            app.openLink("https://${app.s(R.string.webinar_host)}/webinar/777")
            app.waitForDestination(R.id.webinarJoinFragment)
        }
    }

    @Test
    fun linksWithAPlusInTheirPasswordOrABrokenRoomOpenTheJoinPage() {
        AppRun { meeting(it) }.use { app ->
            app.openLink("https://${app.s(R.string.join_host)}/meeting/123456?meeting_info=%25%25bad")
            app.waitForDestination(R.id.joinFragment)
            // "YT8+" is "a?>" in Base64; a link carries its '+' unescaped.
            app.openLink("https://${app.s(R.string.join_host)}/meeting/123456?be_auth=YT8+")
            // Form-style decoding would turn '+' into a space; the test passes only if the '+' is
            // kept, so the view model's password equals the decoded text.
            app.waitFor("the password") { (app.fragment() as? JoinFragment)?.viewModel?.password?.value == "a?>" }
        }
    }
}
