/*
 * Wraps one required, read-only waiting flag; it is not a data class, so equality is by identity.
 */
package vc.lib.entity

class WaitingRoom(
    val waiting: Boolean
)
