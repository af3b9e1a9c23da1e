package com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the co-watch viewers' bars (the bottom bar as R.dimen.bottom_bar_height). */
object Dimens {
    val bottomBarHeight = 56.dp

    /** The header height as the state the image viewer's screen reads. */
    fun headerHeight(): State<Dp> = mutableStateOf(56.dp)
}
