/*
 * Renders a one-line, pill-shaped label whose fill is the caller's colour while its text keeps the
 * fixed staticTxtPrimary colour.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * A small rounded label (moderator, presenter, sip, ...) drawn on the given colour.
 */
@Composable
fun ParticipantTag(text: String, color: Color) {
    // The background comes before the padding, so the fill covers the 8dp by 2dp padding;
    // RoundedCornerShape(50) means 50 percent, rounding each end fully.
    vconsolTextview(
        text,
        fontSize = dimensionResource(R.dimen.small_text_size).value.sp,
        maxLines = 1,
        color = AppTheme.colors.staticTxtPrimary,
        modifier = Modifier
            .background(color, RoundedCornerShape(50))
            .padding(horizontal = dimensionResource(R.dimen.dimen_8dp), vertical = 2.dp)
    )
}
