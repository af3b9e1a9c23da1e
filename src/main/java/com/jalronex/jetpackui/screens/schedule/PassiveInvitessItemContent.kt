/*
 * Renders the row at a given index of its contact list, showing a single-contact view when the
 * contact has no group and a group view otherwise.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalronex.jetpackui.screens.contacts.SingleGroupView
import com.jalronex.jetpackui.uicomponents.SingleContactView
import com.jalronex.vconsol.ui.home.contact.entity.Contact

class PassiveInvitessItemContent(
    private val items: List<Contact>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing items directly means an out-of-range index throws during composition.
        val contact = items[index]
        // Contacts without a group are shown as single contacts
        if (contact.group == null) {
            // The secured flag comes from scheduleViewModel and is passed on with the contact.
            SingleContactView(
                scheduleViewModel.secured,
                contact
            ) {
            }
        } else {
            SingleGroupView(
                contact
            ) {
            }
        }
    }
}
