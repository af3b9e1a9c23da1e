/*
 * Draws a full-width card with a lock icon and two lines of text: a status title and a fixed
 * subtitle. The icon tint and the title both follow isMeetingSecured alone. True gives the success
 * colour and the secured text; false gives the warning colour and the authenticated text.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The card on a conference's pages that tells it is secured (green lock) or open to
 * authenticated participants only (amber lock). Secured wins when both are set; callers show the
 * card only when one of them is.
 */
@Composable
fun SecureMeetingCardCompose(isMeetingSecured: Boolean, isMeetingAuthenticatedOnly: Boolean) {
    val secured = isMeetingSecured
    // The bottom padding spaces this card from whatever follows it in a column.
    vconsolCardView(modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.component_default_margin))) {
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.dimen_16dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_16dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both states use the same ic_secure drawable; only the tint changes.
            vconsolIcon(
                painterResource(R.drawable.ic_secure), Modifier,
                filter = ColorFilter.tint(if (secured) AppTheme.colors.bgSuccess else AppTheme.colors.bgWarning)
            )
            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_4dp))) {
                vconsolTextview(stringResource(if (secured) R.string.txt_secured else R.string.txt_authenticated))
                // The subtitle text and its secondary colour are the same in both states.
                vconsolTextview(stringResource(R.string.securd_meeting_sub_txt), color = AppTheme.colors.txtSecondary)
            }
        }
    }
}
