/*
 * Holds the cowatch viewer's state: the cowatch data, an integer player time, and the fragment
 * that registers itself.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vc.lib.entity.CowatchData

class CowatchVideoViewerViewModelV2 @Inject constructor(): ViewModel() {
    var cowatchData: CowatchData? = null
    var playerCurrtTime: Int = 0
    var fragment: CowatchVideoViewerFragmentV2? = null

}
