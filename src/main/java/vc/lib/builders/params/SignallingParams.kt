/*
 * Holds a token, socket URL and socket path, each defaulting to null, plus two string constants.
 */
package vc.lib.builders.params

data class SignallingParams(
    val token: String? = null,
    val socketUrl: String? = null,
    val socketPath: String? = null,
) {
    companion object {
        const val QUERY_KEY_TOKEN = "auth"
        const val SOCKET_TRANSPORT_WEBSOCKET = "websocket"
    }
}
