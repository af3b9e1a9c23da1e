/*
 * Composable content for one row of the contact list. It looks up the contact at the given index
 * and, when the contact has a name, draws a SingleContactWithCheckBox with the secured flag, the
 * name, its initial and a MeetingContactCheckChanged bound to the same index and contact. Rows
 * whose name is null emit nothing. The row reads from items but the callback writes to
 * filteredContacts, so both lists must agree by index.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalronex.jetpackui.uicomponents.SingleContactWithCheckBox
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class MeetingContactItemContent internal constructor(
    private val items: List<Contact>,
    private val secured: State<Boolean?>,
    private val filteredContacts: Ref.ObjectRef<List<Contact>>,
    ) {
        @Composable
        operator fun invoke(
            itemScope: LazyItemScope,
            index: Int
        ) {
            val contact: Contact = items[index]
            if (contact.name != null) {
                // The !! throws if the secured state still holds null, so it must be set before
                // any named row is drawn.
                val isSecured = secured.value!!
                val name = contact.name.toString()
                // First letter of the name, title-cased, used as the avatar initial
                val initial = contact.name?.first().toString().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                SingleContactWithCheckBox(
                    isSecured,
                    contact,
                    initial,
                    name,
                    false,
                    null,
                    MeetingContactCheckChanged(
                        filteredContacts,
                        index,
                        contact
                    )
                )
            }
        }
    }
