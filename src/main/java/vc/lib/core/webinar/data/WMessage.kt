/*
 * Mutable holder for a room ID, request ID, name and type.
 */
package vc.lib.core.webinar.data

class WMessage {
    var roomID= ""
    var requestID=""
    var name= ""
    var type= ""
}
