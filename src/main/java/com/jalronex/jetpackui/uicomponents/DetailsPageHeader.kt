/*
 * Lays out a details-page header as one full-width row with three children: a start slot, a
 * centred title and a fixed-width empty end slot. SpaceBetween pushes the first and last children
 * to the edges, so the title sits between them.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.vconsol.R

@Composable
fun DetailsPageHeader(backButtonOnClick: () -> Unit, title: String, moreButtonClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp))
            .padding(bottom = dimensionResource(id = R.dimen.component_default_margin)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The isTablet resource picks the start slot. Tablets get an empty, unsized Box, so no
        // back button appears.
        if (booleanResource(id = R.bool.isTablet)){
            Box(contentAlignment = Alignment.TopStart){}
        }else {
            BackButton {
                backButtonOnClick()
            }
        }
        vconsolTextview(
            text = title,
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center, Modifier
        )
        // This empty box reserves 24dp at the end of the row.
        Box(
            modifier = Modifier.width(dimensionResource(id = R.dimen.dimen_24dp)),
            contentAlignment = Alignment.TopStart
        ) {}
    }
}
