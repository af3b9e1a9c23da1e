/*
 * Turns an (index, item) span function into the two-argument form a lazy grid takes, with
 * items[index] supplied as the item.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MultipleVideoPreviewPortraitSpan(
    private val span: (LazyGridItemSpanScope, Int, Any) -> GridItemSpan,
    private val items: List<Any>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index past the end of items throws here.
     */
    override fun invoke(
        spanScope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(spanScope, index, items[index])
}
