/*
 * Drives the app's webinar screens under Robolectric, with Compose queries through an empty rule
 * and a stub backend. Helpers wait for text, click, advance the main looper's clock, deliver links
 * to the running activity, and read the player's media URI or the chat dialog's texts from the
 * view tree. Viewer is a separate chat client that joins the same webinar over HTTP and the chat
 * endpoint, so messages can be checked in both directions. Tests cover joining from the welcome
 * screen, the options sheet and a link, input and server errors, stream refresh, chat, badges and
 * where exiting leads.
 */
package com.jalronex.vconsol.ui.webinar

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.view.children
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.exoplayer2.ui.PlayerView
import com.jalronex.stubs.backend.BackendState
import com.jalronex.stubs.backend.StubBackend
import com.jalronex.stubs.backend.WebinarRoutes
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse
import com.jalronex.vconsol.ui.webinar.webinarview.chat.WebinarChatFragment
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vc.lib.core.webinar.WebinarManager
import vc.lib.core.webinar.interfaces.OnWebinarEvents
import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat

@RunWith(RobolectricTestRunner::class)
class WebinarTest {
    /**
     * An empty rule starts no activity of its own; passing it to AppRun lets the compose queries
     * below see the screens AppRun opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The brand offers webinars on the welcome screen. */
    private fun enableWebinar(state: BackendState) {
        // Used as AppRun's prepare step; the branding config map is cast to a mutable map so the
        // flag can be written into the stub's state.
        @Suppress("UNCHECKED_CAST")
        (state.branding["config"] as MutableMap<String, Any>)["ENABLE_WEBINAR"] = true
    }

    private fun AppRun.text(id: Int) = context.getString(id)

    /**
     * Substring match, so text inside a longer label also counts; waits until at least one node
     * shows it.
     */
    private fun AppRun.waitForText(text: String) =
        waitFor(text) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun AppRun.click(text: String) {
        waitForText(text)
        // Unlike waitForText, this lookup is an exact match and fails if more than one node
        // carries the text.
        compose.onNodeWithText(text).performClick()
    }

    /** Lets [ms] of the app's clock pass (timers, polls, retries), running what falls due. */
    private fun AppRun.advance(ms: Long) = onActivity { shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS) }

    private fun AppRun.openLink(url: String) = onActivity {
        // The VIEW intent goes to the already running activity through onNewIntent, the way a
        // tapped link reaches an open app.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** From the welcome screen's webinar button, joins the seeded webinar under [name]. */
    private fun AppRun.joinFromWelcome(name: String) {
        click(text(R.string.welcome_screen_option_3))
        waitForDestination(R.id.webinarJoinFragment)
        // Always joins webinar 123456789, the one the stub backend answers for.
        compose.onNodeWithText(text(R.string.hint_webinar_id)).performTextInput("123456789")
        // An empty name leaves the field blank so that the name check can be exercised.
        if (name.isNotEmpty()) compose.onNodeWithText(text(R.string.hint_meeting_name)).performTextInput(name)
        click(text(R.string.join))
    }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.descendants() } ?: emptySequence())

    private fun AppRun.playedUri(): String? = onActivity { activity ->
        val player = activity.window.decorView.descendants().filterIsInstance<PlayerView>().firstOrNull()?.player
        player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    /** The texts on the chat page, a dialog over the webinar. */
    private fun AppRun.chatTexts(): List<String> = onActivity { activity ->
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        // single() fails the test if the chat fragment is not shown or appears twice.
        val chat = host.childFragmentManager.fragments.filterIsInstance<WebinarChatFragment>().single()
        // The chat is a dialog with its own window, so its texts are searched from that window's
        // decor view and not the activity's.
        chat.requireDialog().window!!.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() }.toList()
    }

    /** Another viewer of the webinar, joined by the same anonymous route, with the same chat client. */
    private class Viewer(name: String, webinarID: String) : OnWebinarEvents {
        /**
         * Filled by onChatReceived and read by the test's polling, hence a list that tolerates
         * reading while it is being appended to.
         */
        val chats = CopyOnWriteArrayList<Chat>()
        val manager = WebinarManager()

        init {
            val body = JSONObject().put("name", name).toString().toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                .url("http://localhost:${StubBackend.PORT}/api/v1/webinar/join/anonymous/$webinarID").post(body).build()
            // A blocking call made while the object is built, so a Viewer exists only once its
            // token has been obtained; the reply's token field is read with no fallback.
            val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("token") }
            manager.joinWebinar(WebinarParams(WebinarRoutes.CHAT_ENDPOINT + "/", this, token))
        }

        override fun onWebinarJoin(success: Boolean, message: String) {}
        override fun onChatReceived(chat: Chat) { chats.add(chat) }
        override fun onWebinarExitSuccess() {}
    }

    @Test
    fun joinsAnonymouslyByNameAndIdAfterTheEmptyNameError() {
        AppRun(compose = compose, prepare = ::enableWebinar).use { app ->
            app.joinFromWelcome("")
            // A blank name is refused on the form: the error shows and the join screen stays.
            app.waitForText(app.text(R.string.invalid_display_name))
            assertEquals(R.id.webinarJoinFragment, app.destination())
            compose.onNodeWithText(app.text(R.string.hint_meeting_name)).performTextInput("Ann")
            app.click(app.text(R.string.join))
            app.waitForDestination(R.id.webinarBaseFragment)
            // The join response travels to the webinar screen as a serializable argument named
            // webinar_data.
            val joined = app.navController().currentBackStackEntry!!.arguments!!.getSerializable("webinar_data") as WebinarJoinResponse
            assertEquals("123456789", joined.meetingID)
            assertEquals("Quarterly review", joined.title)
            // The token the server gave opens the chat stream.
            app.waitFor("the chat stream") { app.backend.state.webinars.openStreams() == 1 }
        }
    }

    @Test
    fun joinRefusesAnIdThatIsNoNumberAndShowsTheServersRefusalOfAnUnknownWebinar() {
        AppRun(compose = compose, prepare = ::enableWebinar).use { app ->
            app.click(app.text(R.string.welcome_screen_option_3))
            // 12a is not a number and is refused with invalid_webinar_id.
            compose.onNodeWithText(app.text(R.string.hint_webinar_id)).performTextInput("12a")
            compose.onNodeWithText(app.text(R.string.hint_meeting_name)).performTextInput("Ann")
            app.click(app.text(R.string.join))
            app.waitForText(app.text(R.string.invalid_webinar_id))
            // Finds the editable field that still holds 12a and replaces its content, leaving the
            // name in place.
            compose.onNode(hasText("12a") and hasSetTextAction()).performTextReplacement("555")
            app.click(app.text(R.string.join))
            // 555 passes the number check but is unknown to the backend, whose refusal appears as
            // a toast while the join screen stays.
            app.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Webinar not found" }
            assertEquals(R.id.webinarJoinFragment, app.destination())
        }
    }

    @Test
    fun fromTheOptionsSheetThePlayerGetsTheStreamUrlAndThePollRefreshesIt() {
        // The trailing lambda prepares the stub state, giving the signed-in account access to
        // webinars.
        AppRun(signedInAs = "user@example.test", compose = compose) { it.users["user@example.test"]!!.webinar = true }.use { app ->
            app.onActivity { it.findViewById<View>(R.id.more_plus)!!.performClick() }
            app.click(app.text(R.string.conference_option_4))
            app.waitForDestination(R.id.webinarJoinFragment)
            // A signed-in viewer joins under the account's name.
            app.waitForText("Test User")
            compose.onNodeWithText(app.text(R.string.hint_webinar_id)).performTextInput("123456789")
            app.click(app.text(R.string.join))
            app.waitFor("the stream") { app.playedUri() == "http://localhost:8089/media/webinar/123456789/1.wav" }
            // After restartStream the stub serves 2.wav instead of 1.wav, so a change of URI shows
            // that the poll fetched the new one.
            app.backend.state.webinars.restartStream("123456789")
            // Moves the app's clock 25 seconds so its scheduled poll runs without real waiting.
            app.advance(25_000)
            app.waitFor("the new stream") { app.playedUri() == "http://localhost:8089/media/webinar/123456789/2.wav" }
            // Leaving takes a signed-in viewer back to the conferences.
            compose.onNodeWithContentDescription("content description").performClick()
            app.click(app.text(R.string.exit_now))
            app.waitForDestination(R.id.conferenceFragment)
        }
    }

    @Test
    fun fromAWebinarLinkChatGoesBothWaysWithAnotherViewer() {
        AppRun(compose = compose).use { app ->
            app.openLink("https://${app.text(R.string.webinar_host)}/123456789")
            // The join form opened from the link shows the ID in groups of three digits.
            app.waitForText("123 456 789")
            compose.onNodeWithText(app.text(R.string.hint_meeting_name)).performTextInput("Ann")
            app.click(app.text(R.string.join))
            app.waitForDestination(R.id.webinarBaseFragment)
            // The second viewer joins only after the app is in, and the wait below makes sure both
            // chat streams are open before messages flow.
            val bob = Viewer("Bob", "123456789")
            app.waitFor("both chat streams") { app.backend.state.webinars.openStreams() == 2 }
            // The control described as "content descriptions" opens the chat, while "content
            // description" starts leaving.
            compose.onNodeWithContentDescription("content descriptions").performClick()
            app.waitForDestination(R.id.webinarChatFragment)
            bob.manager.chat(Chat(name = "", from = "", text = "hi Ann", data = "hi Ann", type = "0"))
            // Chat texts are shown in plain text views (links made clickable).
            app.waitFor("Bob's chat") { "hi Ann" in app.chatTexts() }
            // A blank message is refused.
            compose.onNodeWithContentDescription(app.text(R.string.chat)).performClick()
            // Sending with nothing typed gives the blank_message toast.
            assertEquals(app.text(R.string.blank_message), ShadowToast.getTextOfLatestToast())
            compose.onNode(hasSetTextAction()).performTextInput("hello Bob")
            compose.onNodeWithContentDescription(app.text(R.string.chat)).performClick()
            app.waitFor("Bob to get the chat") { bob.chats.isNotEmpty() }
            // The sender name is the one the app joined under, and exactly one chat reaches the
            // second viewer.
            assertEquals(listOf("Ann" to "hello Bob"), bob.chats.map { it.name to it.text })
            bob.manager.exitWebinar()
        }
    }

    @Test
    fun aLinkToTheSameWebinarIsIgnoredAndALinkToAMeetingSwitchesToIt() {
        AppRun(compose = compose, prepare = ::enableWebinar).use { app ->
            app.joinFromWelcome("Ann")
            app.waitForDestination(R.id.webinarBaseFragment)
            // A link to the webinar already being watched: after a second of app time, no
            // join-webinar alert may be on screen.
            app.openLink("https://${app.text(R.string.webinar_host)}/123456789")
            app.advance(1_000)
            assertTrue(compose.onAllNodesWithText(app.text(R.string.alert_join_webinara_title)).fetchSemanticsNodes().isEmpty())
            // A meeting link instead asks whether to switch, and confirming leads to the meeting
            // join form.
            app.openLink("https://${app.text(R.string.join_host)}/555000111")
            app.waitForText(app.text(R.string.alert_join_title))
            app.click(app.text(R.string.alert_join_positive_buton_text))
            app.advance(1_000)
            app.waitForDestination(R.id.joinFragment)
        }
    }

    @Test
    fun controlBarBadgesAnIncomingChatOpensTheChatAndExitsToSignIn() {
        AppRun(compose = compose, prepare = ::enableWebinar).use { app ->
            app.joinFromWelcome("Ann")
            app.waitForDestination(R.id.webinarBaseFragment)
            // Counts the Compose nodes whose content description is the empty string, which the
            // test treats as the chat badge: none before a chat, one after.
            val badges = { compose.onAllNodesWithContentDescription("").fetchSemanticsNodes().size }
            assertEquals(0, badges())
            val bob = Viewer("Bob", "123456789")
            app.waitFor("both chat streams") { app.backend.state.webinars.openStreams() == 2 }
            bob.manager.chat(Chat(name = "", from = "", text = "hi Ann", data = "hi Ann", type = "0"))
            app.waitFor("the chat badge") { badges() == 1 }
            compose.onNodeWithContentDescription("content descriptions").performClick()
            app.waitForDestination(R.id.webinarChatFragment)
            // Leaving the chat page must clear the badge.
            app.navController().popBackStack()
            app.waitFor("the badge to clear") { badges() == 0 }
            compose.onNodeWithContentDescription("content description").performClick()
            app.click(app.text(R.string.exit_now))
            // An anonymous viewer exits to the sign-in screen, whereas a signed-in one reaches the
            // conferences.
            app.waitForDestination(R.id.loginFragment)
            bob.manager.exitWebinar()
        }
    }
}
