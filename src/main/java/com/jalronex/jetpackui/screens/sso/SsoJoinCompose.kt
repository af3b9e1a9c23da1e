/*
 * Renders the single sign-on join screen: a header row with a back button and title, then a
 * centred column of sign-in options, each shown only when its view model LiveData is true. The
 * entry composable stores the given view model and a computed button width in file-level
 * variables, and the private header and body composables read them, so SsoJoinCompose must assign
 * both before those two run. Every click and the system back press go to view model methods.
 */
package com.jalronex.jetpackui.screens.sso

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun SsoJoinCompose(ssoJoinViewModel: SsoJoinViewModel) {
    // Fills the file-level lateinit that the header and body read; any read before this assignment
    // throws UninitializedPropertyAccessException.
    viewModel = ssoJoinViewModel
    val configuration = LocalConfiguration.current
    val halfScreenWidth = configuration.screenWidthDp.dp / 2
    // Sign-in buttons take half the screen width in landscape, two thirds in portrait
    screenWidth = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        halfScreenWidth / 2
        configuration.screenWidthDp.dp / 2
    } else {
        // Dividing by 1.5 gives two thirds of the width, so a 360dp portrait screen gives 240dp
        // buttons.
        configuration.screenWidthDp.dp / 1.5f
    }
    // The theme background colour is set both on the modifier and as the Scaffold background, and
    // the 16dp padding wraps the whole Scaffold.
    Scaffold(Modifier
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp)), backgroundColor = AppTheme.colors.bgPrimary,
        topBar = {
            ssoJoinPageHeader(Modifier.fillMaxWidth())
        },
        bottomBar = {}) {
        ssoJoinPageBody(modifier = Modifier.fillMaxWidth())
    }
    // Catches the system back press while this screen is composed and sends it to the same
    // welcome-page action as the header back button.
    BackHandler {
        viewModel.moveToWelcomePage()
    }
}

@Composable
private fun ssoJoinPageHeader(modifier: Modifier) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackButton {
            viewModel.moveToWelcomePage()
        }
        vconsolTextview(
            stringResource(R.string.sso_join_header),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            fontWeight = FontWeight.Bold
        )
        // Gives SpaceBetween a third child, so the title sits between the back button and a fixed
        // 20dp gap rather than at the right edge.
        Box(modifier = Modifier.width(20.dp))
    }
}

/**
 * Shared by all three composables and set only in SsoJoinCompose.
 */
private lateinit var viewModel: SsoJoinViewModel

@Composable
private fun ssoJoinPageBody(modifier: Modifier) {
    // observeAsState() with no initial value reports each LiveData's current value, so all five
    // LiveData need a non-null value when the body composes, because the checks below use !!.
    val isAzure = viewModel.azureAvailableLiveData.observeAsState()
    val isParichey = viewModel.parichaAvailableLiveData.observeAsState()
    val isOpenConnect = viewModel.openConnectAvailableLiveData.observeAsState()
    val isCustomerAuthRequest = viewModel.emailAndSmsAvailableLiveData.observeAsState()
    val isEmailConnect = viewModel.emailAvailableLiveData.observeAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        vconsolTextview(
            stringResource(R.string.sso_join_message), dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.dimen_32dp))
        )

        // Options appear in a fixed order: Parichay, Microsoft, email, OpenID, then email and SMS.
        // Any mix of them can show at once.
        if (isParichey.value!!) {
            // FillBounds stretches the drawable to exactly screenWidth by 50dp, ignoring its
            // aspect ratio.
            vconsolImageView(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.component_default_margin))
                    .width(screenWidth)
                    .height(50.dp)
                    .clickable {
                        viewModel.authenticateWithParichay()
                    },
                scale = ContentScale.FillBounds,
                painterResource = painterResource(R.drawable.sign_in_with_parichay)
            )
        }
        if(isAzure.value!!) {
            vconsolImageView(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.component_default_margin))
                .width(screenWidth)
                .height(50.dp)
                .clickable {
                    viewModel.authenticateWithAzure()
                },
            scale = ContentScale.FillBounds,
            painterResource = painterResource(R.drawable.continue_with_microsoft)
        )}
        if(isEmailConnect.value!!) {
            vconsolButton(stringResource(R.string.continue_with_email),
                Modifier
                .width(screenWidth)
                .padding(top = dimensionResource(R.dimen.component_default_margin)),
                contentColor = AppTheme.colors.staticTxtPrimary,
                onClick = {
                viewModel.moveToSecureAuthenticationPage()
            })
        }
        if(isOpenConnect.value!!) {
            // The label comes from a view model property, not a string resource, so the view model
            // decides the OpenID button text.
            vconsolButton(viewModel.openIdButtonText,
                Modifier
                    .width(screenWidth)
                    .padding(top = dimensionResource(R.dimen.component_default_margin)),
                contentColor = AppTheme.colors.staticTxtPrimary,
                onClick = {
                viewModel.authenticateWithOpenConnect()
            })
        }
        // Leads to the same page as the email option, but passes true where the email option uses
        // the default argument.
        if(isCustomerAuthRequest.value!!) {
            vconsolButton(stringResource(R.string.continue_with_email_and_sms),
                Modifier
                    .width(screenWidth)
                    .padding(top = dimensionResource(R.dimen.component_default_margin)),
                contentColor = AppTheme.colors.staticTxtPrimary,
                onClick = {
                    viewModel.moveToSecureAuthenticationPage(true)
                })
        }
    }
}

/**
 * Starts at 0.dp and is overwritten on each composition of SsoJoinCompose before the body uses it
 * for every option's width.
 */
private var screenWidth = 0.dp
