/*
 * Singleton no-op callback; invoking it with any video index does nothing.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.functions.Function1

internal object MultipleVideoPreviewComposePortraitItemLambda : Function1<Int, Unit> {
    override fun invoke(videoIndex: Int) {}
}
