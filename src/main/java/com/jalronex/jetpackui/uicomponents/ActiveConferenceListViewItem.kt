/*
 * Draws one conference card in two bands: a top row with the avatar initial, the trimmed host and
 * title and an optional secure icon, then a divider and a row with date and time. selectedItem
 * switches the card background and all text colours together, and onClick covers the whole card.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * One active conference card: avatar initial, host and title, the secure icon, and the start date
 * and time. As in UpcomingConferenceListViewItem, a selected card takes the brand colour.
 */
@Composable
fun ActiveConferenceListViewItem(
    hostName: String, title: String = "",
    date: String = "", time: String = "",
    onClick: () -> Unit = {},
    selectedItem: Boolean,
    secure: Boolean = false,
    authenticated: Boolean = false
) {
    // Secured wins over authenticated, as in the other list items.
    val securedIconColor = if (!secure && authenticated) AppTheme.colors.bgWarning else AppTheme.colors.bgSuccess
    // White text is used only on the brand background of a selected card; otherwise the theme's
    // primary text colour applies.
    val textColor = if (selectedItem) Color.White else AppTheme.colors.txtPrimary
    vconsolCardView(modifier = Modifier.fillMaxWidth(), onClick = onClick) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (selectedItem) AppTheme.colors.bgBrandPrimary else AppTheme.colors.bgSecondary)
                .padding(dimensionResource(R.dimen.dimen_16dp))
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Weights 5 and 0.5 split the row when the icon column is present, giving the text
                // side 5/5.5, about 91%. Without the icon, the text row is the only weighted child
                // and takes the full width.
                Row(modifier = Modifier.weight(5f)) {
                    // An empty or blank hostName gives an empty avatar text.
                    RoundedImageView(text = hostName.trim().firstOrNull()?.toString()?.uppercase() ?: "")
                    // The text column has a fixed 56dp height, and SpaceBetween pins the host to
                    // its top and the title to its bottom.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(dimensionResource(R.dimen.dimen_56dp))
                            .padding(horizontal = dimensionResource(R.dimen.dimen_16dp)),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        vconsolTextview(hostName.trim(), fontSize = dimensionResource(R.dimen.normal_text_size).value.sp, color = textColor)
                        vconsolTextview(title.trim(), fontSize = dimensionResource(R.dimen.text_heading_size).value.sp, maxLines = 1, color = textColor)
                    }
                }
                // The icon appears for either flag. secure=false with authenticated=true gives the
                // warning tint; secure=true gives the success tint whatever authenticated is.
                if (authenticated || secure) {
                    Column(modifier = Modifier.weight(0.5f), horizontalAlignment = Alignment.End) {
                        vconsolIcon(painterResource(R.drawable.ic_secure), modifier = Modifier, filter = ColorFilter.tint(securedIconColor))
                    }
                }
            }
            // The divider and the date row share the same 72dp start inset, so they line up with
            // each other.
            vconsolDivider(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.dimen_72dp),
                    top = dimensionResource(R.dimen.dimen_8dp),
                    bottom = dimensionResource(R.dimen.dimen_8dp)
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.dimen_72dp)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Date and time are drawn even when empty, since their defaults are empty strings
                // and no check hides them; the click lambdas do nothing.
                textWithIcon(painterResource(R.drawable.ic_date), null, date, Color.Unspecified, textColor) {}
                textWithIcon(painterResource(R.drawable.ic_time), null, time, Color.Unspecified, textColor) {}
            }
        }
    }
}
