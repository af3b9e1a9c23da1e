/*
 * Converts a fixed 100 dp to whole pixels with the given density. At density 2.0 this returns 200.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class DensityDpToPxLambda1(private val density: Density) : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return with(density) { 100.dp.roundToPx() }
    }
}
