/*
 * Collects zero-based pager page indexes and passes each to viewModel plus one, so index 0 becomes
 * page 1.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlinx.coroutines.flow.FlowCollector

internal object PageChangeCollector : FlowCollector<Int> {
    override suspend fun emit(it: Int) {
        // Calls setCurrentPage before subscribeCurrentPageVideos. Both calls are skipped when
        // viewModel is null.
        viewModel?.setCurrentPage(it + 1)
        viewModel?.subscribeCurrentPageVideos(it + 1)
    }
}
