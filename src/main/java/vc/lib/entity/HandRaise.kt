package vc.lib.entity

/**
 * @suppress
 */
data class HandRaise(
    val raised: Boolean,
    val from: String? = ""
)
