package com.jalronex.jetpackui.uicomponents

import androidx.compose.ui.unit.Dp

/**
 * The page that the co-watch WebView loads: the YouTube IFrame player for videoId, plus the
 * functions the meeting view model calls (playVideo, pauseVideo, stopVideo, seekTo, getCurrentTime).
 * A width or height of 0 dp fills the page in that direction.
 */
fun getHTMLData(videoId: String, width: Dp, height: Dp): String {
    val w = if (width.value > 0) "${width.value.toInt()}" else "100%"
    val h = if (height.value > 0) "${height.value.toInt()}" else "100%"
    return """<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width, initial-scale=1">
<style>html,body{margin:0;padding:0;height:100%;background:#000;overflow:hidden}</style></head>
<body><div id="player"></div>
<script src="https://www.youtube.com/iframe_api"></script>
<script>
var player;
function onYouTubeIframeAPIReady() {
  player = new YT.Player('player', {width: '$w', height: '$h', videoId: '$videoId',
    playerVars: {playsinline: 1, rel: 0}, events: {onReady: function(e) { e.target.playVideo(); }}});
}
function playVideo() { if (player) player.playVideo(); }
function pauseVideo() { if (player) player.pauseVideo(); }
function stopVideo() { if (player) player.stopVideo(); }
function seekTo(t) { if (player) player.seekTo(t, true); }
function getCurrentTime() { return player && player.getCurrentTime ? Math.floor(player.getCurrentTime()) : 0; }
</script></body></html>"""
}
