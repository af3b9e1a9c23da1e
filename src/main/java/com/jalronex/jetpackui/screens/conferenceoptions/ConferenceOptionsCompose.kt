/*
 * Builds a full-width column of tappable option rows, each an icon with a label, and forwards each
 * tap to a conference view model. The composable stores the view model it receives in a file-level
 * lateinit field before it emits any rows. The private handlers at the end read that field when a
 * row is clicked. Start, schedule and join rows are always shown. A webinar row is added only when
 * the branding feature block exists and its webinar flag is true.
 */
package com.jalronex.jetpackui.screens.conferenceoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.ConferenceViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration

// Used by the option click handlers below.
private lateinit var conferenceViewModel: ConferenceViewModel

@Composable
fun ConferenceOptionsCompose(
    viewModel: ConferenceViewModel,
    brandingConfiguration: BrandingConfiguration
) {
    // Reassigned on every recomposition, so clicks reach the most recently passed view model. It
    // must be set before any handler runs, because reading an unset lateinit field throws.
    conferenceViewModel = viewModel
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConferenceOptions(
            painterResource(id = R.drawable.ic_plus),
            stringResource(id = R.string.conference_option_1)
        ) { startNewConference() }
        ConferenceOptions(
            painterResource(id = R.drawable.ic_date),
            stringResource(id = R.string.conference_option_2)
        ) { scheduleConference() }
        ConferenceOptions(
            painterResource(id = R.drawable.ic_video),
            stringResource(id = R.string.conference_option_3)
        ) { joinConference() }

        // The comparison with true treats a null flag the same as false, so a missing feature
        // block or an unset flag both hide the webinar row.
        brandingConfiguration.feature?.let {
            if (it.webinar == true) {
                ConferenceOptions(
                    painterResource(id = R.drawable.ic_webinar),
                    stringResource(id = R.string.conference_option_4)
                ) { joinWebinar() }
            }
        }
    }
}

/**
 * The whole fixed-height row is the click target, not just the icon or the text.
 */
@Composable
fun ConferenceOptions(painter: Painter, option: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is tinted with the primary text colour, so it matches the label in every theme.
        vconsolIcon(
            painter, modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.dimen_16dp))
                .size(dimensionResource(id = R.dimen.icon_size)),
            scale = ContentScale.Fit,
            filter = ColorFilter.tint(
                AppTheme.colors.txtPrimary
            )
        )
        // The font size reuses the number of a dp dimension as sp, so a 20dp resource gives 20.sp
        // text, which follows the user's font scale.
        Text(
            text = option,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.dimen_16dp)),
            color = AppTheme.colors.txtPrimary,
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Each handler maps one row to a single call on the shared view model field.
 */
private fun joinWebinar() = conferenceViewModel.moveToWebinarJoinPage()

private fun joinConference() = conferenceViewModel.moveToJoinPage()

private fun scheduleConference() = conferenceViewModel.moveToScheduleConferencePage()

private fun startNewConference() = conferenceViewModel.startNewConference()
