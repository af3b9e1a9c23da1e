/*
 * Holds four composable lambdas for conference headings and loading states, stored as internal
 * mutable fields that any code in the module can invoke or reassign. The first wraps progressBar
 * with no receiver. The other three take an AnimatedVisibilityScope receiver, so they can only run
 * as content inside an animated visibility block.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

object `ComposableSingletons$ConferneceComposeKt` {

    internal var `lambda-1`: @Composable () -> Unit = {
        progressBar()
    }

    /**
     * dimensionResource returns a Dp, and .value takes its raw number as sp, so a 20dp dimen gives
     * 20sp text that still follows the user's font scaling.
     */
    internal var `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        vconsolTextview(
            text = stringResource(id = R.string.title_active_conferences),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Left,
            modifier = Modifier.fillMaxWidth().background(color = AppTheme.colors.bgPrimary))
    }

    /**
     * Styled the same as lambda-2; only the string resource differs.
     */
    internal var `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {
        vconsolTextview(
            text = stringResource(id = R.string.title_upcoming_conferences),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Left,
            modifier = Modifier.fillMaxWidth().background(color = AppTheme.colors.bgPrimary))
    }

    /**
     * No progress value is passed, so the Material indicator runs indeterminate and fills the full
     * width in the brand color.
     */
    internal var `lambda-4`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.bgBrandPrimary,
        )
    }
}
