/*
 * Draws a circular avatar-style box in two variants: one centres either a cropped image or bold
 * fallback text, the other centres a small icon that a color filter can tint. In both, the circle
 * comes from the default modifier, which pads, sizes, clips to a circle and fills the background.
 * A caller who passes its own modifier takes over all of that styling.
 */
package com.jalronex.jetpackui.uicomponents

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * padding and imageViewSize only take effect through the default modifier, because a supplied
 * modifier replaces it whole. textFontSize is a Dp whose raw number is reused as sp, so 18.dp
 * gives 18.sp text. The text also serves as the image's content description.
 */
@Composable
fun RoundedImageView(
    @SuppressLint("ComposeModifierMissing") imageViewSize: Dp = dimensionResource(id = R.dimen.single_contact_image_size),
    textFontSize: Dp = dimensionResource(id = R.dimen.single_contact_image_text_size),
    text: String = "",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    padding: Dp = 0.dp,
    modifier: Modifier = Modifier.padding(padding)
        .size(imageViewSize)
        .clip(CircleShape)
        .background(AppTheme.colors.bgTertiary)
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The flag alone picks the branch, not whether imageUrl is null, so imageUrl must be
        // non-null whenever imageAvailable is true, since it is force-unwrapped.
        if (imageAvailable) {
            // Image
            Image(
                painter = imageUrl!!,
                contentDescription = text,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        } else {
            // Text
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.txtPrimary,
                fontSize = textFontSize.value.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * The icon is drawn at 30 dp whatever imageViewSize is, so a circle smaller than that crops it.
 * colorFilter, when given, tints it.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun RoundedImageView(
    imageViewSize: Dp = dimensionResource(id = R.dimen.single_contact_image_size),
    painter: Painter,
    padding: Dp = dimensionResource(id = R.dimen.component_default_margin),
    modifier: Modifier = Modifier.padding(padding).size(imageViewSize).clip(CircleShape).background(colorResource(id = R.color.bg_secondary)),
    colorFilter: ColorFilter? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Image(painter = painter, contentDescription = "", modifier = Modifier.size(30.dp).align(Alignment.Center), colorFilter = colorFilter)
    }
}
