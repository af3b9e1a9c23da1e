/*
 * Coroutine body that finds the navigation controller of the currently visible fragment's view and
 * opens the unmute permission dialog with the given arguments.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.os.Bundle
import androidx.navigation.Navigation
import com.jalronex.vconsol.R
import com.jalronex.vconsol.utils.Utilities
import kotlinx.coroutines.CoroutineScope

internal class SfuMeetingViewModelHandleAudioUnMutePermission1(private val args: Bundle) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireView throws if the visible fragment has no view, so this must run while that
        // fragment is shown.
        Navigation.findNavController(
            Utilities.getCurrentVisibleFragment().requireView()
        ).navigate(R.id.unmutePermissionDialogFragmentV2, args)
    }

}
