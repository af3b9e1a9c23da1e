/*
 * Defines a chat message record whose timestamp defaults to the moment the object is created. A
 * top-level helper formats that timestamp as an ISO-8601-style string with a numeric offset.
 */
package vc.lib.entity

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

data class Chat(
    var name : String, //Name
    var from : String, //from
    var chat : String = "chat", //chat
    var text : String? = null, //text
    var data : String? = null,
    var type : String,
    var isInComing : Boolean = true,
    var timestamp : String = prepareTimeForServerFormat() //timestamp
) {
}

/**
 * Uses the default time zone; for example, 0 in a UTC zone gives "1970-01-01T00:00:00+00:00".
 */
fun prepareTimeForServerFormat(time : Long = System.currentTimeMillis()) : String{
    val isoFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
    return DateTime(time).toString(isoFormat)
}
