/*
 * Holds two composable lambdas, each drawing a full-width column on the secondary background with
 * the default margin, with profile options separated by dividers. Each option's click forwards to
 * a method on profileViewModel, which must be in scope here. The first lambda lists account,
 * password, an optional preferences entry and privacy policy. The second lists terms and a logout
 * entry drawn in error colors.
 */
package com.jalronex.jetpackui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Composable lambdas used by the profile screen.
 */
object ComposableSingletonsProfileScreenComposeKt {
    /**
     * Strings, icons and the margin are read from resources, and colors from AppTheme, while
     * composing, so they follow the current configuration and theme.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.bgSecondary)
                .padding(
                    all = dimensionResource(R.dimen.component_default_margin)
                ),
            Arrangement.Top,
            Alignment.Start,
        ) {

            profileSingleOption(
                option = stringResource(R.string.account),
                icon = painterResource(R.drawable.ic_profile),
                onClick = {profileViewModel.moveToAccountInfo() })

            // Dividers sit only between options, never after the last one.
            vconsolDivider()

            profileSingleOption(
                option = stringResource(R.string.password),
                icon = painterResource(R.drawable.ic_reset_paswd),
                onClick = {profileViewModel.moveToResetPassword() })

            vconsolDivider()

            // Preferences and its divider appear only when visibilityOfPreferences() returns true,
            // so dividers stay one fewer than options: three options and two dividers without it,
            // four and three with it.
            if (visibilityOfPreferences()) {
                profileSingleOption(
                        option =
                    stringResource(R.string.preferences),
                    icon = painterResource(R.drawable.preferences),
                    onClick = {profileViewModel.moveToPreferencesPage() })

                vconsolDivider()
            }

            // Last item of this column, so no divider follows it.
            profileSingleOption(
                option =
                stringResource(R.string.privacy_policy),
                icon = painterResource(R.drawable.ic_terms),
                onClick = {profileViewModel.moveToPrivacyPolicyPage() })

        }
    }

    /**
     * Uses the same width, background, margin, arrangement and alignment as lambda-1.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.bgSecondary)
                .padding(
                    all = dimensionResource(R.dimen.component_default_margin)
                ),
            Arrangement.Top,
            Alignment.Start,
        ) {
            profileSingleOption(
                option = stringResource(R.string.terms),
                icon = painterResource(R.drawable.ic_file),
                onClick = {profileViewModel.moveToTermsAndConditionsPage() })

            // The only divider in this column, between terms and logout.
            vconsolDivider()

            // The false is passed by position, so it fills the fourth parameter of
            // profileSingleOption. Option, icon and onClick must stay in the first three places.
            profileSingleOption(
                option = stringResource(R.string.logout),
                icon = painterResource(R.drawable.ic_logout),
                onClick = {profileViewModel.logout() },
                false,
                textColor = AppTheme.colors.txtError,
                iconColor = AppTheme.colors.bgError )
        }
    }
}
