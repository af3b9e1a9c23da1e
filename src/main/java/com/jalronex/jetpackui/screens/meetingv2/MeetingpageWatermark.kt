/*
 * Draws a watermark image pinned to the bottom-end corner of a caller's Box, sized from dimension
 * resources. The URL comes from the observed conference's configuration, so a new conference value
 * recomposes the image and reloads it. The brand default is used only when that value is null. The
 * bottom inset is derived from the caller's padding through meetingPageBottomPaddingAdjust.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import com.jalronex.jetpackui.utils.meetingPageBottomPaddingAdjust
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

@Composable
fun MeetingpageWatermark(boxScope: BoxScope, padding: Dp, model: SfuMeetingViewModel?) {
    // Although this line uses safe calls, the next line still requires a non-null model through
    // its !!.
    val defaultPainter = model?.brandingConfiguration?.brand?.mdefault?.DEFAULTCONFERENCEWATERMARKANDROID
    val conference by model!!.conferenceMutableLiveData.observeAsState()
    // The elvis operator replaces only null, so any non-null conference watermark is passed to the
    // loader unchanged.
    val watermarkUrl = conference?.configuration?.watermark ?: defaultPainter
    // align needs a BoxScope receiver, so with(boxScope) lets this composable place itself inside
    // the caller's Box.
    SubcomposeAsyncImage(
        model = watermarkUrl,
        contentDescription = "",
        modifier = with(boxScope) { Modifier.align(Alignment.BottomEnd) }
            .padding(
                end = dimensionResource(R.dimen.dimen_16dp),
                bottom = meetingPageBottomPaddingAdjust(padding)
            )
            .width(dimensionResource(R.dimen.watermark_icon_width))
            .height(dimensionResource(R.dimen.watermark_icon_height)),
        filterQuality = FilterQuality.Low,
    )
}
