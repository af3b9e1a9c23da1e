/*
 * Tab click callback: it launches a coroutine in the given scope that animates the pager to the
 * tab's page, so invoke returns at once without waiting for the scroll to finish.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MeetingTabsScrollAction internal constructor(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
    ) : Function0<Unit> {
        override fun invoke() {
            scope.launch {
                pagerState.animateScrollToPage(index)
            }
        }
    }
