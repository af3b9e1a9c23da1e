package com.jalronex.jetpackui.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.jalronex.jetpackui.uicomponents.secondaryTeritiaryLogo
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.welcome.WelcomeScreenFragment
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration

@Composable
fun WelcomeScreenCompose(welcomeScreenFragment: WelcomeScreenFragment, brandingConfiguration: BrandingConfiguration) {
    val copyrightText = brandingConfiguration.brand?.mdefault?.COPYRIGHTTEXT ?: ""
    val headerLogo: String? = getHeaderLogo(brandingConfiguration)
    val configuration = LocalConfiguration.current
    // Despite its name, this value holds the screen width, not the height.
    val screenHeight = configuration.screenWidthDp.dp
    // In portrait with a 400dp wide screen, the logo is 200dp and the column 400dp. In landscape
    // with 800dp, the logo is halved twice to 200dp and the column is 400dp, so neither grows with
    // the wider screen.
    var imageWidth = screenHeight.div(2)
    val columnWidth: Dp
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        imageWidth = imageWidth.div(2)
        columnWidth = configuration.screenWidthDp.dp.div(2)
    } else {
        columnWidth = configuration.screenWidthDp.dp
    }

    // SpaceBetween together with the child weights 1, 4 and 2 gives the top, middle and bottom
    // bands 1/7, 4/7 and 2/7 of the padded height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Bottom arrangement keeps the logo next to the welcome block rather than at the top edge.
        Column(
            verticalArrangement = Arrangement.Bottom,
            modifier = Modifier
                .weight(1f)
                .width(columnWidth),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubcomposeAsyncImage(
                model = headerLogo,
                contentDescription = "",
                modifier = Modifier.width(imageWidth),
                filterQuality = FilterQuality.Low
            )
        }

        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .weight(4f),
            horizontalAlignment =  Alignment.CenterHorizontally
        ) {
            vconsolTextview(text = stringResource(R.string.welcome_txt), fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp, modifier = Modifier.padding(
                start = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(R.dimen.component_default_margin)
            ))
            // The buttons are sized to columnWidth, so in landscape they span half the screen,
            // matching the logo band.
            vconsolButton(button_txt = stringResource(R.string.welcome_screen_option_1), modifier = Modifier.width(columnWidth).padding(0.dp,dimensionResource(R.dimen.component_default_margin)) ,contentColor = AppTheme.colors.staticTxtPrimary, onClick = { welcomeScreenFragment.moveToNextPage() })
            vconsolButton(button_txt = stringResource(R.string.welcome_screen_option_2), backgroundColor = AppTheme.colors.bgSecondary, modifier = Modifier.width(columnWidth), contentColor = AppTheme.colors.txtPrimary, onClick = { welcomeScreenFragment.moveToJoinPage() })
            // The webinar button appears only when the flag is exactly true. A null brand, null
            // config or false flag hides it.
            if(brandingConfiguration.brand?.config?.ENABLEWEBINAR == true){
                vconsolButton(button_txt = stringResource(R.string.welcome_screen_option_3),
                    backgroundColor = AppTheme.colors.bgSecondary,
                    modifier = Modifier
                        .width(columnWidth)
                        .padding(0.dp,dimensionResource(R.dimen.component_default_margin)),
                    contentColor = AppTheme.colors.txtPrimary,
                    onClick = { welcomeScreenFragment.moveToWebinarJoin() })
            }
        }

        Column (
            verticalArrangement = Arrangement.Bottom,
            modifier = Modifier
                .fillMaxWidth()
                .weight(2f),
            horizontalAlignment =  Alignment.CenterHorizontally) {
            secondaryTeritiaryLogo(brandingConfiguration)
            // The about text is the only tappable item in the footer and opens the about page
            // through the fragment.
            vconsolTextview(text = stringResource(R.string.about_vconsol), modifier = Modifier.clickable { welcomeScreenFragment.moveToAboutPage() })
            vconsolTextview(text = copyrightText, dimensionResource(id = R.dimen.normal_text_size).value.sp)
        }
    }
}

@Composable
private fun getHeaderLogo(configuration: BrandingConfiguration) =
    if (isSystemInDarkTheme()) {
        configuration.brand?.brandDark?.BRANDLOGOANDROID
    } else {
        configuration.brand?.brandLight?.BRANDLOGOANDROID
    }
