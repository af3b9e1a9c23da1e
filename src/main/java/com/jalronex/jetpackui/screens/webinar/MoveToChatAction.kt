/*
 * A click callback that calls moveToChat on the captured view model each time it is invoked.
 */
package com.jalronex.jetpackui.screens.webinar

import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel

private class MoveToChatAction(
    private val viewModel: WebinarBaseViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.moveToChat()
    }
}
