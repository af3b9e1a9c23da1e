/*
 * Boolean predicate that returns its argument unchanged, so true gives true.
 */
package com.jalronex.vconsol.ui.meetingv2

internal object SfuMeetingViewModelShowVadUserOnFirstPageIsAllPinned1 : (Boolean) -> Boolean {
    override operator fun invoke(containsProperty: Boolean): Boolean {
        return containsProperty
    }

}
