/*
 * Signs in and walks the tabs and options with synthetic touch and back-key events, and checks
 * each page before it is touched. touch waits for a clickable control with the given text, calls
 * checkPage, sends down and up events at the control's centre to the root of its window, and waits
 * for the expected destination. Both touch and checkPage rely on controls, which collects
 * clickable views and clickable Compose semantics nodes from every shown window.
 */
package com.jalronex.vconsol

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jalronex.testing.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app on a 360 by 740 dp phone, walked by touch from its first screen: each touch lands at the centre of the
 * control that shows the text, in the window that shows it, and must open its page. On every page each control that
 * shows is more than 0 px and on the screen. Pictures of the pages go to target/screenshots/phone-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
class PhoneWalkTest {
    /**
     * Rises once per checkPage, so once per touch; pressBack adds none. The walk makes nine
     * touches, so it writes phone-0 (welcome) through phone-8 (the conference options sheet).
     */
    private var page = 0

    @Test
    fun signInTheTabsAndTheOptionsAreReachedByTouch() {
        AppRun(prepare = { it.contacts.add("1", "Alice Smith", "alice@example.test", null, null) }).use { app ->
            fun s(id: Int) = app.context.getString(id)
            app.touch(s(R.string.welcome_screen_option_1), R.id.loginFragment)
            app.typeText(s(R.string.email), "user@example.test")
            app.typeText(s(R.string.password), "secret")
            app.touch(s(R.string.login), R.id.conferenceFragment)
            app.touch(s(R.string.nav_contacts), R.id.contactFragment)
            // Add is touched only after the contact shows, so the contacts page is checked and
            // pictured with its list.
            app.waitFor("the contacts") { app.showsText("Alice Smith") }
            app.touch(s(R.string.option_add_contact), R.id.contactOptionsBottomSheet)
            app.pressBack(R.id.contactFragment)
            app.touch(s(R.string.nav_history), R.id.historyFragment)
            app.touch(s(R.string.nav_profile), R.id.profileFragment)
            app.touch(s(R.string.nav_conferences), R.id.conferenceFragment)
            app.touch(s(R.string.nav_more), R.id.conferenceOptionsBottomSheet)
            app.touch(s(R.string.conference_option_1), R.id.joinDirectFragment)
        }
    }

    /** The controls that show [text] (or are described by it) and take a tap: their window's root and bounds in it. */
    private fun AppRun.controls(text: String? = null): List<Pair<View, Rect>> = windows().filter { it.isShown }.flatMap { root ->
        val found = mutableListOf<Pair<View, Rect>>()
        // Keeps descending after a match, so a clickable group and a clickable child inside it are
        // both listed.
        fun collect(view: View) {
            // isShown is false under any hidden ancestor, so a hidden subtree adds nothing.
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                // Pending changes are laid out first, so boundsInWindow matches what is drawn now.
                view.measureAndLayoutForTest()
                // Merged nodes carry their descendants' texts, so a clickable row matches on a
                // label inside it. Text needs an exact entry, and ContentDescription needs an
                // entry equal to text.
                view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { node ->
                    SemanticsActions.OnClick in node.config && (text == null ||
                        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true)
                }.forEach { node -> node.boundsInWindow.let { found.add(root to Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())) } }
            } else if (view.hasOnClickListeners() && (text == null || view.contentDescription?.toString() == text ||
                    (view as? TextView)?.text?.toString() == text || (view is ViewGroup && hasText(view, text)))) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                found.add(root to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height))
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        found
    }

    /**
     * Only shown descendants count, at any depth, so a hidden label inside a clickable group does
     * not make the group match.
     */
    private fun hasText(group: ViewGroup, text: String): Boolean = (0 until group.childCount).any {
        val child = group.getChildAt(it)
        child.isShown && ((child as? TextView)?.text?.toString() == text || (child is ViewGroup && hasText(child, text)))
    }

    /** Checks and pictures the page, touches the control that shows [text] as a finger would, and waits for [destination]. */
    private fun AppRun.touch(text: String, destination: Int) {
        // The page is checked only once the control shows, so a page that is still loading is not
        // pictured.
        waitFor("a control \"$text\"") { controls(text).isNotEmpty() }
        checkPage()
        // Takes the last match: the deepest in traversal order within the last shown window
        // listed, the same window pressBack treats as the top one.
        val (root, bounds) = controls(text).last()
        onActivity {
            val down = SystemClock.uptimeMillis()
            // Both events share one down time, with the up 50 ms later. They land at the exact
            // centre of the bounds in window coordinates, the space in which that window's root
            // reads them.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0))
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, bounds.exactCenterX(), bounds.exactCenterY(), 0))
        }
        waitForDestination(destination, 10_000)
    }

    /** The back key, as the device sends it to the window on top. */
    private fun AppRun.pressBack(destination: Int) {
        val top = windows().last { it.isShown }
        onActivity {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        waitForDestination(destination, 10_000)
    }

    private fun AppRun.checkPage() {
        val screen = onActivity { Rect(0, 0, it.window.decorView.width, it.window.decorView.height) }
        val shown = controls()
        println("Page ${page}: " + shown.joinToString { it.second.toShortString() })
        for ((root, bounds) in shown) {
            // Adding the root's screen position turns window coordinates into screen coordinates.
            // For example, bounds 0,0–100,50 in a window at 0,400 become 0,400–100,450.
            val at = IntArray(2).also { loc -> onActivity { root.getLocationOnScreen(loc) } }
            bounds.offset(at[0], at[1])
            // Fails on a control of zero size or one that reaches past the screen. Rect.contains
            // includes the edges, so a control flush with the border passes.
            assertTrue("page $page: a control of ${bounds.width()}x${bounds.height()} px at $bounds, off $screen",
                !bounds.isEmpty && screen.contains(bounds))
        }
        val roots = windows().filter { it.isShown }
        onActivity {
            val shot = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(shot)
            // Each shown window is drawn at its screen offset, in list order, so later windows
            // cover earlier ones in the picture.
            for (root in roots) {
                val at = IntArray(2).also { root.getLocationOnScreen(it) }
                canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
            }
            File("target/screenshots").mkdirs()
            // page++ yields the value before the increment, so the file number matches the number
            // printed for this page.
            File("target/screenshots/phone-${page++}.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
