/*
 * Composable content for one row of the group list. It fetches the contact at the index and, when
 * its group is set, draws a SingleGroupWithCheckBox with the group text, its title-cased initial
 * and a MeetingGroupCheckChanged bound to the same index and contact. Rows without a group draw
 * nothing. The row reads from items while the callback writes to filteredGroups, so both lists
 * must line up by index.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalronex.jetpackui.uicomponents.SingleGroupWithCheckBox
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class MeetingGroupItemContent internal constructor(
    private val items: List<Contact>,
    private val filteredGroups: Ref.ObjectRef<List<Contact>>,
    ) {
        @Composable
        operator fun invoke(
            itemScope: LazyItemScope,
            index: Int
        ) {
            val contact: Contact = items[index]
            if (contact.group != null) {
                val group = contact.group.toString()
                // First letter of the group, title-cased, used as the avatar initial
                val initial = contact.group?.first().toString().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                SingleGroupWithCheckBox(
                    contact,
                    initial,
                    group,
                    false,
                    null,
                    MeetingGroupCheckChanged(
                        filteredGroups,
                        index,
                        contact
                    ),
                    false
                )
            }
        }
    }
