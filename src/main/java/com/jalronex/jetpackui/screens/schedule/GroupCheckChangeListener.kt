/*
 * Passes a group's checkbox change to the shared invitee view model and ignores the new checked
 * value.
 */
package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.contact.entity.Contact

class GroupCheckChangeListener(private val contact: Contact) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        scheduleSelectInviteesBaseViewModel!!.handleOnGroupClicked(contact)
    }
}
