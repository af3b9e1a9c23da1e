/*
 * Checkbox callback for one group row: it stores the new checked state in the current filtered
 * group list at the row's index, then hands the contact to viewModel.handleSelection.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import com.jalronex.vconsol.ui.home.contact.entity.Contact
import kotlin.jvm.internal.Ref

internal class MeetingGroupCheckChanged internal constructor(
    private val filteredGroups: Ref.ObjectRef<List<Contact>>,
    private val index: Int,
    private val contact: Contact,
    ) : Function1<Boolean, Unit> {
        override fun invoke(it: Boolean) {
            filteredGroups.element[index].checked = it
            viewModel.handleSelection(contact)
        }
    }
