package vc.lib.entity

/**
 * The timestamp default is evaluated per instance, at construction time.
 */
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
