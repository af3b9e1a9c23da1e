package com.jalronex.jetpackui.uicomponents

/**
 * Does nothing when invoked, for places that need a () -> Unit with no effect.
 */
private object VconsolCardViewAction : () -> Unit { // No-op action
    override fun invoke() {
        // No-op
    }
}
