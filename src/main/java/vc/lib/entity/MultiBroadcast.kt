/*
 * Gson maps the JSON key "multi-broadcast-status" onto the nested MultiBroadcastStatus object.
 */
package vc.lib.entity

import com.google.gson.annotations.SerializedName

data class MultiBroadcast(
    @SerializedName("multi-broadcast-status")
    val multiBroadcastStatus: MultiBroadcastStatus
)
