/*
 * Draws the group row at an index in a lazy list with a checkbox. Checking it calls
 * GroupCheckChangeListener, and selection is read from the shared view model.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalronex.jetpackui.uicomponents.SingleGroupWithCheckBoxForInvite
import com.jalronex.vconsol.ui.home.contact.entity.Contact

class GroupInviteItem(private val items: List<Contact>) {
    @Composable
    operator fun invoke(it: LazyItemScope, index: Int) {
        val contact = items[index]
        // The initial is the first character of group, capitalized. A null or empty group throws.
        SingleGroupWithCheckBoxForInvite(
            contact,
            contact.group!!.first().toString().capitalize(),
            contact.group.toString(),
            false,
            null,
            GroupCheckChangeListener(contact),
            scheduleSelectInviteesBaseViewModel!!.isSelectedContact(contact)
        )
    }
}
