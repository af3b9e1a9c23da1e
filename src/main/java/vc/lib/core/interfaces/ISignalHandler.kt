/*
 * Receives one signalling message as an event name and its string data.
 */
package vc.lib.core.interfaces

interface ISignalHandler {
    fun onSignal(

        event: String,

        data: String,

    )
}
