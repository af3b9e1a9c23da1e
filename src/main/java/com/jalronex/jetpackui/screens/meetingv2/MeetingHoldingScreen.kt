/*
 * Shows a single rounded poster image centred on the screen and picks a portrait or landscape
 * layout. The entry composable re-checks isOrientationPortrait on each recomposition and hands the
 * view model to one of two near-identical containers. Each container observes the view model's
 * conference LiveData, so a new conference value recomposes it and reloads the image. Both use the
 * branding default poster when the conference poster is null or empty, and keep a 1.7
 * width-to-height ratio: width sets the size in portrait and height sets it in landscape.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

@Composable
fun MeetingHoldingScreen(model: SfuMeetingViewModel?) {
    if (isOrientationPortrait()) {
        HoldingScreenPortraitContainer(model)
    } else {
        HoldingScreenLandscapeContainer(model)
    }

}


@Composable
fun HoldingScreenPortraitContainer(model: SfuMeetingViewModel?){
    // The model must be non-null here, because the !! throws otherwise. While the observed
    // conference is null, the poster is null too, so the default poster is shown.
    val conference by model!!.conferenceMutableLiveData.observeAsState()
    val poster = conference?.configuration?.poster
    // After the !! above, model is smart-cast to non-null, so no safe call is needed here.
    val defaultPoster = model.brandingConfiguration.brand?.mdefault?.DEFAULT_MEETING_POSTER

    // Here the width sets the size: at 340dp wide the image is 200dp tall (340 / 1.7). It is then
    // inset by 4dp and clipped to 10dp corners.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Fall back to the brand's default poster when the conference has none
        SubcomposeAsyncImage(
            model = if (poster.isNullOrEmpty()) defaultPoster else poster,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7f)
                .padding(4.dp)
                .clip(RoundedCornerShape(10.dp))
        )
    }
}

@Composable
fun HoldingScreenLandscapeContainer(model : SfuMeetingViewModel?){
    // The same non-null requirement and poster fallback as the portrait container apply.
    val conference by model!!.conferenceMutableLiveData.observeAsState()
    val poster = conference?.configuration?.poster
    val defaultPoster = model.brandingConfiguration.brand?.mdefault?.DEFAULT_MEETING_POSTER
    // Here the height sets the size: at 300dp tall the image is 510dp wide (300 × 1.7). Unlike
    // portrait, no padding is applied.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Fall back to the brand's default poster when the conference has none
        SubcomposeAsyncImage(
            model = if (poster.isNullOrEmpty()) defaultPoster else poster,
            contentDescription = "",
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1.7f)
                .clip(RoundedCornerShape(10.dp))
        )
    }
}
