/*
 * Opens and closes the MCU conference's socket on the IO coroutine scope and forwards offer,
 * answer and ice to the signal helper.
 */
package vc.lib.core.mcu.signalling

import kotlinx.coroutines.launch
import vc.lib.core.lib.ExitType
import vc.lib.core.lib.Signalling
import vc.lib.utils.VCLogger

private const val TAG = "McuSignalling"

/**
 * Socket of an MCU conference: the common events plus the single media connection's offer,
 * answer and ice.
 */
class McuSignalling : Signalling() {

    fun connect() {
        VCLogger.printi(TAG, "connect - trying to connect to server ... ")
        // Listeners are registered in the same coroutine, right after connectToServer returns.
        coroutineScope.io.launch {
            connectToServer()
            listenEvents()
        }
    }

    fun disconnect(exitType: ExitType) {
        coroutineScope.io.launch { closeSocket(exitType) }
    }

    override suspend fun listenEvents() {
        super.listenEvents()
        for (event in listOf("offer", "answer", "ice")) {
            // Each listener passes the event's first argument on as text.
            socket!!.on(event) {
                VCLogger.printi(TAG, "Socket event $event received : " + it[0])
                signalHelper.onSignal(event, it[0].toString())
            }
        }
    }
}
