/*
 * Checkbox callback for one contact row: it marks the contact at its index checked or unchecked,
 * then reports the contact to viewModel.handleSelection.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import com.jalronex.vconsol.ui.home.contact.entity.Contact
import kotlin.jvm.internal.Ref

internal class MeetingContactCheckChanged internal constructor(
    private val filteredContacts: Ref.ObjectRef<List<Contact>>,
    private val index: Int,
    private val contact: Contact,
    ) : Function1<Boolean, Unit> {
        override fun invoke(it: Boolean) {
            // The Ref is read when the call runs, so the latest filtered list is used, and the
            // index must be valid in that list.
            filteredContacts.element[index].checked = it
            viewModel.handleSelection(contact)
        }
    }
