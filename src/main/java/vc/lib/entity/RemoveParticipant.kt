/*
 * Payload for "remove-participant", carrying the target's callID in the to field.
 */
package vc.lib.entity

data class RemoveParticipant(val to: String)
