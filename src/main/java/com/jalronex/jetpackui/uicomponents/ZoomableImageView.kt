/*
 * Shows a bitmap fitted inside the given box and lets the user pinch to zoom between 1x and 3x and
 * drag to pan while zoomed. Zoom and the two offsets are remembered state: the gesture handler
 * writes them and graphicsLayer reads them, so each gesture step redraws the image with the new
 * transform.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale

@Composable
fun ZoomableImageView(
    bitmap: ImageBitmap,
    modifier: Modifier,
) {
    val zoom = remember { mutableStateOf(1f) }
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }

    Box(modifier = modifier, Alignment.TopStart) {
        Image(
            bitmap = bitmap,
            contentDescription = "",
            modifier = Modifier
                .graphicsLayer(
                    scaleX = zoom.value,
                    scaleY = zoom.value,
                    translationX = offsetX.value,
                    translationY = offsetY.value
                )
                .pointerInput(Unit) {
                    // Centroid and rotation are ignored; each pinch factor multiplies the current
                    // zoom and is clamped, so 2.5 * 1.6 = 4.0 becomes 3.
                    detectTransformGestures { centroid, pan, zoomChange, rotationChange ->
                        zoom.value = (zoom.value * zoomChange).coerceIn(1f, 3f)
                        // The clamp keeps zoom at or above 1, so the else branch runs only at
                        // exactly 1.
                        if (zoom.value > 1) {
                            // Pan is scaled by the just-updated zoom, so at zoom 2 a 10 px drag
                            // shifts the image 20 px; offsets have no bounds.
                            offsetX.value += pan.x * zoom.value
                            offsetY.value += pan.y * zoom.value
                        } else {
                            //reset if zoomed out
                            offsetX.value = 0f
                            offsetY.value = 0f
                        }
                    }
                }
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
