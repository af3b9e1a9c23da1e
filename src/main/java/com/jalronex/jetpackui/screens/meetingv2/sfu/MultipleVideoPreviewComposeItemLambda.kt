package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.functions.Function1

// Shared no-op callback taking a video index
internal object MultipleVideoPreviewComposeItemLambda : Function1<Int, Unit> {
    /**
     * Discards the video index, so invoking it never has any effect.
     */
    override fun invoke(videoIndex: Int) {}
}
