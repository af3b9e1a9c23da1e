/*
 * Groups a message type, call ID, media kind, mid, flow and offer text.
 */
package vc.lib.core.sfu.data

data class ConsumerOffer(
    val type: String,
    val callID: String,
    val kind: String,
    val mid: String,
    val mediaFlow: String,
    val offer: String
)
