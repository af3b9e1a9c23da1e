/*
 * Key provider for the group list: it maps an index to whatever the supplied key function returns
 * for that index and its contact.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import com.jalronex.vconsol.ui.home.contact.entity.Contact

internal class MeetingGroupItemKey internal constructor(
    private val key: Function2<Int, Contact, Any>,
    private val items: List<Contact>,
    ) : Function1<Int, Any> {
        override fun invoke(index: Int): Any {
            return key.invoke(index, items[index])
        }
    }
