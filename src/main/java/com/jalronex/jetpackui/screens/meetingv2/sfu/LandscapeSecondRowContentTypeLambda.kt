/*
 * Content-type provider for second-row items: it reads the entry at each index, then returns null.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.functions.Function1
import vc.lib.core.lib.MediaContainer

class LandscapeSecondRowContentTypeLambda(
    private val items: List<MediaContainer>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
