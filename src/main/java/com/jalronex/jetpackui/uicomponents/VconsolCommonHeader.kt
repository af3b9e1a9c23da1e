/*
 * Builds a 56dp-high header row that spreads a back button, a heading-sized title and an empty
 * spacer across the full width.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R

/**
 * A header row with a back button, the centred title and an empty end slot, like
 * DetailsPageHeader without its tablet and "more" handling.
 */
@Composable
fun VconsolCommonHeader(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackButton(onClick)
        // TextAlign.Center only aligns lines within the text's own width; the title's place in the
        // row comes from SpaceBetween.
        vconsolTextview(title, fontSize = dimensionResource(R.dimen.text_heading_size).value.sp, align = TextAlign.Center)
        // The empty 24dp box fills the end slot, so SpaceBetween keeps the title between the two
        // ends rather than pushing it to the right.
        Box(modifier = Modifier.width(dimensionResource(R.dimen.dimen_24dp)))
    }
}
