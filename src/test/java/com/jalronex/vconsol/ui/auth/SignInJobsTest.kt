/*
 * Drives the whole app under Robolectric through its sign-in jobs. Each test starts an AppRun, may
 * first edit its stub backend state in a setup lambda, and closes the run through use, even when
 * an assertion fails. The helpers resolve string resources and chain the welcome-to-login step
 * with the form filling, so openLogin must come before signIn. Tests check the navigation
 * destination, the static Constants.isLogged flag, toasts and dialogs, and what the stub backend
 * recorded, such as sent mail, issued codes and sessions. Timed behaviour is pushed forward by
 * idling the main looper.
 */
package com.jalronex.vconsol.ui.auth

import android.net.ConnectivityManager
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.welcome.WelcomeScreenFragment
import com.jalronex.vconsol.ui.inappupdate.InAppUpdate
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.time.Duration

/** Sign-in jobs from the app's start: welcome, password, second factor, reset, SSO, session, connectivity, update. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * Looks up UI text by resource id, so the tests find whatever the app's string resources hold
     * rather than hard-coded copies.
     */
    private fun AppRun.s(id: Int) = context.getString(id)

    /**
     * Leaves the welcome screen through its first option and blocks until navigation reaches the
     * login screen, whose fields signIn types into.
     */
    private fun AppRun.openLogin() {
        clickText(s(R.string.welcome_screen_option_1))
        waitForDestination(R.id.loginFragment)
    }

    /**
     * Finds the fields by their label text and submits, but does not wait, so each caller waits
     * for the outcome it expects.
     */
    private fun AppRun.signIn(email: String, password: String) {
        typeText(s(R.string.email), email)
        typeText(s(R.string.password), password)
        clickText(s(R.string.login))
    }

    @Test
    fun welcomeSignInWithPasswordOpensHome() {
        AppRun().use { app ->
            app.openLogin()
            app.signIn("user@example.test", "secret")
            app.waitForDestination(R.id.conferenceFragment)
            // The flag is static for the whole process, so it is checked only after the home
            // screen has been reached.
            assertTrue(Constants.isLogged)
        }
    }

    @Test
    fun loginRejectsInvalidEmailAndWrongPassword() {
        AppRun().use { app ->
            app.openLogin()
            // A malformed address is refused on the form itself; the wrong password then comes
            // back as a failure toast while navigation stays on login.
            app.signIn("not-an-email", "secret")
            app.waitFor("the text") { app.showsText(app.s(R.string.invalid_email_address)) }
            app.signIn("user@example.test", "wrong")
            app.waitFor("the failure toast") { ShadowToast.showedToast(app.s(R.string.login_failed_toast)) }
            assertEquals(R.id.loginFragment, app.destination())
        }
    }

    @Test
    fun secondFactorCodeFromTheMailCompletesSignIn() {
        // The setup lambda runs on the stub backend before the app starts and turns on the second
        // factor for this user, so a correct password leads to the code screen instead of home.
        AppRun { it.users["user@example.test"]!!.multiFactorAuth = true }.use { app ->
            app.openLogin()
            app.signIn("user@example.test", "secret")
            app.waitForDestination(R.id.MFAFragment)
            // Takes the code the stub backend last recorded for this address and types it in, as
            // the user would from the mail.
            app.typeText(app.s(R.string.enter_otp), app.backend.state.lastCode("user@example.test"))
            app.clickText(app.s(R.string.submit))
            app.waitForDestination(R.id.conferenceFragment)
        }
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        AppRun().use { app ->
            app.openLogin()
            app.clickText(app.s(R.string.forgot_password_button))
            app.waitForDestination(R.id.forgotPasswordFragment)
            app.typeText(app.s(R.string.email_placeholder), "user@example.test")
            app.clickText(app.s(R.string.forgot_password_send_btn_text))
            app.waitFor("the text") { app.showsText(app.s(R.string.reset_password_link_send)) }
            // The stub's outbox keeps sent mail in order, so last() is the reset mail that the
            // send button just triggered.
            assertEquals("user@example.test", app.backend.state.outbox.last().to)
            app.clickText(app.s(R.string.ok))
            // Waits for the text to be gone rather than checking once, so the dialog's dismissal
            // has time to run.
            app.waitFor("the dialog to close") { !app.showsText(app.s(R.string.reset_password_link_send)) }
        }
    }

    @Test
    fun ssoSignInGoesThroughTheProviderAndBack() {
        // Adds an OpenID Connect method whose native URL goes through the stub identity provider
        // to the SSO callback; the test then waits until the welcome screen lists two methods,
        // this one included.
        AppRun { state ->
            state.authentication.add(mapOf("ssoType" to "OPENID_CONNECT", "configurationID" to "oidc", "webURL" to "",
                "nativeURL" to state.identityProviderUrl("https://${state.ssoHost}/api/v1/sso/callback/oidc", null),
                "logoutURL" to "", "nonce" to "", "signInText" to "Sign in with Example ID"))
        }.use { app ->
            app.waitFor("the sign-in methods") { (app.fragment() as WelcomeScreenFragment).ssoLoginTypeList?.size == 2 }
            app.clickText(app.s(R.string.welcome_screen_option_1))
            app.waitForDestination(R.id.ssoLoginFragment)
            app.clickText("Sign in with Example ID")
            // Follows the link the app opened for the provider, so the flow comes back into the
            // app and reaches home.
            app.openLink(app.browse())
            app.waitForDestination(R.id.conferenceFragment)
        }
    }

    @Test
    fun sessionIsCheckedWhileSignedInAndItsEndSendsToLogin() {
        // Starts already signed in; the first five-second idle lets the periodic session check run
        // while the session is still valid.
        AppRun(signedInAs = "user@example.test").use { app ->
            val mainLooper = shadowOf(Looper.getMainLooper())
            mainLooper.idleFor(Duration.ofSeconds(5))
            app.waitFor("a session check") { Constants.isLogged }
            assertEquals(R.id.conferenceFragment, app.destination())
            // Reads the session cookie the app stored for the API base URL, so the stub ends
            // exactly the session the app holds; first() throws if no such cookie was saved.
            val cookies = PersistentCookieStore(app.context).get(URI(app.s(R.string.app_api_base_url)))
            app.backend.state.endSession(cookies.first { it.name == BackendState.SESSION_COOKIE }.value)
            // The second idle gives the next check the chance to see the ended session and send
            // the user to login with the expiry toast.
            mainLooper.idleFor(Duration.ofSeconds(5))
            app.waitForDestination(R.id.loginFragment)
            assertTrue(ShadowToast.showedToast(app.s(R.string.session_expired)))
            assertFalse(Constants.isLogged)
        }
    }

    @Test
    fun lostConnectivityShowsTheNoInternetDialogUntilItReturns() {
        AppRun().use { app ->
            val connectivity = shadowOf(app.context.getSystemService(ConnectivityManager::class.java))
            val network = ShadowNetwork.newInstance(1)
            // Calls every registered network callback, as the system would on loss; the dialog
            // must appear, then close once onAvailable is delivered the same way.
            connectivity.networkCallbacks.forEach { it.onLost(network) }
            app.waitFor("the no-internet dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            connectivity.networkCallbacks.forEach { it.onAvailable(network) }
            app.waitFor("the dialog to close") { ShadowDialog.getLatestDialog()?.isShowing == false }
        }
    }

    @Test
    fun brandingMinimumVersionAboveThisBuildStartsTheImmediateUpdate() {
        AppRun().use { app ->
            val store = FakeAppUpdateManager(app.context)
            // The fake store offers an update with the same version number that the branding below
            // sets as its minimum.
            store.setUpdateAvailable(24297771)
            // The activity's update manager and update helper are replaced with ones built on the
            // fake store before branding is fetched again, so the immediate flow shows up on the
            // fake.
            app.onActivity {
                it.appUpdateManager = store
                it.inAppUpdate = InAppUpdate(store, it)
            }
            @Suppress("UNCHECKED_CAST")
            (app.backend.state.branding["default"] as MutableMap<String, Any>)["ANDROID_APP_MIN_VERSION"] = "24297771"
            // Fetches branding again by hand so the new minimum version is read after the fake
            // store is in place.
            app.onActivity { it.viewModel!!.callBrandingApi() }
            app.waitFor("the immediate update flow") { store.isImmediateFlowVisible }
        }
    }
}
