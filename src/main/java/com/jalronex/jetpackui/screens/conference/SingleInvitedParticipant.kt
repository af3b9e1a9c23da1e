/*
 * Draws one invited participant as a full-width, 100dp-high tappable row, with a rounded avatar on
 * the left and a column holding the participant's name above their contact text.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipant
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Callers must supply a contact whose name is non-empty and whose name and contact are non-null. A
 * null name or contact throws from `!!`, and an empty name throws from `first()`.
 */
@Composable
fun SingleInvitedParticipant(
    contact: InvitedParticipant,
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: () -> Unit
) {
    // The click modifier is on the whole row, so a tap on the avatar or the text calls onClick.
    Row(
        modifier = Modifier.fillMaxWidth().height(100.dp).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The avatar label is the first letter of the name, upper-cased, so "maria" gives "M". A
        // null imageUrl becomes a transparent painter, so RoundedImageView always receives a
        // non-null Painter.
        RoundedImageView(
            text = contact.name!!.first().toString().uppercase(),
            imageAvailable = imageAvailable,
            imageUrl = imageUrl ?: ColorPainter(Color.Transparent),
            padding = dimensionResource(R.dimen.dimen_16dp)
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The font size takes the numeric dp value of the dimension resource and reuses it as
            // sp.
            vconsolTextview(
                text = contact.name!!,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
            )

            // The contact line reuses dimen_16dp's numeric value as its font size and uses the
            // theme's secondary text colour.
            vconsolTextview(
                text = contact.contact!!,
                fontSize = dimensionResource(R.dimen.dimen_16dp).value.sp,
                align = TextAlign.Left,
                modifier = Modifier,
                color = AppTheme.colors.txtSecondary
            )
        }
    }
}
