/*
 * Only muted is a constructor property, so from is left out of equals, hashCode, copy and
 * toString.
 */
package vc.lib.entity

data class MutedStatusData(val muted: Boolean = false) {
    var from: String? = null
}
