/*
 * Wraps connecting, disconnecting and sending in coroutines launched on the io scope, so each call
 * returns at once. connect assigns the socket and only then registers listeners, because
 * listenEvents needs a non-null socket. Each listener forwards the first argument of the socket
 * event, as a string, to signalHelper.onSignal under the same event name.
 */
package vc.lib.core.sfu.signalling

import io.socket.client.Socket
import kotlinx.coroutines.launch
import vc.lib.core.lib.ExitType
import vc.lib.core.lib.Signalling
import vc.lib.utils.VCLogger

private const val TAG = "SfuSignalling"

class SfuSignalling(): Signalling() {

     fun connect() {
        VCLogger.printi(TAG, "connect - trying to connect to server ... ")
        super.coroutineScope.io.launch {
            // Must come before listenEvents, whose socket!! throws if this left the socket null.
            socket = connectToServer()
            listenEvents()
        }
    }

     fun disconnect(exitType: ExitType) {
        super.coroutineScope.io.launch {
            closeSocket(exitType)
        }
    }

     fun send(event: String, message: String) {
        super.coroutineScope.io.launch {
            sendEvents(event,message)
        }
    }

     override suspend fun listenEvents() {
        // The base class registers its own listeners first, and the SFU-specific ones are added
        // after them.
        super.listenEvents()
        socket!!
            .on(SfuEvents.CONSUMER_INITIAL_OFFER) {
                // it[0] is the first payload argument, and toString hands the helper its text form
                // to parse.
                super.signalHelper.onSignal(SfuEvents.CONSUMER_INITIAL_OFFER, it[0].toString())
                VCLogger.printi(TAG, "Socket event CONSUMER_INITIAL_OFFER received : " + it[0]) }
            .on(SfuEvents.CONSUMER_OFFER_PARTIAL) {
                super.signalHelper.onSignal(SfuEvents.CONSUMER_OFFER_PARTIAL, it[0].toString())
                VCLogger.printi(TAG, "Socket event CONSUMER_OFFER_PARTIAL received : " + it[0])  }
            .on(SfuEvents.CONSUMER_ICE) {
                super.signalHelper.onSignal(SfuEvents.CONSUMER_ICE, it[0].toString())
                VCLogger.printi(TAG, "Socket event CONSUMER_ICE : " + it[0]) }
            .on(SfuEvents.PRODUCER_ANSWER) {
                super.signalHelper.onSignal(SfuEvents.PRODUCER_ANSWER, it[0].toString())
                VCLogger.printi(TAG, "Socket event PRODUCER_ANSWER : " + it[0]) }
            .on(SfuEvents.PRODUCER_ICE) {
                super.signalHelper.onSignal(SfuEvents.PRODUCER_ICE, it[0].toString())
                VCLogger.printi(TAG, "Socket event PRODUCER_ICE : " + it[0]) }
    }

}
