/*
 * Draws the contact row at an index in a lazy list with a checkbox. Checking it calls
 * ContactCheckChangeListener, and the shared view model says whether it is already selected.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalronex.jetpackui.uicomponents.SingleContactWithCheckBoxForInvite
import com.jalronex.vconsol.ui.home.contact.entity.Contact

class ContactInviteItem(private val items: List<Contact>) {
    @Composable
    operator fun invoke(it: LazyItemScope, index: Int) {
        val contact = items[index]
        // The initial is the first character of name, capitalized, so "alice" gives "A". A null or
        // empty name throws.
        SingleContactWithCheckBoxForInvite(
            scheduleViewModel.secured,
            contact,
            contact.name!!.first().toString().capitalize(),
            contact.name.toString(),
            false,
            null,
            ContactCheckChangeListener(contact),
            scheduleSelectInviteesBaseViewModel!!.isSelectedContact(contact)
        )
    }
}
