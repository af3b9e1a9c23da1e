/*
 * Renders the secondary and tertiary brand logos side by side in one Row, reading each image
 * source from BrandingConfiguration by key. A logo whose value contains "ignore" is left out of
 * the row. The helper below then centres the row when either logo is hidden, and spreads the logos
 * to both edges when both are shown. Row and logo widths come from the current screen width and
 * are halved again in landscape. Each image loads asynchronously through Coil's
 * SubcomposeAsyncImage.
 */
package com.jalronex.jetpackui.uicomponents

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import androidx.compose.foundation.layout.Arrangement

@Composable
fun secondaryTeritiaryLogo(brandingConfiguration: BrandingConfiguration) {

    // Each value serves as both the image model and a flag: any occurrence of "ignore" in the
    // string hides that logo.
    val secondaryLogo = brandingConfiguration.getBrandingData("BRAND_LOGO_SECONDARY")
    val tertiaryLogo = brandingConfiguration.getBrandingData("BRAND_LOGO_TERTIARY")

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Portrait example: a 400dp screen gives each logo 200dp, and the row spans the full 400dp.
    var logoWidth = (screenWidth / 2f)
    var parentWidth = configuration.screenWidthDp.dp


    // Landscape example: an 800dp screen gives a 400dp row with 200dp per logo.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        logoWidth = ((screenWidth / 2f) / 2f)
        parentWidth = (configuration.screenWidthDp.dp / 2f)
    }

    val row1Arrangement: Arrangement.Horizontal =
        getSecondaryTertiaryArrangement(secondaryLogo, tertiaryLogo)

    Row(
        horizontalArrangement = row1Arrangement,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .width(parentWidth)
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.component_default_margin)
            ),
        content = {
            if (!secondaryLogo.contains("ignore")) {
                // weight(1f, true) makes the visible logos share the row width equally, and
                // requiredHeight fixes the height whatever the parent allows.
                SubcomposeAsyncImage(
                    model = secondaryLogo,
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1.0f, true)
                        .width(logoWidth)
                        .requiredHeight(dimensionResource(R.dimen.secondary_logo_required_height))
                )
            }

            if (!secondaryLogo.contains("ignore") && !tertiaryLogo.contains("ignore")) {
                // The 16dp gap appears only when both logos are shown, so a single logo gets no
                // stray spacing.
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.dimen_16dp))
                )
            }

            if (!tertiaryLogo.contains("ignore")) {
                SubcomposeAsyncImage(
                    model = tertiaryLogo,
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1.0f, true)
                        .width(logoWidth)
                        .requiredHeight(dimensionResource(R.dimen.secondary_logo_required_height))
                )
            }
        })
}


/**
 * Get the Row Arrangement for Secondary and Tertiary labels
 * */
@Composable
private fun getSecondaryTertiaryArrangement(
    secondaryLogo : String,
    tertiaryLogo : String
):Arrangement.Horizontal{
   // One hidden logo gives Center, so the remaining logo sits mid-row; if both are hidden, the row
   // is empty.
   return if (secondaryLogo.contains("ignore") || tertiaryLogo.contains("ignore")) {
        Arrangement.Center
    } else {
        Arrangement.SpaceBetween
    }
}
