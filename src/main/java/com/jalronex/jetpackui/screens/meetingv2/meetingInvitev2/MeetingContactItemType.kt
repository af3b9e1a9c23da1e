/*
 * Content-type provider for the contact list: it gives null for every index, though reading items
 * still throws on an out-of-range index.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import com.jalronex.vconsol.ui.home.contact.entity.Contact

internal class MeetingContactItemType internal constructor(
    private val items: List<Contact>,
    ) : Function1<Int, Any?> {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
