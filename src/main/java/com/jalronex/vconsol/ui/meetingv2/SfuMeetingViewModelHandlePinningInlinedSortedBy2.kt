/*
 * Sorts pairs by the localPinTime of the second element's media container, earliest first.
 * compareValues puts null values before any non-null value.
 */
package com.jalronex.vconsol.ui.meetingv2

import com.jalronex.vconsol.ui.meetingv2.sfu.VideoContainer
import java.util.Comparator

class SfuMeetingViewModelHandlePinningInlinedSortedBy2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Both arguments must be Pairs, or the cast throws ClassCastException.
        return compareValues(
            (a as Pair<*, VideoContainer>).second.mediaContainer.localPinTime,
            (b as Pair<*, VideoContainer>).second.mediaContainer.localPinTime
        )
    }

}
