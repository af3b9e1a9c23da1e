/*
 * Derives Dp sizes from the current screen Configuration read through LocalConfiguration, mostly
 * by halving or dividing the screen width in landscape, and also holds plain helpers for RTMP
 * URLs, pager counts and participant protocols. The composable helpers read Configuration.current,
 * so they must run inside a composition, and a configuration change such as rotation recomposes
 * them with new values. The hideMeetingControls helper reports the controls hidden through its
 * callback after a delay.
 */
package com.jalronex.jetpackui.utils

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vc.lib.entity.Participant

@Composable
fun varyingWidthBasedOnDeviceConfig():Dp{
 val configuration = LocalConfiguration.current
 // In landscape only half the width is used, so an 800dp wide screen gives 400dp; portrait and
 // undefined orientations get the full width.
 return if (configuration.orientation  == Configuration.ORIENTATION_LANDSCAPE) {
     configuration.screenWidthDp.dp/2
   }else{
   configuration.screenWidthDp.dp
  }
}
@Composable
fun halfSizeOfScreenWidth():Dp{
    val configuration = LocalConfiguration.current
    return  configuration.screenWidthDp.dp/2
}

@Composable 
fun handleSizeBasedOnScreensize(size:Dp):Dp{
    val config = LocalConfiguration.current
    // Portrait subtracts from the width, any other orientation from the height; the result goes
    // negative when size exceeds that dimension.
    val width = if (isOrientationPortrait()){
                config.screenWidthDp
            }else{
                config.screenHeightDp
            }
    return width.dp - size
}

@Composable
fun getsizeBasedOnWidth(by:Int):Dp{
    val config = LocalConfiguration.current
                // Splits the width into equal parts, so 360dp with by = 3 gives 120dp.
                return config.screenWidthDp.dp /by
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun getsizeBasedOnHeight(by:Int):Dp{
    val config = LocalConfiguration.current
                return config.screenHeightDp.dp /by
}


@SuppressLint("UnrememberedMutableState")
@Composable
fun getMinimumChatWidth():Dp{
    val config = LocalConfiguration.current
   // Same rule as varyingWidthBasedOnDeviceConfig: half the width in landscape, full width
   // otherwise.
   return if (config.orientation  == Configuration.ORIENTATION_LANDSCAPE) {
        config.screenWidthDp.dp/2
    }else{
        config.screenWidthDp.dp
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun getMaximumChatWidth():Dp{
    val config = LocalConfiguration.current
    return if (config.orientation  == Configuration.ORIENTATION_LANDSCAPE) {
        config.screenWidthDp.dp/2
    }else{
        config.screenWidthDp.dp
    }
}

/**
 * Ensures a non-empty RTMP url ends with a slash.
 * */
fun getProperRtmpUrl(url:String):String{
    return if (url.isEmpty()) ""
   else if (url.last() == '/'){
        url
    }else{
        "$url/"
    }
}



@Composable
fun isOrientationPortrait():Boolean{
    val config = LocalConfiguration.current
    return config.orientation == Configuration.ORIENTATION_PORTRAIT

}

@Composable
fun meetingPageBottomPaddingAdjust(adjustPercentage:Dp):Dp{
    var bottomPadding = adjustPercentage
    // The value is truncated to Int first, so 0.5dp also counts as zero and becomes 16dp.
    if (bottomPadding.value.toInt() == 0){
        bottomPadding=16.dp
    }
    return bottomPadding


}

@Composable
fun hideMeetingControls(visibleControl:(Boolean)->Unit, visibility:Boolean){
    // When visibility is false nothing is scheduled and the callback is never called.
    if (visibility){
            // Hide the controls after a short delay
            val scope = rememberCoroutineScope()
            // After 2000 ms the controls are reported hidden. The effect belongs to this
            // composition, so leaving it cancels the pending hide.
            LaunchedEffect(visibility) {
                delay(2000L)
                visibleControl(false)
            }


    }
}

 fun getPagerCount(videoSize:Int,perPage:Int):Int{
    // Rounds the page count up: 10 videos at 4 per page gives 2 * 4 = 8, not 10, so 3 pages; 0
    // videos gives 0, and perPage 0 throws ArithmeticException.
    return if (videoSize.div(perPage)*perPage == videoSize){
        videoSize.div(perPage)
    }else{
        videoSize.div(perPage).plus(1)
    }
}

@Composable
 fun getTextWidthBasedOnScreenSize(by:Int):Dp{
    val config = LocalConfiguration.current
     // Landscape halves the divided width again, so 800dp with by = 4 gives 200dp, then 100dp.
     return if (config.orientation  == Configuration.ORIENTATION_LANDSCAPE) {
         val sz = config.screenWidthDp.dp /by
         sz/2
     }else{
         val sz = config.screenWidthDp.dp /by
         sz
     }
}
@Composable
fun cameraPreviewVisibility(isPreviewEnabled:Boolean, isPublished:Boolean, isDeviceConected:Boolean, isSharing:Boolean, isCallInProgress:Boolean, isImmersiveMode:Boolean, isMeetingType:Boolean):MutableState<Boolean>{
    return mutableStateOf(
        isPreviewEnabled
                && !isPublished
                && !isDeviceConected
                && !isSharing
                && isCallInProgress
                && (!isImmersiveMode || (isImmersiveMode && isMeetingType))
    )
}

@Composable
fun isNotH323orSip(participant: Participant):Boolean{
    // The comparison is case-sensitive, so "SIP" or "H323" count as neither protocol.
    return participant.protocol != "sip" && participant.protocol != "h323"
}
