/*
 * Suspends while the modal bottom sheet opens, so it must run in a coroutine.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.material.ModalBottomSheetState

suspend fun openScheduleAdvancedOptionsBottomSheet(scaffoldState: ModalBottomSheetState) {
    scaffoldState.show()
}
