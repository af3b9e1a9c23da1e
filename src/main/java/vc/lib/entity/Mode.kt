/*
 * Holds a mode string plus a waiting flag; ACTIVE and PASSIVE are constants, but any string is
 * accepted.
 */
package vc.lib.entity

data class Mode(
    val mode: String,
    val waiting: Boolean = false
) {
    companion object {
        const val ACTIVE = "active"
        const val PASSIVE = "passive"
    }
}
