/*
 * Checks the contact helpers in KotlinUtlis on a fixed list: contacts without a group come back as
 * contacts, grouped ones as groups, and a group name expands to its members.
 */
package com.jalronex.vconsol.utils

import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KotlinUtlisTest {
    private val contacts = Contacts(
        listOf(
            Contact(name = "zoe", contact = "zoe@x.test"),
            Contact(name = "Bob", contact = "bob@x.test", group = "team"),
            Contact(name = "Amy", contact = "amy@x.test"),
            Contact(name = "Cid", contact = "cid@x.test", group = "team"),
            Contact(name = "Ann", contact = "ann@x.test", group = "Board")
        )
    )

    @Test
    fun contactsAndGroupsAreSplitAndSortedIgnoringCase() {
        assertEquals(listOf("Amy", "zoe"), KotlinUtlis.getSortedContacts(contacts).map { it.name })
        // Two team members give one "team" entry, so groups come back one per group name.
        assertEquals(listOf("Board", "team"), KotlinUtlis.getSortedGroups(contacts).map { it.group })
    }

    @Test
    fun aGroupExpandsToItsMembers() {
        assertEquals(listOf("Bob", "Cid"), KotlinUtlis.getGroupContacts(contacts, "team").map { it.name })
        // A null contact list gives an empty list rather than an error.
        assertEquals(emptyList<Contact>(), KotlinUtlis.getGroupContacts(null, "team"))
    }
}
