/*
 * Turns a key function of index and contact into an index-only one by fetching the contact from
 * items.
 */
package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.contact.entity.Contact

class ActiveInvitessKey(
    private val key: (Int, Contact) -> Any,
    private val items: List<Contact>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
