/*
 * Wraps vconsolTextview, taking only fontSize and, by default, fontWeight from the given style;
 * the style's other attributes are not applied.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * A full-width section heading on the page background, sized by the given style.
 */
@Composable
fun TextView(
    text: String,
    style: TextStyle,
    color: Color = AppTheme.colors.txtPrimary,
    fontWeight: FontWeight? = style.fontWeight,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes after fillMaxWidth and the page background, so any padding it
    // adds lies inside the coloured area.
    vconsolTextview(
        text,
        fontSize = style.fontSize,
        align = TextAlign.Left,
        modifier = Modifier.fillMaxWidth().background(color = AppTheme.colors.bgPrimary).then(modifier),
        color = color,
        fontWeight = fontWeight
    )
}
