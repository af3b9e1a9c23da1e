package vc.lib.entity

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

fun prepareTimeForServerFormat(time : Long = System.currentTimeMillis()) : String{
    // ZZ prints the default zone's offset with a colon, for example +05:30.
    val isoFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
    return DateTime(time).toString(isoFormat)
}
