/*
 * Payload for the "promoted" event; Participant fills only to and promoted, so callID and from
 * stay null.
 */
package vc.lib.entity

data class PromoteData(val to: String,
                       val promoted: Boolean = false,
                       val callID: String? = null,
                       val from: String? = null)
