/*
 * Sorts pairs by the joinTime of the second element's media container. For example, join times 3
 * and 5 put the pair with 3 first.
 */
package com.jalronex.vconsol.ui.meetingv2

import com.jalronex.vconsol.ui.meetingv2.sfu.VideoContainer
import java.util.Comparator

class SfuMeetingViewModelHandlePinningInlinedSortedBy3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Pair<*, VideoContainer>).second.mediaContainer.joinTime,
            (b as Pair<*, VideoContainer>).second.mediaContainer.joinTime
        )
    }

}
