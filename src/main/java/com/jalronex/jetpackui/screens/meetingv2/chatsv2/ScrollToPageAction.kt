package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @property scope coroutine scope in which the scroll is launched
 * @property pagerState [PagerState] of the pager to be scrolled to
 * @param index index of the page to be scrolled
 *
 * Scroll and animate to page specified by [index]
 */
internal class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {

    /**
     * launch returns a Job; .let {} discards it so invoke returns Unit.
     */
    override fun invoke() = scope.launch {
        // This runs after invoke has returned.
        pagerState.animateScrollToPage(index)
    }.let {}
}
