/*
 * Holds a list of strings and an optional sender; the defaults give an empty list and null.
 */
package vc.lib.entity

import java.util.ArrayList

data class UserPinningData(
    val pinning: ArrayList<String> = ArrayList(),
    val from: String? = null
)
