/*
 * A click callback that starts closing the new conference sheet and then calls
 * clearExitAndNewMeetingJoin on the view model.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class JoinNewConferenceAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: WebinarBaseViewModel,
    private val newConferenceSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so the view model call below runs right away rather than after
        // the sheet has finished hiding.
        coroutineScope.launch { newConferenceSheetState.hide() }
        viewModel.clearExitAndNewMeetingJoin()
    }
}
