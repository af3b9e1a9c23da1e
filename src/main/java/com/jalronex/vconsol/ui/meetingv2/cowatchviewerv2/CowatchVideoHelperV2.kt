/*
 * Keeps a video binding and the meeting view model, and reacts to cowatch video events. Init
 * stores the video id in videoUrl, and seek reads the time and passes it to
 * CowatchUtil.doubleToInt.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2

import android.os.Handler
import com.jalronex.vconsol.databinding.FragmentCowatchVideoViewV2Binding
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import vc.lib.entity.CowatchData

class CowatchVideoHelperV2(var binding: FragmentCowatchVideoViewV2Binding, var meetingViewModel: SfuMeetingViewModel) {
    var videoUrl: String?
    var mHandler: Handler

    init {
        videoUrl = ""
        mHandler = Handler()
    }

    fun handleCowatchInit(cowatchData: CowatchData) {
        // A null video throws NullPointerException through the non-null assertion.
        videoUrl = cowatchData.video!!.id
    }

    fun handleCowatchSeek(cowatchData: CowatchData) {
        val seekTime = cowatchData.video!!.time!!
        CowatchUtil.doubleToInt(seekTime)
    }

    fun handleCowatchPause(cowatchData: CowatchData) {
    }

    fun handleCowatchPlay(cowatchData: CowatchData) {
    }
}
