/*
 * Builds the SSO sign-in screen from the view model's state: a header row with back navigation,
 * then a centred column whose provider entries appear only while the matching LiveData holds true.
 * Every button and both back paths only call the view model, which does the navigation and
 * authentication. The screen keeps no state of its own beyond the observed values.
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
import com.jalronex.vconsol.ui.auth.sso.SsoLoginViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The sign-in choices of the welcome page's SSO route: one entry per provider the server offers
 * with a native URL (opened in the browser), and e-mail sign-in.
 */
@Composable
fun SsoLoginCompose(viewModel: SsoLoginViewModel) {
    // Button width follows the current screen width: half of it in landscape, two thirds
    // otherwise. For example, a 400dp portrait screen gives about 266.7dp and an 800dp landscape
    // screen gives 400dp.
    val configuration = LocalConfiguration.current
    val buttonWidth = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        configuration.screenWidthDp.dp / 2
    } else {
        configuration.screenWidthDp.dp / 1.5f
    }
    // The padding comes after the background, so the 16dp margin is also drawn in the page colour;
    // backgroundColor covers the Scaffold's own surface.
    Scaffold(Modifier
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp)), backgroundColor = AppTheme.colors.bgPrimary,
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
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
                // An empty fixed-width box fills the end slot, so SpaceBetween places the heading
                // between it and the back button rather than at the row's end.
                Box(modifier = Modifier.width(20.dp))
            }
        }) {
        // The width is computed once here and passed down, so every entry in the body shares it.
        ssoLoginPageBody(viewModel, buttonWidth)
    }
    // System back takes the same route as the header's back button.
    BackHandler {
        viewModel.moveToWelcomePage()
    }
}

@Composable
private fun ssoLoginPageBody(viewModel: SsoLoginViewModel, buttonWidth: androidx.compose.ui.unit.Dp) {
    // observeAsState() without an initial value yields null until each LiveData emits. The checks
    // below compare with true, so both null and false hide an entry.
    val isAzure = viewModel.azureAvailableLiveData.observeAsState()
    val isParichay = viewModel.parichaAvailableLiveData.observeAsState()
    val isOpenConnect = viewModel.openConnectAvailableLiveData.observeAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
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
        // Entries are drawn in a fixed order: isParichay, then isAzure, then isOpenConnect. Image
        // entries are stretched with FillBounds to exactly buttonWidth by 50dp, so the drawable's
        // aspect ratio is not kept.
        if (isParichay.value == true) {
            vconsolImageView(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.component_default_margin))
                    .width(buttonWidth)
                    .height(50.dp)
                    .clickable { viewModel.authenticateWithParichay() },
                scale = ContentScale.FillBounds,
                painterResource = painterResource(R.drawable.sign_in_with_parichay)
            )
        }
        if (isAzure.value == true) {
            vconsolImageView(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.component_default_margin))
                    .width(buttonWidth)
                    .height(50.dp)
                    .clickable { viewModel.authenticateWithAzure() },
                scale = ContentScale.FillBounds,
                painterResource = painterResource(R.drawable.continue_with_microsoft)
            )
        }
        // The OpenConnect label comes from the view model's openIdButtonText rather than from a
        // string resource.
        if (isOpenConnect.value == true) {
            vconsolButton(viewModel.openIdButtonText,
                Modifier
                    .width(buttonWidth)
                    .padding(top = dimensionResource(R.dimen.component_default_margin)),
                contentColor = AppTheme.colors.staticTxtPrimary,
                onClick = { viewModel.authenticateWithOpenConnect() })
        }
        // Only the e-mail entry is unconditional, so the column offers at least one way to sign in
        // even when every flag is null or false.
        vconsolButton(stringResource(R.string.continue_with_email),
            Modifier
                .width(buttonWidth)
                .padding(top = dimensionResource(R.dimen.component_default_margin)),
            contentColor = AppTheme.colors.staticTxtPrimary,
            onClick = { viewModel.moveToLoginPage() })
    }
}
