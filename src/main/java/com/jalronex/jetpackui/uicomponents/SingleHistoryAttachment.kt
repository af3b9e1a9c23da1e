/*
 * Renders one full-width row that shows a file icon followed by the given file name. A tap
 * anywhere on the row calls onClick.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R

@Composable
fun SingleHistoryAttachment(fileName: String, onClick: () -> Unit) {

    // Remembering the interaction source keeps the same instance across recompositions instead of
    // creating a new one on each redraw.
    val interactionSource = remember { MutableInteractionSource() }

    // With indication = null, taps produce no visual press feedback such as a ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dimen_32dp resource sets the icon's box, and ContentScale.Fit fits the drawable
        // inside it while keeping its aspect ratio.
        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_file),
            modifier = Modifier.size(dimensionResource(id = R.dimen.dimen_32dp)),
            scale = ContentScale.Fit
        )

        // The dimension's raw number is reused as sp, so a 14dp resource gives 14.sp.
        vconsolTextview(
            text = fileName,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Left,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
            maxLines = 1
        )
    }
}
