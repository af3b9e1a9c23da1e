/*
 * Runs the meeting's content-sharing flows end to end on Robolectric, with the app as the sharer
 * and a second participant joined through the backend stub. Each test drives the UI through
 * AppRun, then checks the signalling events the other side received through its last(...). The
 * helpers below chain together: openMoreOptions opens the sheet, openShareOptions opens the share
 * dialog from it, clickBeside presses a tile found by its label, and answerStartedActivity answers
 * the system screen the app opened. Signalling is asynchronous, so every step that depends on a
 * message waits for it with waitFor before going on. png and pdf build small files in memory for
 * the picker to return.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.testing.PickedFiles
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.ByteArrayOutputStream

/** The host shares content from the meeting screen; another participant on the stub sees it. */
@RunWith(RobolectricTestRunner::class)
class ContentShareTest {
    @Test
    fun screenShareStartsAndStops() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            app.shareScreen()
            // The stop row is pressed only after the other side has seen "content-start", so the
            // stop acts on a share that is already live.
            app.waitFor("the others to hear of the share") { other.last("content-start") != null }
            app.openMoreOptions()
            app.clickText(app.context.getString(R.string.stop_sharing_txt))
            // Stopping has to reach the other participant as "content-close", not just end the
            // share locally.
            app.waitFor("the share to close") { other.last("content-close") != null }
        }
    }

    @Test
    fun revokedPermissionStopsTheScreenShare() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Host", role = "moderator").use { host ->
            app.shareScreen()
            // The revoke is addressed by the app's own callID, read from its connection data, so
            // the app treats it as aimed at itself.
            host.emit("revoke-content-permission", """{"to":"${app.meeting()!!.connectionDataMutableLiveData.value!!.callID}"}""")
            app.waitFor("the share to close") { host.last("content-close") != null }
            // The local flag must also drop to false; the close event on the host's side alone
            // does not prove the app's state was reset.
            assertEquals(false, app.meeting()!!.contentShareStarted.value)
        }
    }

    @Test
    fun hostGrantsARequestToShare() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            other.emit("request-content-permission", """{"permission":true}""")
            app.waitFor("the request badge") { app.meeting()!!.contentShareRequestNotificationMutableLiveData.value == true }
            // The request list is opened on the UI thread through the meeting directly, not
            // through the badge.
            app.onActivity { app.meeting()!!.openContentShareRequestList() }
            app.clickText(app.context.getString(R.string.accept))
            app.waitFor("the answer") { other.last("content-permission-response") != null }
            // The asker gets the host's acceptance as permitted=true.
            assertEquals(true, other.last("content-permission-response")!!.getBoolean("permitted"))
        }
    }

    @Test
    fun participantAsksAndIsAllowedToShare() = AppRun(signedInAs = "user@example.test") { state ->
        state.meetings["weekly"] = BackendState.Meeting("weekly", "Weekly", "")
    }.use { app ->
        app.joinOther("weekly", "Host", role = "moderator").use { host ->
            app.joinSeeded("weekly", "participant")
            // The host turns on the rule that content needs permission; the app is a plain
            // participant here, so it must ask before sharing.
            host.emit("needs-content-permission", """{"permission":true}""")
            app.waitFor("the permission rule") { app.meeting()!!.connectionDataMutableLiveData.value!!.needsContentPermission }
            app.openMoreOptions()
            // With the rule in force, pressing start share sends a request, checked next, before
            // any share dialog appears.
            app.clickText(app.context.getString(R.string.start_share_txt))
            app.waitFor("the request") { host.last("request-content-permission") != null }
            assertEquals(true, host.last("request-content-permission")!!.getBoolean("permission"))
            // The request's "from" identifies the app, and the same value goes back as "to" in the
            // host's answer.
            val me = host.last("request-content-permission")!!.getString("from")
            host.emit("content-permission-response", """{"to":"$me","permitted":true}""")
            // Once permitted, the app opens the share dialog.
            app.waitForDestination(R.id.cowatchShareBaseFragmentV2)
        }
    }

    @Test
    fun hostStopsSomeonesShare() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            other.emit("co-watch", """{"event":"init","type":"audio","audio":{"url":"http://localhost:8089/a.mp3"}}""")
            // The co-watch viewer opens over the meeting; popBackStack with inclusive false
            // removes what is above sfuMeetingFragment and keeps the meeting itself.
            app.waitFor("the co-watch share") { app.meeting()!!.cowatchStatus.value == true }
            app.navController().popBackStack(R.id.sfuMeetingFragment, false)
            app.openMoreOptions()
            app.clickText(app.context.getString(R.string.stop_sharing_txt))
            // Stopping another participant's share asks for confirmation first.
            app.clickText(app.context.getString(R.string.ok))
            app.waitFor("the revoke") { other.last("revoke-content-permission") != null }
            // The revoke must name the sharer's own callID.
            assertEquals(other.callID, other.last("revoke-content-permission")!!.getString("to"))
        }
    }

    @Test
    fun imageShareSendsTheUploadedImageAndStops() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            app.pickFrom(R.string.image_txt, R.string.btn_txt_upload, PickedFiles.pick("slide.png", "image/png", png()))
            app.clickText(app.context.getString(R.string.share_btn_txt_share))
            app.waitFor("the image share") { other.last("co-watch") != null }
            val share = other.last("co-watch")!!
            assertEquals("image", share.getString("type"))
            // The shared URL points into the backend's uploads, so the image was uploaded before
            // the share was announced.
            assertTrue("/uploads/" in share.getJSONObject("image").getString("url"))
            app.clickText(app.context.getString(R.string.share_btn_txt_stop_share))
            // Stopping sends a final co-watch event whose "event" is "close".
            app.waitFor("the share to close") { other.last("co-watch")?.getString("event") == "close" }
        }
    }

    @Test
    fun revokedPermissionClosesTheImageShare() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Host", role = "moderator").use { host ->
            app.pickFrom(R.string.image_txt, R.string.btn_txt_upload, PickedFiles.pick("slide.png", "image/png", png()))
            app.clickText(app.context.getString(R.string.share_btn_txt_share))
            app.waitFor("the image share") { host.last("co-watch") != null }
            host.emit("revoke-content-permission", """{"to":"${app.meeting()!!.connectionDataMutableLiveData.value!!.callID}"}""")
            app.waitFor("the share to close") { host.last("co-watch")?.getString("event") == "close" }
            // Besides the close event, the image share dialog must leave the screen.
            app.waitFor("the share dialog to close") { app.destination() != R.id.cowatchImageShareFragmentV2 }
        }
    }

    @Test
    fun revokedPermissionClosesThePdfShareBeforeItIsShared() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Host", role = "moderator").use { host ->
            app.pickFrom(R.string.pdf_txt, R.string.btn_txt_pdf_upload, PickedFiles.pick("notes.pdf", "application/pdf", pdf(1)))
            // The dialog is open but share has not been pressed yet.
            app.waitForDestination(R.id.cowatchPdfShareFragmentV2)
            host.emit("revoke-content-permission", """{"to":"${app.meeting()!!.connectionDataMutableLiveData.value!!.callID}"}""")
            app.waitFor("the share dialog to close") { app.destination() != R.id.cowatchPdfShareFragmentV2 }
            // No co-watch event was ever sent, because the revoke came before sharing.
            assertEquals(null, host.last("co-watch"))
        }
    }

    @Test
    fun pdfShareSendsThePagesTurned() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            app.pickFrom(R.string.pdf_txt, R.string.btn_txt_pdf_upload, PickedFiles.pick("notes.pdf", "application/pdf", pdf(3)))
            app.clickText(app.context.getString(R.string.share_btn_txt_share))
            app.waitFor("the PDF share") { other.last("co-watch")?.getString("event") == "init" }
            // The page slider is the first node with a SetProgress action; setting it to 3f on the
            // UI thread turns to the last of the three pages.
            app.onActivity { app.composeNodes().first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!(3f) }
            app.waitFor("the page change") { other.last("co-watch")?.getString("event") == "change" }
            // The "change" event carries the new page as a number: 3.0, compared with no
            // tolerance.
            assertEquals(3.0, other.last("co-watch")!!.getJSONObject("pdf").getDouble("page"), 0.0)
        }
    }
}

/** Opens the meeting's more-options sheet, as its footer button does. */
internal fun AppRun.openMoreOptions() {
    // Runs on the activity's thread, as the footer button would.
    onActivity { meeting()!!.openMeetingOptions() }
    // Waiting for the sheet's destination keeps the next clickText from running against the
    // meeting screen.
    waitForDestination(R.id.meetingMoreOptionsV2Fragment)
}

/** Shares the screen from the share dialog, the system's consent answered as the user allows it, until its offer is sent. */
internal fun AppRun.shareScreen() {
    openShareOptions()
    clickBeside(context.getString(R.string.screen_txt))
    // The consent screen is answered with RESULT_OK and an empty Intent.
    answerStartedActivity(Intent())
    // Done once the backend stub has received a signalling message starting with "content-offer".
    waitFor("the shared screen's offer") { backend.state.signalling.received.any { it.startsWith("content-offer") } }
}

/** Opens the share dialog from the more-options sheet's share row. */
internal fun AppRun.openShareOptions() {
    openMoreOptions()
    clickText(context.getString(R.string.start_share_txt))
    waitForDestination(R.id.cowatchShareBaseFragmentV2)
}

/** Clicks the clickable element just before the text [text], such as an icon above its label. */
internal fun AppRun.clickBeside(text: String) {
    // Set inside the waitFor lambda on each poll, so it holds the node from the poll that
    // succeeded.
    var target: SemanticsNode? = null
    waitFor("a clickable beside \"$text\"") {
        // Matches a node whose Text list has an entry exactly equal to text.
        val label = composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Empty when the label is not found yet or has no parent, so the poll fails and is
        // retried.
        val siblings = label?.parent?.children.orEmpty()
        // Keeps only the siblings before the label and takes the nearest clickable one. For
        // children [icon, label] the label's index is 1, take(1) gives [icon]; a missing label
        // gives -1, coerced to 0, so take(0) is empty.
        target = siblings.take(siblings.indexOfFirst { it.id == label?.id }.coerceAtLeast(0))
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target != null
    }
    // The click runs on the UI thread through the node's OnClick action.
    onActivity { target!!.config[SemanticsActions.OnClick].action!!.invoke() }
}

/** Answers the screen the app started for a result last (a system picker or consent screen) with [data]. */
internal fun AppRun.answerStartedActivity(data: Intent) {
    var started: ShadowActivity.IntentForResult? = null
    waitFor("a screen started for a result") {
        // generateSequence keeps reading nextStartedActivityForResult until it returns null, so
        // each poll drains the queue; the last intent that is not a permission request is the one
        // answered.
        onActivity { activity ->
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .lastOrNull { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        }?.let { started = it }
        started != null
    }
    // The result goes back to the activity as RESULT_OK with data, keyed by the started intent.
    onActivity { shadowOf(it).receiveResult(started!!.intent, Activity.RESULT_OK, data) }
}

/** Opens the share dialog's [option], presses its [upload] button and picks [file] in the system picker. */
private fun AppRun.pickFrom(option: Int, upload: Int, file: Uri) {
    // The read permission is granted on the application's shadow before the flow starts, so it is
    // already held when the file comes back.
    shadowOf(context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    openShareOptions()
    clickBeside(context.getString(option))
    clickText(context.getString(upload))
    // The picked file's Uri travels as the result Intent's data.
    answerStartedActivity(Intent().setData(file))
}

/**
 * A 40×30 ARGB_8888 bitmap compressed as PNG at quality 100, returned as the stream's bytes.
 */
internal fun png(): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** A PDF of [pages] empty A6 pages. */
internal fun pdf(pages: Int): ByteArray = buildString {
    // Object 1 is the catalog and points at object 2, the page tree.
    append("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
    append("2 0 obj << /Type /Pages /Count $pages /Kids [")
    // The page objects are numbered from 3. For pages = 3 the Kids list is " 3 0 R 4 0 R 5 0 R";
    // for 0 it is empty.
    for (i in 0 until pages) append(" ${i + 3} 0 R")
    append("] >> endobj\n")
    // Each page names object 2 as its parent and has a 298×420 point MediaBox.
    for (i in 0 until pages) append("${i + 3} 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] >> endobj\n")
    // ISO_8859_1 writes each character as one byte.
    append("trailer << /Root 1 0 R >>\n%%EOF\n")
}.toByteArray(Charsets.ISO_8859_1)
