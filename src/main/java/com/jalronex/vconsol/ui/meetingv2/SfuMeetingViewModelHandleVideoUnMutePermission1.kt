/*
 * Coroutine body that finds the navigation controller of the visible fragment's view and opens the
 * same unmute permission dialog as the audio variant, with the given arguments.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.os.Bundle
import androidx.navigation.Navigation
import com.jalronex.vconsol.R
import com.jalronex.vconsol.utils.Utilities
import kotlinx.coroutines.CoroutineScope

internal class SfuMeetingViewModelHandleVideoUnMutePermission1(private val args: Bundle) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireView throws if the visible fragment has no view attached.
        Navigation.findNavController(
            Utilities.getCurrentVisibleFragment().requireView()
        ).navigate(R.id.unmutePermissionDialogFragmentV2, args)
    }

}
