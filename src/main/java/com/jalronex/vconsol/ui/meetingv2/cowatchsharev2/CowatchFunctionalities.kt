/*
 * Wraps IConferenceFunctions with helpers that build a CowatchData for image or PDF sharing. Each
 * payload is tagged with an action ("init", "close" or "change") and a type ("image" or "pdf").
 * Starts and page changes go through startCowatchShare, and stops go through stopCowatchShare.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2

import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.CowatchData
import vc.lib.entity.CowatchDocData
import vc.lib.entity.CowatchImageData

class CowatchFunctionalities(
    var iConferenceFunctions: IConferenceFunctions,
) {
    fun startImageShare(cowatchImageData: CowatchImageData) {
        iConferenceFunctions.startCowatchShare(CowatchData("init", "image", image = cowatchImageData))

    }

    fun stopImageShare(cowatchImageData: CowatchImageData) {
        iConferenceFunctions.stopCowatchShare(CowatchData("close", "image", image = cowatchImageData))
    }

    fun startPdfShare(cowatchDocData: CowatchDocData) {
        iConferenceFunctions.startCowatchShare(CowatchData("init", "pdf", pdf = cowatchDocData))
    }

    fun stopPdfShare(cowatchDocData: CowatchDocData) {
        iConferenceFunctions.stopCowatchShare(CowatchData("close", "pdf", pdf = cowatchDocData))
    }

    /**
     * A page change is sent through startCowatchShare with the "change" action, not through a
     * separate call.
     */
    fun changePage(cowatchDocData: CowatchDocData) {
        iConferenceFunctions.startCowatchShare(CowatchData("change", "pdf", pdf = cowatchDocData))

    }

}
