package vc.lib.entity

/**
 * @suppress
 */
data class LockedData(
    var locked: Boolean = false,
)
