/*
 * Shows a centered empty-state column: an optional tinted image, a heading message and, only when
 * needButton is true, a secondary line plus an underlined text that runs btnOnClick when tapped.
 * The caller's modifier comes first in the chain, then full size and the default margin padding
 * are added to it.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Every parameter has a default, so a call with no arguments draws only the padded heading text
 * with no image and no button.
 */
@Composable
fun NoDataFoundCompose(painter: Painter? = null, messege: String = "",
                       subMessage:String = "",needButton:Boolean =false,
                       btnText:String = "", btnOnClick:()-> Unit = {},
                       modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .fillMaxSize()
        .padding(dimensionResource(id = R.dimen.component_default_margin)), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null painter skips the image entirely; when one is given it is sized from a dimension
        // resource and tinted with the theme's bgQuinary colour.
        if (painter!=null) {
            Image(
                painter,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.no_data_image_size)),
                colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(AppTheme.colors.bgQuinary)
            )
        }
        // The heading is always drawn. Its size converts a Dp resource to sp through its raw
        // value, so a 20dp resource becomes 20.sp.
        vconsolTextview(
            text = messege,
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dimen_32dp), vertical = dimensionResource(id = R.dimen.dimen_16dp))
        )
        // subMessage and btnText are read only inside this branch, so when needButton is false
        // they are ignored.
        if (needButton){
            vconsolTextview(text = subMessage,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                color = AppTheme.colors.txtSecondary,
                modifier = Modifier.padding(horizontal= dimensionResource(id = R.dimen.dimen_16dp)),
            )
            // fillMaxWidth comes before clickable, so the whole padded row is tappable and not
            // just the text. The remembered interaction source keeps the same instance across
            // recompositions.
            vconsolTextview(text = btnText,
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                align = TextAlign.Center,
                color = AppTheme.colors.txtBrandPrimary,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.dimen_16dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,  // Disable ripple
                        onClick = { btnOnClick() }
                    ),
            )
        }
    }
}
