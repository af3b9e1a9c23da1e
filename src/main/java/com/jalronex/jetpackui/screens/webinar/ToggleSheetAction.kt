/*
 * A click callback that switches a bottom sheet between shown and hidden by launching a coroutine
 * on the captured scope.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class ToggleSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            // isVisible is read inside the coroutine, so the branch follows the sheet's state when
            // the coroutine runs, not at the moment of the click.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
