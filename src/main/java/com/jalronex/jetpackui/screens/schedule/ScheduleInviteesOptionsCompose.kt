/*
 * Offers two option rows stacked in a full-width column on the page background, and reports the
 * choice through the single onSelect callback.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.screens.conferenceoptions.ConferenceOptions
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The choice between inviting active or passive participants.
 */
@Composable
fun ScheduleInviteesOptionsCompose(onSelect: (isActive: Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin))
    ) {
        // The person-icon row reports true (active participants) and the group-icon row below
        // reports false (passive), so callers get a Boolean rather than a row index.
        ConferenceOptions(painterResource(id = R.drawable.ic_person), stringResource(id = R.string.invite_active_participants)) {
            onSelect(true)
        }
        ConferenceOptions(painterResource(id = R.drawable.ic_group), stringResource(id = R.string.invite_passive_participants)) {
            onSelect(false)
        }
    }
}
