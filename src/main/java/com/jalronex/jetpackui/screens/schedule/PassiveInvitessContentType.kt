/*
 * Returns null as the content type for every index, once the contact at that index is looked up.
 */
package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.contact.entity.Contact

class PassiveInvitessContentType(private val items: List<Contact>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
