/*
 * Renders a conference sharing screen from three LiveData link values exposed by the view model,
 * with one row per link type and a back button at the bottom. The active row is always shown,
 * while the passive and webinar rows depend on branding feature flags. Each row is drawn by
 * ShareInfoSingleRow, which shows a heading and a URL next to a share icon. Tapping the icon runs
 * a callback that invokes the matching share method on the view model.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun ConferenceShareInfoCompose(viewModel: ConferenceShareInfoViewModel) {
    // Each observed state triggers recomposition when its LiveData emits, so the row texts below
    // update without extra wiring.
    val activeClientUrl = viewModel.listenActiveConferenceInfo().observeAsState()
    val passiveClientUrl = viewModel.listenPassiveConferenceInfo().observeAsState()
    val webinarClientUrl = viewModel.listenWebinarConferenceInfo().observeAsState()
    Column(
            modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxWidth()
                    .background(AppTheme.colors.bgPrimary)
                    .padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The active link row has no feature check, so it appears for every branding
        // configuration.
        ShareInfoSingleRow(stringResource(id = R.string.conference_share_info_active_title),
                activeClientUrl.value.toString()) {
            viewModel.shareActiveConferenceInfo()
        }
        // Comparing against true treats a missing feature block or a null flag the same as false,
        // so the row is hidden in both cases.
        if (viewModel.brandingConfiguration.feature?.passive == true) {
            ShareInfoSingleRow(stringResource(id = R.string.conference_share_info_passive_title),
                    passiveClientUrl.value.toString()) {
                viewModel.sharePassiveConferenceInfo()
            }
        }
        if (viewModel.brandingConfiguration.feature?.webinar == true) {
            ShareInfoSingleRow(stringResource(id = R.string.conference_share_info_webinar_title),
                    webinarClientUrl.value.toString()) {
                viewModel.shareWebinarConferenceInfo()
            }
        }
        // Padding inside the outlined button uses the same default margin as the outer column,
        // which keeps the spacing consistent.
        OutlinedButton(contentPadding = PaddingValues(dimensionResource(id = R.dimen.component_default_margin)),
                modifier = Modifier.fillMaxWidth(), onClick = {
            viewModel.onBack()
        }, colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent,
                contentColor = AppTheme.colors.txtPrimary)) {
            // The font size reuses a dimension resource's numeric dp value as sp, so an 18dp
            // resource becomes 18.sp.
            Text(text = "Back", fontStyle = FontStyle.Italic,
                    fontSize = dimensionResource(id = R.dimen.large_text_size).value.sp)
        }
    }
}

/**
 * Both texts default to empty, so a caller can pass only the click callback.
 */
@Composable
fun ShareInfoSingleRow(heading: String = "", url: String = "", onClick: () -> Unit) {
    Row(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dimen_8dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weights split the row width 10 to 1 between the text column and the icon, so 330dp
        // of space gives the text 300dp and the icon 30dp.
        Column(modifier = Modifier.weight(10f)) {

            vconsolTextview(
                    heading,
                    dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    TextAlign.Left,
                    Modifier,
                    1
            )

            vconsolTextview(
                    url,
                    dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    TextAlign.Left,
                    Modifier,
                    1
            )
        }
        vconsolImageView(painterResource(id = R.drawable.ic_share), Modifier
                .weight(1f)
                .size(dimensionResource(id = R.dimen.share_icon_size))
                .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                ) {
                    // The callback runs on every tap with no debouncing, so repeated taps call the
                    // share method repeatedly.
                    onClick()
                }, ContentScale.Fit)

    }
}
