/*
 * Turns a key function of index and item into an index-only lookup by passing the index along with
 * the Recording at that index.
 */
package com.jalronex.jetpackui.screens.recordings

import com.jalronex.vconsol.ui.home.recordings.entity.Recording

class ItemKeyLambda(
    val key: (index: Int, item: Any?) -> Any,
    private val items: List<Recording>
) : (Int) -> Any {
    override fun invoke(integer: Int): Any {
        return key(integer, items[integer])
    }
}
