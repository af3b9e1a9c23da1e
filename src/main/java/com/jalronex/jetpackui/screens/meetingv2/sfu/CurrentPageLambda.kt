/*
 * Returns the pager's current page index on each call, reading it from the given pager state at
 * that moment.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import com.google.accompanist.pager.PagerState

internal class CurrentPageLambda(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
