package vc.v1.core.webinar.data

/**
 * Every field starts as an empty string until assigned.
 */
class WMessage {
    var roomID= ""
    var requestID=""
    var name= ""
    var type= ""
}
