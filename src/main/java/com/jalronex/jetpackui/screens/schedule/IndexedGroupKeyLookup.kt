/*
 * Turns a key function of index and group into a lookup by index alone over the list.
 */
package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.contact.entity.Contact

class IndexedGroupKeyLookup(
    private val key: (index: Int, group: Contact) -> Any,
    private val items: List<Contact>
) : (Int) -> Any {
    override fun invoke(it: Int): Any {
        return key(it, items[it])
    }
}
