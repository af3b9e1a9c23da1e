/*
 * Tab-click action that animates the pager to its fixed page index.
 */
package com.jalronex.jetpackui.screens.schedule

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduleSelectTabScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends, so it runs in a coroutine launched on the given scope.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
