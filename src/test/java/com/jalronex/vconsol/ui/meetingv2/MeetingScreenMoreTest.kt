/*
 * Exercises more of the meeting screen: tile options from a long press, file sending in the chat,
 * camera switching, paging of tiles and host chats with passive and waiting participants. The
 * helpers reach below the UI. field reads private fields by reflection, to check the camera
 * capturer and the backend's upload counter. longPress sends raw MotionEvents to the Compose root
 * that shows a text. subscribed scans the messages the signalling stub received. The effects
 * arrive asynchronously, so the assertions poll the meeting view model's LiveData or those
 * messages.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jalronex.testing.AppRun
import com.jalronex.testing.PickedFiles
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vc.di.ConferenceScope
import vc.lib.core.video.VideoManager
import vc.lib.core.video.VideoType

/** More of the meeting screen's jobs from the app's start: tile options, chat files, camera switch, tile pages, host chats. */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenMoreTest {

    private fun AppRun.text(id: Int) = context.getString(id)

    /** The value of [owner]'s private field [name]. */
    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /** Presses the Compose element of the meeting screen showing [text] for longer than a tap, as a finger does. */
    private fun AppRun.longPress(text: String) {
        // target is set inside the wait's predicate, so the touch events below use the lookup that
        // satisfied the wait.
        var target: Pair<View, Rect>? = null
        waitFor("\"$text\" on screen") {
            // Walks the view tree for Compose roots, measuring and laying each one out so its
            // semantics bounds are current. A ViewGroup yields its children's roots and any other
            // view yields none.
            fun roots(view: View): List<View> = if (view is ViewRootForTest) listOf(view.also { it.measureAndLayoutForTest() })
                else (view as? ViewGroup)?.children?.flatMap { roots(it) }?.toList().orEmpty()
            // Takes the first root whose merged semantics holds a node with exactly this text, and
            // in that root the last such node. Its float bounds are truncated into an int Rect.
            // The bounds are relative to the root, which is why the events go to the root itself.
            target = onActivity { activity -> roots(activity.window.decorView) }.firstNotNullOfOrNull { root ->
                (root as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                    .lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                    ?.boundsInRoot?.let { root to Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
            }
            target != null
        }
        val (root, bounds) = target!!
        // MotionEvent times are on the uptime clock, and the same down time is used for both
        // events.
        val down = SystemClock.uptimeMillis()
        // ACTION_DOWN at the centre of the bounds, with no meta state.
        onActivity { root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0)) }
        // The long press is noticed once its timeout has passed in real time.
        val until = System.currentTimeMillis() + 1_000
        // Polls until one second of wall-clock time has passed with the finger still down.
        waitFor("the long press") { System.currentTimeMillis() > until }
        // The UP event's time is down + 1,000, matching the hold, at the same point.
        onActivity { root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1_000, MotionEvent.ACTION_UP, bounds.exactCenterX(), bounds.exactCenterY(), 0)) }
    }

    /** Clicks the first clickable element described as [description]. */
    private fun AppRun.clickFirstDescribed(description: String) {
        // Matches an element whose content description list contains this exact string. The first
        // match is clicked once any exists.
        waitFor("\"$description\"") { clickables().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } }
        val node = clickables().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        onActivity { node.config[SemanticsActions.OnClick].action!!() }
    }

    /**
     * True once any received consumer-subscribe message contains the call ID and the quality in
     * quotes. The quotes keep a quality such as high from matching inside a longer word.
     */
    private fun AppRun.subscribed(callID: String, quality: String) =
        backend.state.signalling.received.any { it.startsWith("consumer-subscribe") && callID in it && "\"$quality\"" in it }

    @Test
    fun tileOptionsShowTheParticipantFullScreenAndBack() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            other.publish()
            val meeting = app.meeting()!!
            // Waits for an SFU_VIDEO tile, so the long press finds Other's name on a tile.
            app.waitFor("the other's tile") { meeting.remoteVideosLiveData.value?.mediaContainer?.any { it.type == VideoType.SFU_VIDEO } == true }
            app.longPress("Other")
            app.waitForDestination(R.id.videoOptionsBottomsheet)
            app.clickText(app.text(R.string.txt_fullscreen))
            // Full screen is on and the app has returned to the meeting fragment, with the options
            // sheet closed.
            app.waitFor("the full screen view") { meeting.enableFullscreenMutableLiveData.value == true && app.destination() == R.id.sfuMeetingFragment }
            // The full screen view asks for the participant's video in high quality.
            app.waitFor("the high quality video") { app.subscribed(other.callID, "high") }
            // The selected single video is Other's, the one asked for in high quality.
            assertEquals(other.callID, meeting.selectedSingleVideoMutableLiveData.value!!.id)
            app.longPress("Other")
            app.waitForDestination(R.id.videoOptionsBottomsheet)
            app.clickText(app.text(R.string.txt_exitfullscreen))
            app.waitFor("the tiles again") { meeting.enableFullscreenMutableLiveData.value == false && app.destination() == R.id.sfuMeetingFragment }
        }
    }

    /** Attaches [file] in the open chat through the file sheet's [option] and sends it from the preview. */
    private fun AppRun.sendFile(option: Int, file: Uri) {
        clickFirstDescribed("attach file")
        waitForDestination(R.id.fileUploadFragmentV2)
        clickText(text(option))
        // Answers the picker activity started by the option with an Intent whose data is the file.
        // The option must be tapped first so that there is an activity to answer.
        answerStartedActivity(Intent().setData(file))
        waitForDestination(R.id.contentuploadPreviewFragmentV2)
        // Sends from the preview screen by tapping the text chat sent.
        clickText("chat sent")
    }

    @Test
    fun chatSendsAnImageAndAPdfThatTheOthersReceive() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            app.onActivity { app.meeting()!!.openChats() }
            app.waitForDestination(R.id.chatsV2Fragment)
            app.sendFile(R.string.image, PickedFiles.pick("photo.png", "image/png", png()))
            app.waitFor("the image in the chat") { other.last("active-chat") != null }
            val image = other.last("active-chat")!!
            assertEquals("image", image.getString("chat"))
            // The image's text must contain /uploads/ and end with the file name. The first
            // argument shows that text if the check fails.
            assertTrue(image.getString("text"), "/uploads/" in image.getString("text") && image.getString("text").endsWith("photo.png"))
            app.waitForDestination(R.id.chatsV2Fragment)
            app.sendFile(R.string.pdf, PickedFiles.pick("notes.pdf", "application/pdf", pdf(1)))
            app.waitFor("the PDF in the chat") { other.last("active-chat")?.getString("chat") == "pdf" }
            assertTrue(other.last("active-chat")!!.getString("text").endsWith("notes.pdf"))
            // The host's own active chat keeps both file messages in the order they were sent.
            assertEquals(listOf("image", "pdf"), app.meeting()!!.activeChatMutable.map { it.chat })
            // A file over 10 MB is refused with a toast and not uploaded; the next file still goes.
            val uploads = field(app.backend.state.content, "uploadCount") as java.util.concurrent.atomic.AtomicInteger
            val before = uploads.get()
            app.waitForDestination(R.id.chatsV2Fragment)
            // 11 * 1024 * 1024 = 11,534,336 bytes, above the 10 MB limit.
            app.sendFile(R.string.pdf, PickedFiles.pick("big.pdf", "application/pdf", ByteArray(11 * 1024 * 1024)))
            assertEquals(app.text(R.string.file_size_exceeds), ShadowToast.getTextOfLatestToast())
            app.waitForDestination(R.id.chatsV2Fragment)
            app.sendFile(R.string.image, PickedFiles.pick("photo2.png", "image/png", png()))
            app.waitFor("the second image in the chat") { other.last("active-chat")!!.getString("text").endsWith("photo2.png") }
            // The count rose by exactly one, for photo2.png, which shows that big.pdf was never
            // uploaded.
            assertEquals(before + 1, uploads.get())
            // The refused file added no chat entry, so the list goes straight from pdf to the
            // second image.
            assertEquals(listOf("image", "pdf", "image"), app.meeting()!!.activeChatMutable.map { it.chat })
        }
    }

    @Test
    fun cameraSwitchesBetweenFrontAndBack() = AppRun(signedInAs = "user@example.test").use { app ->
        app.startMeeting()
        // The VideoManager comes from Koin's conference scope, the instance the meeting uses.
        val videoManager = GlobalContext.get().getScope(ConferenceScope.CONF_SCOPE).get<VideoManager>()
        // Reads VideoManager's private camera and then its private videoCapturer. Its front flag
        // must start out true.
        val capturer = field(field(videoManager, "camera"), "videoCapturer")
        assertEquals(true, field(capturer, "front"))
        // The header's camera button, top left.
        app.waitFor("the header") { app.showsText(app.text(R.string.role_moderator)) }
        // Among clickables with exactly this content description and narrower than 300 px, takes
        // the one with the smallest top plus left, the nearest to the top-left corner.
        val button = app.clickables().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
            .filter { it.boundsInRoot.width < 300 }.minBy { it.boundsInRoot.top + it.boundsInRoot.left }
        app.onActivity { button.config[SemanticsActions.OnClick].action!!() }
        app.waitFor("the back camera") { field(capturer, "front") == false }
    }

    @Test
    fun tilesPageToTheSecondPage() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        // Nine guests join and each publishes video. They are closed in the finally block, since
        // they are not opened with use.
        val others = (1..9).map { app.joinOther(meetingId, "Guest $it").apply { publish() } }
        try {
            val meeting = app.meeting()!!
            app.waitFor("nine tiles") { meeting.remoteVideosLiveData.value?.mediaContainer?.count { it.type == VideoType.SFU_VIDEO } == 9 }
            // A snapshot of the tiles, in which tiles[8] is the ninth.
            val tiles = meeting.remoteVideosLiveData.value!!.mediaContainer
            // The first page holds eight tiles; the ninth waits unsubscribed.
            app.waitFor("the first page subscribed") {
                // The last consumer- message that mentions the ninth tile's ID must be an
                // unsubscribe.
                app.backend.state.signalling.received.lastOrNull { tiles[8].id in it && it.startsWith("consumer-") }?.startsWith("consumer-unsubscribe") == true
            }
            // Marks how many messages had arrived, so the checks below see only those sent after
            // the scroll.
            val before = app.backend.state.signalling.received.size
            // Scrolls the pager showing the first tile's name to index 1, the second page.
            app.scrollToIndex(tiles[0].name, 1)
            app.waitFor("the second page subscribed") {
                // The ninth tile is subscribed once its page is shown.
                app.backend.state.signalling.received.drop(before).any { it.startsWith("consumer-subscribe") && tiles[8].id in it }
            }
            app.waitFor("the first page unsubscribed") {
                // The first tile, now off screen, is unsubscribed.
                app.backend.state.signalling.received.drop(before).any { it.startsWith("consumer-unsubscribe") && tiles[0].id in it }
            }
        } finally {
            // Closes all nine guests even when a wait above has failed.
            others.forEach { it.close() }
        }
    }

    @Test
    fun hostChatsWithThePassiveAndTheWaitingRoom() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Watcher", type = "passive").use { watcher ->
            app.joinOther(meetingId, "Guest").use { guest ->
                val meeting = app.meeting()!!
                app.waitFor("the guest") { meeting.activeParticipantLiveData.any { it.callID == guest.callID } }
                // The guest is moved through its model object, inside onActivity.
                app.onActivity { meeting.activeParticipantLiveData.first { it.callID == guest.callID }.moveToWaitingRoom() }
                app.waitFor("the guest waiting") { guest.last("waiting-room")?.getBoolean("waiting") == true }
                app.onActivity { meeting.openChats() }
                app.waitForDestination(R.id.chatsV2Fragment)
                // Picks the passive tab before typing, so the message goes as a passive chat.
                app.clickText(app.text(R.string.passive))
                // Types into the field found by its blank_message hint.
                app.typeText(app.text(R.string.blank_message), "hello gallery")
                app.clickText("chat sent")
                app.waitFor("the passive chat") { watcher.last("passive-chat")?.getString("text") == "hello gallery" }
                app.clickText(app.text(R.string.waiting_room))
                app.typeText(app.text(R.string.blank_message), "please wait")
                app.clickText("chat sent")
                app.waitFor("the waiting-room chat") { guest.last("waiting-room-chat")?.getString("text") == "please wait" }
                // The host's own passive and waiting-room chat lists each hold exactly the one
                // message sent. single() fails on any other count.
                assertEquals("hello gallery", meeting.passiveChatMutable.single().text)
                assertEquals("please wait", meeting.waitingRoomChatMutable.single().text)
            }
        }
    }
}
