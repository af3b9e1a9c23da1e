package com.jalronex.jetpackui.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * valueOf needs the exact spelling, including Exapnded.
 */
enum class WindowSize{
    Compact,
    Medium,
    Exapnded,
}

/**
 * Remember an instance of [WindowSize] based on the activity's current window size.
 */
@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    val windowSize = rememberWindowSize()
    // Window bounds are in pixels and the size classes are in dp, so convert using the current
    // density first. For example, 1080 px at density 2.625 is about 411 dp, which is Compact.
    return with(LocalDensity.current) { windowSize.toDpSize() }
        .getWindowSizeClass()
}

/**
 * The window size. Typically a result of [WindowMetricsCalculator.computeCurrentWindowMetrics].
 */
@Composable
fun Activity.rememberWindowSize(): Size {
    val configuration = LocalConfiguration.current
    // Keyed on configuration so rotation, resizing or multi-window changes recompute the bounds
    // instead of reusing stale metrics.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this) // Provide the size of Activity
    }
    return windowMetrics.bounds.toComposeRect().size
}

/**
 * Calculates the window width size class given the window size width.
 */
@Composable
fun DpSize.getWindowSizeClass(): WindowSize{

    // A negative width throws IllegalArgumentException rather than falling into Compact.
    require (width >= 0.dp) { "Dp values cannot be negative" }

    return when{
        // Below 600 dp is Compact, 600 dp up to just under 840 dp is Medium, and 840 dp or more is
        // Expanded.
        width < 600.dp -> WindowSize.Compact
        width < 840.dp -> WindowSize.Medium
        else -> WindowSize.Exapnded
    }
}

/**
 * Calculates the screen type given the app state and whether the detail is shown.
 */
@Composable
fun getScreenType(state: Boolean, isDetailOpened: Boolean) :ScreenType{

    // When state is true, isDetailOpened is ignored and both panes are shown.
    return if(state){
        ScreenType.ListWithDetail
    }else{
        if(isDetailOpened){
            ScreenType.Detail
        }else{
            ScreenType.List
        }
    }
}
