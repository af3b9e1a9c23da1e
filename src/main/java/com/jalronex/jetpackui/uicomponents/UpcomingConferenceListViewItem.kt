/*
 * Builds one card for a list of upcoming conferences. The card has a header with the host's
 * initial, the host name, a one-line title and an optional lock icon. Below that are a repeat icon
 * or a blank spacer with the description, a divider, and a row with the date and time. The
 * isSelected flag sets the card background and turns all text white. The secured and authenticated
 * flags decide whether the lock icon shows and which color it gets. The card keeps no state of its
 * own, so every value is read again from the parameters and AppTheme on each recomposition.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Only hostname, conference and isSelected are required. The conference is read just for its two
 * recurrence flags, and onClick goes to the card wrapper so the whole card can be tapped.
 */
@Composable
fun UpcomingConferenceListViewItem(
    hostname: String, title: String = "", description: String? = "",
    date: String = "", time: String = "",
    conference: Conference,
    onClick: () -> Unit = {},
    isSelected: Boolean,
    secured: Boolean = false,
    authenticated: Boolean = false
) {
    // Later checks win, so secured takes priority over authenticated. With authenticated only, the
    // tint ends as warning. With both flags, warning is replaced by success. With neither flag,
    // the color stays success but the icon is hidden anyway.
    var securedIconColor = AppTheme.colors.bgSuccess
    if (authenticated)
        securedIconColor = AppTheme.colors.bgWarning
    if (secured)
        securedIconColor = AppTheme.colors.bgSuccess
    vconsolCardView(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        // The brand primary background is why every text color below switches to white when the
        // card is selected.
        val backgroundColor = if (isSelected) {
            AppTheme.colors.bgBrandPrimary
        } else {
            AppTheme.colors.bgSecondary
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(
                    dimensionResource(R.dimen.dimen_16dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both children carry a weight, so the header splits its width 5 to 0.5. With the lock
            // icon shown, the text side gets about 91 percent (5 of 5.5). Without the icon, the
            // text side gets the whole row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Row(
                    modifier = Modifier.weight(5f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The initial comes from the trimmed hostname; an empty or blank hostname
                    // gives an empty avatar text.
                    val firstLetter = hostname.trim().firstOrNull()?.toString()?.uppercase() ?: ""
                    RoundedImageView(text = firstLetter)
                    // The fixed 56dp height with SpaceBetween places the host name at the top and
                    // the title at the bottom of that height.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(dimensionResource(R.dimen.dimen_56dp))
                            .padding(horizontal = dimensionResource(R.dimen.dimen_16dp)),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        vconsolTextview(
                            hostname.trim(),
                            fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                            color = if (isSelected) Color.White else AppTheme.colors.txtPrimary
                        )
                        // Only the title is capped at one line; the host name has no line limit
                        // here.
                        vconsolTextview(
                            title.trim(),
                            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
                            maxLines = 1,
                            color = if (isSelected) Color.White else AppTheme.colors.txtPrimary
                        )
                    }
                }
                // The icon is drawn only when at least one of the two flags is true, which is why
                // the default success tint is never seen on its own.
                if (authenticated || secured) {
                    Column(
                        modifier = Modifier.weight(0.5f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        vconsolIcon(
                            painterResource(R.drawable.ic_secure),
                            modifier = Modifier,
                            filter = ColorFilter.tint(securedIconColor)
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.dimen_8dp),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Daily and weekly recurrence show the same icon, so the card does not tell them
                // apart.
                if (conference.recurringWeekly || conference.recurringDaily) {
                    vconsolImageView(
                        painterResource = painterResource(R.drawable.ic_repeat),
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.dimen_16dp))
                            .size(dimensionResource(R.dimen.dimen_24dp)),
                    )
                } else {
                    // Empty placeholder of the icon's size keeps the description aligned
                    Box(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.dimen_16dp))
                            .size(dimensionResource(R.dimen.dimen_24dp))
                    )
                }
                // A null description becomes empty text instead of failing, and a blank one shows
                // nothing.
                vconsolTextview(
                    description.orEmpty().trim(),
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    color = if (isSelected) Color.White else AppTheme.colors.txtSecondary,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.dimen_16dp)),
                )
            }
            // The 72dp start inset is the spacer's 16 + 24 + 16dp plus the description's 16dp
            // start padding. This lines up the divider with the start of the description text. Any
            // change to those paddings or the icon size should be matched here.
            vconsolDivider(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.dimen_72dp),
                        top = dimensionResource(R.dimen.dimen_8dp),
                        bottom = dimensionResource(R.dimen.dimen_8dp)
                    )
            )
            // Uses the same 72dp inset as the divider, and SpaceBetween pushes the date to the
            // left and the time to the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.dimen_72dp),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The date and time strings are shown exactly as given, without the trimming
                // applied to the header and description text.
                textWithIcon(
                    leftIcon = painterResource(R.drawable.ic_date),
                    null,
                    text = date,
                    Color.Unspecified,
                    textColor = if (isSelected) Color.White else AppTheme.colors.txtPrimary
                ) {}
                // This call matches the date entry above except for the icon and text, so both
                // entries keep the same styling when selected.
                textWithIcon(
                    leftIcon = painterResource(R.drawable.ic_time),
                    null,
                    text = time,
                    Color.Unspecified,
                    textColor = if (isSelected) Color.White else AppTheme.colors.txtPrimary
                ) {}
            }
        }
    }
}
