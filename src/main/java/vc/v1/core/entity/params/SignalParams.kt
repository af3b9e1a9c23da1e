/*
 * Holds the signalling URL, path and token; each defaults to empty.
 */
package vc.v1.core.entity.params

data class SignalParams(
        val signalUrl: String = "",
        val signalPath: String = "",
        val token: String = "") {
}
