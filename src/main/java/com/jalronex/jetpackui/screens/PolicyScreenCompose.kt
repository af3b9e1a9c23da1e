/*
 * Lays out a full-screen text page: a fixed-height header row with an optional back button and a
 * centred heading, then a scrolling column holding the body and a smaller, secondary-coloured
 * footer. Only the body and footer scroll, so the header stays in place. Colours come from
 * AppTheme and every size from dimension resources.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * A text page with a heading (privacy policy, terms). The back button is left out where the page
 * is the start of a tablet pane (onBack null).
 */
@Composable
fun PolicyScreenCompose(heading: String, body: String, footer: String, onBack: (() -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dimen_56dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each side box has weight 1 and the heading has weight 4, so the heading takes 4/6 of
            // the row's width. It stays centred whether or not the back button shows, because the
            // empty right box balances the left one.
            Box(modifier = Modifier.weight(1f)) {
                // When onBack is null this box stays empty but keeps its weighted width.
                onBack?.let { BackButton(it) }
            }
            vconsolTextview(
                text = heading,
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier.weight(4f)
            )
            Box(modifier = Modifier.weight(1f))
        }
        // rememberScrollState keeps the scroll position across recompositions of this page.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            vconsolTextview(text = body, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp)
            // The footer is spaced from the body by top padding and uses the small text size.
            vconsolTextview(
                text = footer,
                fontSize = dimensionResource(id = R.dimen.small_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dimen_16dp))
            )
        }
    }
}
