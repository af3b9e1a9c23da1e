package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Plays the webinar stream at webinarUrl over the whole space it is given. A new url builds a new
 * player; the player is released when the screen leaves.
 */
@Composable
fun VideoPlayerScreen(webinarUrl: String) {
    val context = LocalContext.current
    val player = remember(context, webinarUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(webinarUrl))
            prepare()
            play()
        }
    }
    AndroidView(
        factory = { PlayerView(it) },
        modifier = Modifier.fillMaxSize(),
        update = { it.player = player }
    )
    DisposableEffect(player) {
        onDispose { player.release() }
    }
}
