/*
 * Maps an item index to a content type; the result is always null, whatever the index.
 */
package com.jalronex.jetpackui.screens.recordings

class ItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(integer: Int): Any? {
        items[integer]
        return null
    }
}
