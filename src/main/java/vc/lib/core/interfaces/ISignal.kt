package vc.lib.core.interfaces

import io.socket.client.Socket
import vc.lib.core.lib.ExitType

/**
 * Every method suspends, so calls must come from a coroutine. closeSocket lets callers pass the
 * reason for leaving.
 */
interface ISignal {
    /**
     * connect to signalling server
     * returns Socket object after connected
     */
    suspend fun connectToServer(): Socket

    /**
     * @param event is socket communication end point for sending socket data
     * @param message data to be send to socket
     */
    suspend fun sendEvents(event: String, message: String)

    /**
     * manage socket message communication
     * listen socket for income messages
     * form events according to [MessageFilter] and pass it to [IParticipantManager]
     */
    suspend fun listenEvents()

    /**
     * Actions on socket close.
     */
    suspend fun closeSocket(exitType: ExitType)
}
