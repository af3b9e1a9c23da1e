/*
 * Scales the splash logo in at the centre of the screen, with a "powered by" line at the bottom.
 * It then waits for the application view model's theme LiveData to report true. When it does, it
 * resets that LiveData to false and calls handleAuth on the splash view model. Both view models
 * come from the caller, and the application model must not be null.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.halfSizeOfScreenWidth
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.splash.SplashViewModel

@Composable
fun SplashScreenCompose(
    model: ApplicationActivityViewModel?,
    viewModel: SplashViewModel
) {

    // remember keeps this transition state across recompositions, so it starts at false only once.
    val show = remember { MutableTransitionState(false) }
    // The !! requires the caller to pass a non-null model and throws if it is null.
    val isThemingSuccess = model!!.listenGetThemeAPISuccess().observeAsState()

    // Moving the target from false to true makes AnimatedVisibility play scaleIn once; setting it
    // again on later recompositions changes nothing.
    show.targetState = true

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.Center),
            visibleState = show,
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            vconsolImageView(
                painterResource = painterResource(id = R.drawable.ic_splash_logo),
                modifier = Modifier
                    .width(halfSizeOfScreenWidth())
                    .height(halfSizeOfScreenWidth())
                    .aspectRatio(1f)
                    .align(Alignment.Center),
                scale = ContentScale.Inside
            )
        }
        vconsolTextview(
            text = stringResource(R.string.powered_by),
            fontSize = dimensionResource(R.dimen.font_powered_by).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(dimensionResource(R.dimen.component_default_margin)),
            1,
            color = colorResource(R.color.text_primary)
        )
    }

    // Keyed on the observed value, the effect restarts whenever that value changes, for example
    // from null to true and then to false.
    LaunchedEffect(isThemingSuccess.value) {
        if (isThemingSuccess.value == true) {
            // Resetting to false means the block runs once per true emission, and the next restart
            // sees false and skips it.
            model.listenGetThemeAPISuccess().postValue(false)
            viewModel.handleAuth()

        }
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
fun previewSplashScreen() {

}
