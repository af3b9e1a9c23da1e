/*
 * Tab click action that animates pagerState to the fixed page index it was built with.
 */
package com.jalronex.jetpackui.screens.schedule

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class ScheduleInviteTabScroll(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // animateScrollToPage suspends while animating, so it runs in its own coroutine in scope.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
