/*
 * ICE candidate fields; the media line index and mid default to 0 and "0".
 */
package vc.lib.entity

class IceData {

    var candidate: String? = null
    var sdpMLineIndex: Int = 0
    var type: String? = null

    var sdpMid = "0"
}
