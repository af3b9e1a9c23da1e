/*
 * Holds one mutable target string named to; as a data class, equality and copy go by that field.
 */
package vc.lib.entity

data class RevokeContentPermission(
    var to: String
)
