package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import com.jalronex.vconsol.R

/**
 * A round button showing one icon, such as the camera and microphone toggles of the join page.
 */
@Composable
fun vconsolImageButton(imageVector: Painter, onClick: () -> Unit) {
    Image(
        painter = imageVector,
        contentDescription = "",
        modifier = Modifier
            .size(dimensionResource(R.dimen.dimen_56dp))
            .clip(CircleShape)
            .clickable(onClick = onClick)
    )
}
