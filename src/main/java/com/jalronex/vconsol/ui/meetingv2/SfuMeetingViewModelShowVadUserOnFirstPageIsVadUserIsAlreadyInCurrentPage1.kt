/*
 * Boolean predicate that returns its argument unchanged, so false gives false.
 */
package com.jalronex.vconsol.ui.meetingv2

internal object SfuMeetingViewModelShowVadUserOnFirstPageIsVadUserIsAlreadyInCurrentPage1 :
    (Boolean) -> Boolean {
    override operator fun invoke(moved: Boolean): Boolean {
        return moved
    }

}
