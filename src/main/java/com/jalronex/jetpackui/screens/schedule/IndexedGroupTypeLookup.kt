/*
 * Content-type lookup for group rows. It reads the item, so an out-of-range index throws, then
 * returns null.
 */
package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.contact.entity.Contact

class IndexedGroupTypeLookup(private val items: List<Contact>) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        items[it]
        // Items share no content type
        return null
    }
}
