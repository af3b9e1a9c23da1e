package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.functions.Function1
import vc.lib.core.lib.MediaContainer

// Key provider for the items of the first row
class LandscapeFirstRowKeyLambda(
    private val key: (index: Int, item: MediaContainer) -> Any,
    private val items: List<MediaContainer>
) : Function1<Int, Any> {
    /**
     * Compose requires keys unique within the row and throws on a duplicate.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
