/*
 * Holds one mutable rtmp flag that starts false until something sets it.
 */
package vc.lib.entity

class RtmpDataFromServer {
    var rtmp = false
}
