/*
 * Plays a recorded video inside a dialog, with a header row holding a close icon that dismisses
 * the hosting fragment's dialog. The view model's video URL LiveData is read as Compose state and
 * used to build a progressive media source for an ExoPlayer, which starts at once and does not
 * repeat. A PlayerView embedded through AndroidView shows that player with skip and seek buttons
 * hidden, and the player is released when the composable leaves composition.
 */
package com.jalronex.jetpackui.screens.recordings

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewFragment
import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * File-level holder assigned from the composable's argument on every composition, so it stays
 * unset until the composable first runs.
 */
internal lateinit var recordingViewModel: RecordingViewModel
@Composable
fun RecordingVideoViewCompose(viewModel: RecordingViewModel, recordingVideoViewFragment: RecordingVideoViewFragment){
    recordingViewModel = viewModel
    // Null until the LiveData has a value; recomposes this function each time the URL changes.
    val videoUrl by viewModel.videoURL.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin))
    ) {

        // SpaceBetween places the empty leading Row at the start and the close icon at the far
        // end.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
        ) {
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ){
            }
            vconsolImageView(painterResource = painterResource(id = R.drawable.ic_close), modifier = Modifier.size(dimensionResource(id = R.dimen.icon_dimension)).clickable {
                // Safe call: when the fragment has no dialog, tapping does nothing.
                recordingVideoViewFragment.dialog?.dismiss()
            })
        }
        Column() {

            val context = LocalContext.current
            // Keyed only on context, so the player and its media source are built once with the
            // URL present at first composition; later URL changes do not rebuild it.
            val player = remember(context) {
                ExoPlayer.Builder(context).build().apply {
                    repeatMode =
                        Player.REPEAT_MODE_OFF
                    val dataSourceFactory = DefaultDataSourceFactory(
                        context, Util.getUserAgent(
                            context,
                            context.getPackageName()
                        )
                    )
                    val mediaSource =
                        ProgressiveMediaSource.Factory(
                            dataSourceFactory
                        ).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))
                        )
                    // Preparing then calling play() starts playback as soon as enough media is
                    // buffered, with no user tap.
                    prepare(mediaSource)
                    play()
                }
            }

            // The factory runs once, binding the remembered player to the view.
            AndroidView(factory = { context ->
                PlayerView(context).apply {
                    this.player = player
                    setShowFastForwardButton(false)
                    setShowPreviousButton(false)
                    setShowNextButton(false)
                    setShowRewindButton(false)
                }
            })

            // Keyed on Unit, so the effect is not restarted on recomposition; onDispose runs only
            // when this composable leaves composition, freeing the player's decoders and network
            // resources.
            DisposableEffect(Unit) {
                onDispose {
                    player.release()
                }
            }

        }
    }
}
