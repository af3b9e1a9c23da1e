/*
 * Adapts the hide call of a captured bottom sheet state to the suspend (CoroutineScope) -> Unit
 * type, ignoring the scope it is given.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hides the sheet
@OptIn(ExperimentalMaterialApi::class)
private class HideSheetAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
