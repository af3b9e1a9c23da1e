/*
 * One entry of a multi-broadcast list: call ID, hostname and notes, each declared as a non-null
 * string.
 */
package vc.lib.entity

data class MultiBroadcastListItem(
    val callID: String,
    val hostname: String,
    val notes: String
)
