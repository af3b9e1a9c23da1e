/*
 * Opens video options with false only when viewModel reports the context menu as visible for the
 * given container. It throws if viewModel is null.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import vc.lib.core.lib.MediaContainer

internal object VideoContextMenuLambda : (MediaContainer) -> Unit {
    override fun invoke(mediaContainer: MediaContainer) {
        if(viewModel!!.visibilityOfVideoContextMenu(mediaContainer))
            viewModel!!.openVideoOptions(false)
    }
}
