package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.internal.Lambda

// Click handler that does nothing.
internal object NoOpClick : Lambda<Unit>(0), Function0<Unit> {
    /**
     * One shared instance, for places where a click handler is required but nothing should happen.
     */
    override fun invoke() {
    }
}
