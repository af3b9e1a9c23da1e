/*
 * Renders a profile screen in Jetpack Compose: a header with an initial badge, the user's name and
 * email, then a scrolling column holding two cards. The name comes from LiveData on the
 * application-level view model and refreshes the header when it changes. The email is read
 * directly from the profile view model's configuration. ProfileScreenCompose stores its view model
 * in a file-level lateinit field that visibilityOfPreferences reads, so the screen must be
 * composed before that function runs. profileSingleOption draws one tappable row with an icon, a
 * label and an optional trailing arrow.
 */
package com.jalronex.jetpackui.screens.profile

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.profile.ProfileViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ProfileScreenCompose(
    viewModel: ProfileViewModel,
    applicationActivityViewModel: ApplicationActivityViewModel
) {
    // This must run before the option cards compose, because visibilityOfPreferences() reads the
    // lateinit field and would throw UninitializedPropertyAccessException if it were unset. It is
    // reassigned on every recomposition, so the latest view model wins.
    profileViewModel = viewModel
    // observeAsState subscribes for the lifetime of this composition and recomposes on each
    // emission. Its value is null until the LiveData emits, which the header covers with elvis
    // fallbacks.
    val profileDetailsState = applicationActivityViewModel.profileName.observeAsState()
    // Read directly rather than observed, so a later change to the email only shows when something
    // else triggers recomposition.
    val profileEmail = viewModel.profileConfiguration.profile.email
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row sits outside the scrolling column, so it stays in place while the cards
        // below scroll.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.padding_50)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge shows the upper-cased first() of the name. A null name gives an empty
            // badge, but an empty non-null value would make first() throw.
            RoundedImageView(
                dimensionResource(R.dimen.profile_pic_height_width),
                dimensionResource(R.dimen.profile_pic_text_size),
                "${profileDetailsState.value?.first() ?: ""}".uppercase(),
                padding = dimensionResource(R.dimen.zero_dp)
            )
            Column(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.component_default_margin)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                vconsolTextview(
                    text = "${profileDetailsState.value ?: ""}",
                    fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    color = AppTheme.colors.txtBrandPrimary
                )
                // The !! throws NullPointerException if the profile has no email, so the email
                // must be set before this screen composes.
                vconsolTextview(
                    text = profileEmail!!,
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    color = AppTheme.colors.txtPrimary
                )
            }
        }
        // rememberScrollState keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Account, password, preferences and privacy; then terms and logout.
            vconsolCardView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.padding_50)),
                content = ComposableSingletonsProfileScreenComposeKt.`lambda-1`
            )
            // Vertical padding separates this card from the one above and from the bottom edge.
            vconsolCardView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
                content = ComposableSingletonsProfileScreenComposeKt.`lambda-2`
            )
        }
    }
}

/**
 * Shared state written by ProfileScreenCompose and read by visibilityOfPreferences. Reading it
 * before the first assignment throws UninitializedPropertyAccessException.
 */
internal lateinit var profileViewModel: ProfileViewModel

/**
 * Default arguments are evaluated at each call, so painterResource and AppTheme colours resolve
 * inside the caller's composition.
 */
@Composable
fun profileSingleOption(
    option: String = "",
    icon: Painter = painterResource(id = R.drawable.ic_profile),
    onClick: () -> Unit = {},
    rightIconVisibility: Boolean = true,
    textColor: Color = AppTheme.colors.txtPrimary,
    iconColor: Color = AppTheme.colors.txtPrimary
) {
    // Remembered so the same source survives recomposition. With indication set to null, taps give
    // no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // SpaceBetween pushes the optional arrow to the far edge, while icon and label stay grouped at
    // the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ColorFilter.tint recolours the icon to iconColor whatever the drawable's own colours
            // are.
            Image(
                painter = icon,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.profile_options_icon_size)),
                colorFilter = ColorFilter.tint(iconColor),
            )
            Text(
                text = option,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.component_default_margin)),
                color = textColor,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp
            )
        }
        // When false, the row holds only the start group, which stays at the start edge.
        if (rightIconVisibility) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = ""
            )
        }
    }
}

/**
 * Returns true when the poster or the watermark preference is both enabled in feature and present.
 * Example: feature.poster true with poster null, and feature.watermark true with watermark set,
 * gives false || true = true. A null feature makes both == true checks false, so the result is
 * false.
 */
internal fun visibilityOfPreferences(): Boolean {
    return (profileViewModel.profileConfiguration.profile.feature?.poster == true &&
        profileViewModel.profileConfiguration.profile.poster != null) ||
        (profileViewModel.profileConfiguration.profile.feature?.watermark == true &&
            profileViewModel.profileConfiguration.profile.watermark != null)
}
