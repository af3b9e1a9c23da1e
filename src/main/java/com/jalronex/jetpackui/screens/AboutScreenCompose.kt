/*
 * Builds the About screen in Jetpack Compose: a Scaffold whose top bar holds a back button beside
 * a centered heading, and whose body lists the app version followed by privacy policy and app info
 * rows. The same AboutFragment is passed from AboutScreenCompose into the header and body, and
 * every user action calls back into it: backButtonAction, moveToPrivacyPage or moveToAppSettings.
 * AboutSingleOption is the shared row layout, and it only receives a click callback from the
 * caller.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.about.AboutFragment
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun AboutScreenCompose(aboutFragment: AboutFragment) {
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = { AboutHeader(aboutFragment) },
        backgroundColor = AppTheme.colors.bgPrimary
    ) {
        AboutBody(aboutFragment)
    }
}

@Composable
fun AboutHeader(aboutFragment: AboutFragment) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button box gets weight 1, the heading weight 4 and the empty trailing box
        // weight 1, so the heading takes four sixths of the row and stays centered between two
        // equal side areas.
        Box(modifier = Modifier.weight(1f)) {
            BackButton {
                aboutFragment.backButtonAction()
            }
        }
        vconsolTextview(
            text = stringResource(id = R.string.about_heading),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f)
        )
        // This empty box has no content. It only mirrors the back button's share of the row so
        // that the heading does not drift toward the right.
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dimen_24dp))
                .weight(1f)
        )
    }
}

@Composable
fun AboutBody(aboutFragment: AboutFragment){
    Column(modifier = Modifier.fillMaxWidth()) {
        //title version
        AboutSingleOption(label = stringResource(id = R.string.version), value = "v.23.0913.0548")
        vconsolDivider()
        // An empty value with the arrow visible leaves only the label and the arrow icon in this
        // row.
        AboutSingleOption(label = stringResource(id = R.string.privacy_policy), value = "", true, onClick = {aboutFragment.moveToPrivacyPage()})
        vconsolDivider()
        AboutSingleOption(label = stringResource(id = R.string.app_info), value = "", true, onClick = {aboutFragment.moveToAppSettings()})
    }
}

@Composable
fun AboutSingleOption(label: String, value: String, rightIconVisibility: Boolean = false, onClick: () -> Unit = {}){
    // SpaceBetween pins the label to the left edge and groups the value and arrow on the right.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        vconsolTextview(
            text = label,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
        )
        Row(verticalAlignment = Alignment.CenterVertically){
            vconsolTextview(
                text = value,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
            )
            // Only the arrow image is clickable, so tapping the label or value does nothing, and
            // rows without the icon keep the default no-op onClick.
            if (rightIconVisibility){
                // The remembered interaction source stays the same across recompositions, and
                // indication = null removes any visual press feedback from the arrow.
                Image(painter = painterResource(
                    id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.component_default_margin))
                        .clickable(remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = { onClick() }))
            }
        }
    }
}
