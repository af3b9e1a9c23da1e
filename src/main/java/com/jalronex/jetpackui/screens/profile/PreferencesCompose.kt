/*
 * Renders a profile preferences screen with a top bar and up to two image preference sections
 * below it. The top bar holds a back button, or an empty slot on tablets, then a centered title
 * and a trailing empty slot. PreferencesCompose reads the profile from ProfileConfiguration during
 * composition and shows each section only when its feature flag is on and its value exists.
 * preferenceContent draws one section as a heading, a subheading and an image loaded
 * asynchronously from the given string. Back presses go through the host fragment's activity, so
 * the fragment must be attached when the button is tapped.
 */
package com.jalronex.jetpackui.screens.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.home.profile.preferences.PreferencesFragment
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun PreferencesCompose(profileConfiguration: ProfileConfiguration, preferencesFragment: PreferencesFragment) {
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(color = AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.dimen_56dp))
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = dimensionResource(id = R.dimen.component_default_margin)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // On tablets an empty Box takes the back button's place, so the row still has
                // three children and SpaceBetween keeps the title between two outer slots.
                if (booleanResource(id = R.bool.isTablet))
                    Box(modifier = Modifier) {
                        //empty box
                    }
                else {
                    // requireActivity throws if the fragment is detached at click time;
                    // onBackPressed hands navigation to the activity's own back handling.
                    BackButton(onClick = {
                        preferencesFragment.requireActivity().onBackPressed()
                    },


                        )
                }

                // The font size reuses a dimension resource's raw number as sp, so a 20dp heading
                // dimension becomes 20sp text.
                vconsolTextview(
                    text = stringResource(id = R.string.preferences),
                    fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                    align = TextAlign.Center,
                    modifier = Modifier
                )

                // This trailing empty slot balances the leading one; without it SpaceBetween would
                // push the title to the row's end instead of its middle.
                Box(modifier = Modifier) {
                    //empty box
                }


            }
        },
        backgroundColor = AppTheme.colors.bgPrimary) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.component_default_margin)
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The section shows only when the watermark flag is exactly true and a watermark value
            // exists; a null feature object or a null flag counts as off.
            AnimatedVisibility(
                visible = profileConfiguration.profile.feature?.watermark == true &&
                        profileConfiguration.profile.watermark != null
            ) {
                preferenceContent(
                    stringResource(R.string.preference_watermark_heading),
                    stringResource(R.string.preference_watermark_subheading),
                    profileConfiguration.profile.watermark.toString()
                )
            }
            // Poster content follows the same two-part rule but uses the holding-screen heading
            // and subheading strings.
            AnimatedVisibility(
                visible = profileConfiguration.profile.feature?.poster == true &&
                        profileConfiguration.profile.poster != null
            ) {
                preferenceContent(
                    stringResource(R.string.preference_holdingscreen_heading),
                    stringResource(R.string.preference_holdingscreen_subheading),
                    profileConfiguration.profile.poster.toString()
                )
            }
        }

    }
}

/**
 * Stacks one section vertically with the same margin spacing as the outer column, so sections and
 * their parts are evenly spaced.
 */
@Composable
private fun preferenceContent(heading: String, subHeading: String, imageUrl: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.component_default_margin)
        ),
        horizontalAlignment = Alignment.Start
    ) {
        vconsolTextview(
            text = heading,
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
        )
        vconsolTextview(
            text = subHeading,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            color = AppTheme.colors.txtSecondary
        )
        // Coil loads imageUrl asynchronously and the image fills the column width;
        // FilterQuality.Low uses cheaper filtering when the bitmap is scaled.
        SubcomposeAsyncImage(model = imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(),
            filterQuality = FilterQuality.Low
        )

    }
}
