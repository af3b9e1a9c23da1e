/*
 * Tests the profile tab's jobs in Robolectric: the menu, logout, account editing, the older edit
 * screen, password change, preferences and the tablet's side pane. profileTab starts the app
 * signed in as USER, optionally adjusting the backend account first, and taps the bottom bar's
 * profile item. Tests act by visible text and then check the backend's user record through user().
 * Validation is checked step by step: each bad input is followed by the message it should show,
 * and then the next field is corrected.
 */
package com.jalronex.vconsol.ui.home.profile

import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The profile tab's jobs, from the app's start after sign-in through the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private fun AppRun.s(id: Int) = context.getString(id)

    /**
     * The backend's record for USER; the !! fails the test if no such account exists.
     */
    private fun AppRun.user() = backend.state.users[USER]!!

    /** Starts the app signed in (the account set up by [prepare]) and opens the profile tab from the bottom bar. */
    private fun profileTab(prepare: (BackendState) -> Unit = {}, test: (AppRun) -> Unit) = AppRun(USER, prepare = prepare).use { app ->
        app.waitForDestination(R.id.conferenceFragment)
        app.onActivity { it.findViewById<View>(R.id.profileFragment)!!.performClick() }
        app.waitForDestination(R.id.profileFragment)
        test(app)
    }

    private fun openPassword(test: (AppRun) -> Unit) = profileTab { app ->
        app.clickText(app.s(R.string.password))
        app.waitForDestination(R.id.resetPasswordFragment)
        test(app)
    }

    private fun AppRun.waitForText(text: String) = waitFor("the text \"$text\"") { showsText(text) }

    private fun AppRun.toast(id: Int) = waitFor("the toast ${s(id)}") { ShadowToast.showedToast(s(id)) }

    @Test
    fun profileTabShowsTheAccountAndItsMenu() {
        profileTab { app ->
            app.waitForText("Test User")
            listOf(R.string.account, R.string.password, R.string.privacy_policy, R.string.terms, R.string.logout)
                .forEach { assertTrue(app.s(it), app.showsText(app.s(it))) }
            assertTrue(app.showsText(USER))
            // The default account has no watermark or poster and shows no Preferences item.
            // preferencesShowWatermarkAndPoster sets both and then finds the item.
            assertFalse(app.showsText(app.s(R.string.preferences)))
        }
    }

    @Test
    fun logoutEndsTheSessionAndOpensSignIn() {
        profileTab { app ->
            app.clickText(app.s(R.string.logout))
            app.waitForDestination(R.id.loginFragment)
            // Logout must clear both the logged-in flag and every stored cookie.
            assertFalse(Constants.isLogged)
            assertTrue(PersistentCookieStore(app.context).cookies.isEmpty())
        }
    }

    @Test
    fun accountInfoEditsFirstAndLastName() {
        // The phone is set in the backend before start, so account info has a number to show.
        profileTab(prepare = { it.users[USER]!!.phone = "+919876543210" }) { app ->
            app.clickText(app.s(R.string.account))
            app.waitForDestination(R.id.accountInfoFragment)
            app.waitForText("+919876543210")
            app.clickText(app.s(R.string.edit_btn_text))
            // The digit in "T3ss" should bring the first-name error rather than a save.
            app.typeText(app.s(R.string.hint_firstname), "T3ss")
            app.clickText(app.s(R.string.done_button_text))
            app.waitForText(app.s(R.string.valid_firstname))
            app.typeText(app.s(R.string.hint_firstname), "Tess")
            app.typeText(app.s(R.string.hint_lastname), "Morgan")
            app.clickText(app.s(R.string.done_button_text))
            app.toast(R.string.profile_updated)
            app.waitForText("Tess Morgan")
            // The backend record holds the saved names, not only the screen.
            assertEquals("Tess Morgan", app.user().firstName + " " + app.user().lastName)
            app.clickText(app.s(R.string.edit_btn_text))
            // An accented letter, an apostrophe and a hyphen must all be accepted and stored
            // unchanged.
            app.typeText(app.s(R.string.hint_firstname), "Zoë")
            app.typeText(app.s(R.string.hint_lastname), "O'Neil-Morgan")
            app.clickText(app.s(R.string.done_button_text))
            app.waitForText("Zoë O'Neil-Morgan")
            assertEquals("Zoë O'Neil-Morgan", app.user().firstName + " " + app.user().lastName)
        }
    }

    @Test
    fun oldEditProfileScreenSavesTheNames() {
        profileTab { app ->
            app.context.getSharedPreferences(app.s(R.string.app_preference), Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_EMAIL", USER).commit()
            // The screen is reached by its navigation action directly, not through a visible menu
            // item.
            app.onActivity { app.navController().navigate(R.id.action_profileFragment_to_editProfileFragment) }
            app.waitForDestination(R.id.editProfileFragment)
            app.onActivity {
                // This screen uses classic views, so it is driven by view ids instead of text.
                it.findViewById<android.widget.EditText>(R.id.firstname_text)!!.setText("Tess")
                it.findViewById<View>(R.id.txt_save)!!.performClick()
            }
            app.toast(R.string.profile_updated)
            app.waitForDestination(R.id.profileFragment)
            assertEquals("Tess", app.user().firstName)
        }
    }

    @Test
    fun changePasswordChecksTheFieldsThenTheServer() {
        openPassword { app ->
            app.clickText(app.s(R.string.update_text))
            app.waitForText(app.s(R.string.empty_error))
            app.typeText(app.s(R.string.current_password), "secret")
            app.typeText(app.s(R.string.new_password), "weakpass")
            app.clickText(app.s(R.string.update_text))
            // "weakpass" is refused as weak, while "Newpass1!" is accepted later.
            app.waitForText(app.s(R.string.password_weak))
            app.typeText(app.s(R.string.new_password), "Newpass1!")
            app.typeText(app.s(R.string.confirm_password), "Newpass2!")
            app.clickText(app.s(R.string.update_text))
            app.waitForText(app.s(R.string.confirm_password_match))
            app.typeText(app.s(R.string.confirm_password), "Newpass1!")
            app.clickText(app.s(R.string.update_text))
            app.toast(R.string.password_reset_messge)
            app.waitForDestination(R.id.profileFragment)
            // The backend now holds the new password, and the app is back on the profile.
            assertEquals("Newpass1!", app.user().password)
        }
    }

    @Test
    fun changePasswordWithAWrongCurrentOneFails() {
        openPassword { app ->
            app.typeText(app.s(R.string.current_password), "wrong")
            app.typeText(app.s(R.string.new_password), "Newpass1!")
            app.typeText(app.s(R.string.confirm_password), "Newpass1!")
            app.clickText(app.s(R.string.update_text))
            app.toast(R.string.reset_password_fail_message)
            // "secret" is the account's current password, and it stays unchanged after the server
            // refuses "wrong".
            assertEquals("secret", app.user().password)
            // A failed change keeps the password screen open.
            assertEquals(R.id.resetPasswordFragment, app.destination())
        }
    }

    @Test
    fun preferencesShowWatermarkAndPoster() {
        profileTab(prepare = {
            it.users[USER]!!.watermark = "http://localhost:8089/uploads/watermark.png"
            it.users[USER]!!.poster = "http://localhost:8089/uploads/poster.png"
        }) { app ->
            app.clickText(app.s(R.string.preferences))
            app.waitForDestination(R.id.preferencesFragment)
            app.waitForText(app.s(R.string.preference_watermark_heading))
            app.waitForText(app.s(R.string.preference_holdingscreen_heading))
        }
    }

    @Test
    @Config(qualifiers = AppRun.TABLET)
    fun onATabletTheMenuOpensItsPagesBesideIt() {
        profileTab(prepare = { it.users[USER]!!.phone = "+919876543210" }) { app ->
            app.waitFor("account info beside the menu") { app.pane() == R.id.accountInfoFragment && app.showsText("+919876543210") }
            app.clickText(app.s(R.string.password))
            app.waitFor("the password page beside the menu") { app.pane() == R.id.resetPasswordFragment }
            app.waitForText(app.s(R.string.current_password))
            // Menu taps change only the pane, so the top-level destination stays the profile.
            assertEquals(R.id.profileFragment, app.destination())
        }
    }

    /**
     * The pane's own nav controller, found by its container id; the id is null when the pane shows
     * no destination.
     */
    private fun AppRun.pane() = onActivity { Navigation.findNavController(it, R.id.profileFragmentContainerView).currentDestination?.id }

    companion object {
        /**
         * The account every test signs in as.
         */
        const val USER = "user@example.test"
    }
}
