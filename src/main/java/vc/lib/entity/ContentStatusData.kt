/*
 * A mutable content status: by default it is not started, video is on, audio is off, and the
 * sender and callID are unset.
 */
package vc.lib.entity

class ContentStatusData (var started : Boolean = false) {
    /* Variables  **********************************/
    var video: Boolean = true
    var audio: Boolean = false
    var from : String? = null
    var callID : String? = null
}
