/*
 * Draws the overlay showing who is talking. It uses three LiveData streams on SfuMeetingViewModel:
 * a visibility flag, an icon resource id, and a speak event. The speak event is observed only so
 * that getSpeakerName is read again on each change. Nothing is drawn unless the flag is true and a
 * name comes back.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

/**
 * The current speaker's name beside the animated sound icon, shown while voice activity is
 * visible and the speaker is a known active participant.
 */
@Composable
fun SpeakerVadCompose(viewModel: SfuMeetingViewModel) {
    // Visibility is null until the first emission. The check below treats null like false, so the
    // overlay stays hidden.
    val visible by viewModel.vadVisibilityLiveData.observeAsState()
    // The icon holds a drawable resource id. While it is null, the static ic_sound_1 frame is
    // used.
    val icon by viewModel.vadIconLiveData.observeAsState()
    // Read so the name follows each new speaker.
    viewModel.userSpeakLiveData.observeAsState()
    // The name is read from the view model on every recomposition rather than observed. An empty
    // name hides the overlay even when visibility is true.
    val speakerName = viewModel.getSpeakerName()
    if (visible != true || speakerName.isEmpty()) return
    // The layout is a translucent black rounded pill, with 16dp of outer padding and 8dp of inner
    // padding. The icon is fixed at 20dp, and the name is clipped to one white line.
    Row(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.dimen_16dp))
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
            .padding(dimensionResource(id = R.dimen.dimen_8dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_8dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        vconsolImageView(
            painterResource = painterResource(id = icon ?: R.drawable.ic_sound_1),
            modifier = Modifier.size(20.dp),
            scale = ContentScale.Fit
        )
        vconsolTextview(
            text = speakerName,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            color = Color.White,
            maxLines = 1
        )
    }
}
