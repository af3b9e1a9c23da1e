/*
 * Starts the app without a session and with one, and checks where the start leads. The first test
 * draws the activity's decor view into a bitmap, writes it as a PNG and collects the screen's
 * texts: it walks classic views and, on reaching a Compose root, walks that root's semantics tree
 * instead. The second test checks that the home destination shows the bottom navigation.
 */
package com.jalronex.vconsol

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalronex.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /** The start the README names: prints the first screen's texts and saves it as target/screenshots/start.png. */
    @Test
    fun withoutSessionTheSplashOpensWelcome() {
        AppRun().use { app ->
            assertEquals(R.id.welcomeScreenFragment, app.destination())
            val texts = app.onActivity { activity ->
                val root = activity.window.decorView
                // createBitmap throws when either size is 0, so the decor view must already be
                // laid out when onActivity runs.
                val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(android.graphics.Canvas(shot))
                File("target/screenshots").mkdirs()
                File("target/screenshots/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                textsOf(root)
            }
            println("Screen texts:\n" + texts.joinToString("\n") { "  $it" })
            assertTrue(texts.toString(), texts.isNotEmpty())
        }
    }

    @Test
    fun storedSessionThatTheServerAcceptsOpensHome() {
        AppRun(signedInAs = "user@example.test").use { app ->
            assertEquals(R.id.conferenceFragment, app.destination())
            // If bottom_navigation is missing, the result is null, and the comparison with
            // View.VISIBLE fails.
            assertEquals(View.VISIBLE, app.onActivity { it.findViewById<View>(R.id.bottom_navigation)?.visibility })
        }
    }

    private fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // This case comes before the ViewGroup case because a Compose root is a ViewGroup whose
        // texts are held in semantics, not in child TextViews.
        view is ViewRootForTest -> textsOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node adds its own texts first, then its children's, depth first; a node with no Text
     * property adds only its children's texts.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }
}
