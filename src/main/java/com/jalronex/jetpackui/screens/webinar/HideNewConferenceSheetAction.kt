/*
 * Wraps a hide call on a captured bottom sheet state so it can be passed wherever a suspend
 * function taking a CoroutineScope is expected.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hides the new conference sheet
@OptIn(ExperimentalMaterialApi::class)
private class HideNewConferenceSheetAction(
    private val newConferenceSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read, so only the captured sheet state is acted on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        newConferenceSheetState.hide()
    }
}
