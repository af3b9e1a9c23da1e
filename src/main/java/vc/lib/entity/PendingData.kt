/*
 * A mutable holder for a single pending flag, which stays false until it is set.
 */
package vc.lib.entity

class PendingData {
    var pending: Boolean = false
}
