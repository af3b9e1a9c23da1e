/*
 * Drives the contacts tab end to end in Robolectric: each test starts the app signed in through
 * AppRun, with a backend seeded by seed or by a given prepare block, and contactsTab taps the
 * bottom bar's contacts item before handing over. Tests act by visible text and then check both
 * the screen and the backend's stored contacts, which rows flattens into comparable strings.
 * Popups and Compose checkboxes need their own helpers: menu pauses the Choreographer and steps
 * frames by hand, and tick invokes a checkbox's click action directly. phoneContacts fakes the
 * phone's address book for the import tests, and pane reads the tablet's side screen.
 */
package com.jalronex.vconsol.ui.home.contact

import android.Manifest
import android.app.Application
import android.provider.ContactsContract.CommonDataKinds.Email
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactFragment
import com.jalronex.vconsol.ui.home.contact.contactInfo.ContactInfoFragment
import com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** Contacts and groups, from the app's start after sign-in through the bottom bar's contacts tab. */
@RunWith(RobolectricTestRunner::class)
class ContactJobsTest {

    /**
     * Three contacts for owner "1", so the list starts with 3 rows. The two Bob Jones rows share
     * an e-mail, and only the second is in group "Team". That makes "Team" the one group, lets Bob
     * show among its members, and keeps Alice out of it.
     */
    private fun seed(state: BackendState) {
        state.contacts.add("1", "Alice Smith", "alice@example.test", null, "+919876543210")
        state.contacts.add("1", "Bob Jones", "bob@example.test", null, null)
        state.contacts.add("1", "Bob Jones", "bob@example.test", "Team", null)
    }

    private fun AppRun.rows() = backend.state.contacts.of("1").map { "${it.name}|${it.contact}|${it.group}|${it.phone}" }

    /** Starts the app signed in with [prepare]'s contacts and opens the contacts tab from the bottom bar. */
    private fun contactsTab(prepare: (BackendState) -> Unit = ::seed, test: (AppRun) -> Unit) = AppRun(USER, prepare = prepare).use { app ->
        app.waitForDestination(R.id.conferenceFragment)
        // The !! fails the test at once if the bottom bar has no contacts item.
        app.onActivity { it.findViewById<View>(R.id.contactFragment)!!.performClick() }
        app.waitForDestination(R.id.contactFragment)
        test(app)
    }

    /**
     * The sheet opens from the button labelled with R.string.option_add_contact. The option is
     * then clicked inside the sheet, so adding a contact clicks that same label twice, once on
     * each screen.
     */
    private fun AppRun.openOption(option: Int) {
        // The sheet needs the loaded lists (the group names go with it).
        waitForText("Alice Smith")
        clickText(context.getString(R.string.option_add_contact))
        waitForDestination(R.id.contactOptionsBottomSheet)
        clickText(context.getString(option))
    }

    /**
     * Opens the contacts tab and then Alice's details; Alice is always in seed's rows.
     */
    private fun openAlice(test: (AppRun) -> Unit) = contactsTab { app ->
        app.clickText("Alice Smith")
        app.waitForDestination(R.id.contactInfoFragment)
        test(app)
    }

    /** Picks [item] of the details' ⋮ menu, a popup: while it shows, frames come only as the test lets time pass. */
    private fun AppRun.menu(item: Int) {
        // The label is resolved before pausing, and the same text is used both to find the item
        // and to tell when it is gone.
        val label = context.getString(item)
        ShadowChoreographer.setPaused(true)
        clickText(context.getString(R.string.more_options_icon_desc))
        // Each poll draws one frame and then checks for the label, because paused frames do not
        // come by themselves.
        waitFor("the menu") { frame(); showsText(label) }
        clickText(label)
        // The menu counts as closed only when no Compose node has a Text entry equal to the label.
        waitFor("the menu to close") { frame(); composeNodes().none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        ShadowChoreographer.setPaused(false)
        // The frame asked for while paused.
        frame()
    }

    /** Ticks the [index]th checkbox on the screen. */
    private fun AppRun.tick(index: Int) {
        // Set inside the wait's block, so after the wait it holds the node that was found.
        var box: SemanticsNode? = null
        waitFor("checkbox $index") {
            // Checkboxes are the nodes that carry a ToggleableState, counted in composeNodes'
            // order. getOrNull yields null while fewer than index+1 are on screen, so the wait
            // keeps polling.
            box = composeNodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.getOrNull(index)
            box != null
        }
        // Calls the node's OnClick semantics action on the activity's thread instead of sending a
        // touch.
        onActivity { box!!.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    private fun AppRun.waitForText(text: String) = waitFor("the text \"$text\"") { showsText(text) }

    /**
     * ShadowToast.showedToast matches any toast shown so far with that text, not just the latest
     * one.
     */
    private fun AppRun.toast(id: Int) = waitFor("the toast ${context.getString(id)}") {
        ShadowToast.showedToast(context.getString(id))
    }

    @Test
    fun contactsTabListsSearchesAndShowsGroups() {
        // Seed's contacts: both names show before the search.
        contactsTab { app ->
            app.waitForText("Bob Jones")
            // The query is upper case, and the list should keep "Alice Smith", so the search is
            // expected to ignore case.
            app.typeText("Search", "ALI")
            // Both halves are checked together, because the list can still show Bob for a while
            // after the text is typed.
            app.waitFor("the search to leave Alice") { app.showsText("Alice Smith") && !app.showsText("Bob Jones") }
            app.clickText("Groups")
            app.waitForText("Team")
        }
    }

    @Test
    fun contactDetailsShowNameEmailAndPhone() {
        openAlice { app ->
            app.waitForText("+919876543210")
            app.waitForText("alice@example.test")
        }
    }

    @Test
    fun addContactFromTheOptionsSheet() {
        // Happy path: the new contact gets a success toast, goes back to the list and is stored
        // last in the backend.
        contactsTab { app ->
            app.openOption(R.string.option_add_contact)
            app.waitForDestination(R.id.addContactFragment)
            app.typeText("Name", "Carol White")
            app.typeText("Email", "carol@example.test")
            // Typed with a space and no country code; the stored phone is expected to be
            // "+919876543210".
            app.typeText("Phone number", "98765 43210")
            app.clickText("Done")
            app.toast(R.string.contact_creation_success_toast)
            app.waitForDestination(R.id.contactFragment)
            app.waitForText("Carol White")
            // The new contact has no group, so its group prints as "null".
            assertEquals("Carol White|carol@example.test|null|+919876543210", app.rows().last())
        }
    }

    @Test
    fun addContactRefusesEmptyNameBadOrKnownEmailAndBadPhone() {
        // Each invalid input shows its own message and blocks saving.
        contactsTab { app ->
            app.openOption(R.string.option_add_contact)
            app.waitForDestination(R.id.addContactFragment)
            // Done with every field empty: the name error is expected first.
            app.clickText("Done")
            app.waitForText(app.context.getString(R.string.validation_required_name))
            app.typeText("Name", "Carol White")
            app.typeText("Email", "carol@")
            app.clickText("Done")
            app.waitForText(app.context.getString(R.string.validation_valid_email_address))
            // Alice's e-mail in another case, with no Done click. The "already exists" message
            // should appear while typing, and the check is expected to ignore case.
            app.typeText("Email", "ALICE@example.test")
            app.waitForText(app.context.getString(R.string.validation_email_already_exist))
            app.typeText("Email", "carol@example.test")
            // A two-digit phone number, which the form should refuse.
            app.typeText("Phone number", "12")
            app.clickText("Done")
            app.waitForText(app.context.getString(R.string.validation_invalid_phonenumber))
            // Still seed's 3 rows, so none of the refused attempts reached the backend.
            assertEquals(3, app.rows().size)
        }
    }

    @Test
    fun editContactReplacesItAndShowsTheNewDetails() {
        // contact_info_option1 is the edit item of the details menu.
        openAlice { app ->
            app.menu(R.string.contact_info_option1)
            app.waitForDestination(R.id.editContactFragment)
            app.typeText("Name", "Alicia Smith")
            app.clickText("Done")
            // After saving, the app returns to the details screen, which shows the new name.
            app.toast(R.string.contact_edit_success_toast)
            app.waitForDestination(R.id.contactInfoFragment)
            app.waitForText("Alicia Smith")
            // The Bob rows stay first and "Alicia Smith" is last, so the edit is stored as a row
            // written after the others rather than in Alice's old place.
            assertEquals(listOf("Bob Jones", "Bob Jones", "Alicia Smith"), app.backend.state.contacts.of("1").map { it.name })
        }
    }

    @Test
    fun deleteContactAsksFirstAndNoKeepsIt() {
        // contact_info_option2 is the delete item; the confirmation dialog is checked by its
        // sub-heading.
        openAlice { app ->
            app.menu(R.string.contact_info_option2)
            app.waitForText(app.context.getString(R.string.contact_alert_sub_heading))
            app.clickText("No")
            // The dialog is gone once its heading no longer shows.
            app.waitFor("the dialog to close") { !app.showsText(app.context.getString(R.string.contact_alert_heading)) }
            // "No" left all 3 rows in place; the same menu item is then chosen again and
            // confirmed.
            assertEquals(3, app.rows().size)
            app.menu(R.string.contact_info_option2)
            app.clickText("Yes")
            app.toast(R.string.delete_contact_toast)
            app.waitForDestination(R.id.contactFragment)
            app.waitFor("the list without Alice") { app.showsText("Bob Jones") && !app.showsText("Alice Smith") }
            // One fewer than seed's 3.
            assertEquals(2, app.rows().size)
        }
    }

    @Test
    fun createGroupFromSelectedContacts() {
        // Group creation: choose contacts, name the group, then find it under Groups.
        contactsTab { app ->
            app.openOption(R.string.option_create_group)
            app.waitForDestination(R.id.selectContactsFragment)
            // The first checkbox, which is Alice's row: the final check expects her in the new
            // group.
            app.tick(0)
            app.clickText(app.context.getString(R.string.action_next))
            app.waitForDestination(R.id.createGroupFragment)
            // "team" clashes with the seeded "Team", so the name check is expected to ignore case
            // and refuse it with a toast.
            app.typeText(app.context.getString(R.string.group_name_placeholder), "team")
            app.clickText(app.context.getString(R.string.action_create))
            app.toast(R.string.validation_groupname_already_exist)
            app.typeText(app.context.getString(R.string.group_name_placeholder), "Friends")
            app.clickText(app.context.getString(R.string.action_create))
            app.toast(R.string.group_creation_success_toast)
            app.waitForDestination(R.id.contactFragment)
            app.clickText("Groups")
            app.waitForText("Friends")
            // The last stored row is Alice with group "Friends" and her phone kept.
            assertEquals("Alice Smith|alice@example.test|Friends|+919876543210", app.rows().last())
        }
    }

    @Test
    fun groupShowsItsMembers() {
        // Team's member list comes from seed's third row, so Bob shows and Alice does not.
        contactsTab { app ->
            app.clickText("Groups")
            app.clickText("Team")
            app.waitForDestination(R.id.groupInfoFragment)
            app.waitForText("Bob Jones")
            assertFalse(app.showsText("Alice Smith"))
        }
    }

    @Test
    fun importPhoneContactsNotYetOnTheServer() {
        contactsTab { app ->
            phoneContacts(app, arrayOf("Alice", "alice@example.test"), arrayOf("Dan Brown", "dan@example.test"))
            // Granted before the sheet option is chosen, so the import screen can read the faked
            // provider.
            shadowOf(app.context as Application).grantPermissions(Manifest.permission.READ_CONTACTS)
            app.openOption(R.string.heading_import_contacts)
            app.waitForDestination(R.id.importContactsFragment)
            // Dan is listed with "(Home)" after his name, matching the TYPE_HOME rows from
            // phoneContacts. Alice is left out because her e-mail is already stored.
            app.waitForText("Dan Brown (Home)")
            assertFalse(app.showsText("Alice"))
            app.tick(0)
            app.clickText(app.context.getString(R.string.action_done))
            app.toast(R.string.success_toast)
            app.waitForDestination(R.id.contactFragment)
            // The imported contact keeps the listed name, has the phone's e-mail, and has no group
            // or phone.
            assertEquals("Dan Brown (Home)|dan@example.test|null|null", app.rows().last())
        }
    }

    @Test
    fun importWithTheContactsPermissionDeniedShowsItsToast() {
        contactsTab { app ->
            app.openOption(R.string.heading_import_contacts)
            // Polls until the activity shadow records a permission request, which comes from
            // choosing the import option.
            app.waitFor("the permission request") { app.onActivity { shadowOf(it).lastRequestedPermission } != null }
            app.onActivity {
                val asked = shadowOf(it).lastRequestedPermission
                // Answers the recorded request with -1, which is PackageManager.PERMISSION_DENIED.
                it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
            }
            app.toast(R.string.contact_permission_deny_toast)
            // After the toast, the app stays on the options sheet.
            assertEquals(R.id.contactOptionsBottomSheet, app.destination())
        }
    }

    /** The screen in the tablet's pane beside the lists. */
    private fun AppRun.pane() = onActivity {
        // The side pane is a nested NavHostFragment, and its primaryNavigationFragment is the
        // screen it currently shows. The !! fails the test when the layout has no tablet
        // container.
        it.findViewById<FragmentContainerView>(R.id.tablet_fragment_container)!!.getFragment<NavHostFragment>().childFragmentManager.primaryNavigationFragment
    }

    @Test
    @Config(qualifiers = AppRun.TABLET)
    fun onATabletTheChosenContactOpensBesideTheList() {
        contactsTab { app ->
            app.waitFor("the first contact beside the list") { (app.pane() as? ContactInfoFragment)?.contact?.name == "Alice Smith" }
            app.clickText("Bob Jones")
            app.waitFor("Bob's details beside the list") { (app.pane() as? ContactInfoFragment)?.contact?.name == "Bob Jones" }
            // Choosing a contact changes only the pane; the top-level destination stays the list.
            assertEquals(R.id.contactFragment, app.destination())
        }
    }

    @Test
    @Config(qualifiers = AppRun.TABLET)
    fun onATabletWithoutContactsThePaneOffersToAddOne() {
        // An empty prepare leaves the account with no contacts.
        contactsTab(prepare = {}) { app ->
            app.waitFor("the initial pane") { app.pane() is ContactInitialFragment }
            app.clickText(app.context.getString(R.string.option_add_contact))
            app.waitFor("the add screen in the pane") { app.pane() is AddContactFragment }
            // Adding happens in the pane as well, while the outer destination is unchanged.
            assertEquals(R.id.contactFragment, app.destination())
        }
    }

    /** The phone's address book as the contacts provider answers it: display name and e-mail rows. */
    private fun phoneContacts(app: AppRun, vararg rows: Array<String>) {
        // Columns are Email projections, so queries on Email.CONTENT_URI return this cursor.
        val cursor = RoboCursor()
        cursor.setColumnNames(listOf(Email._ID, Email.DISPLAY_NAME, Email.PHOTO_ID, Email.DATA, Email.TYPE, Email.CONTACT_ID))
        cursor.setResults(rows.mapIndexed { i, (name, email) -> arrayOf<Any?>(i, name, null, email, Email.TYPE_HOME, i) }.toTypedArray())
        shadowOf(app.context.contentResolver).setCursor(Email.CONTENT_URI, cursor)
    }

    companion object {
        /**
         * The account every test signs in as.
         */
        const val USER = "user@example.test"
    }
}
