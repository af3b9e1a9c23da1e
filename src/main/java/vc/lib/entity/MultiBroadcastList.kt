/*
 * Gson fills this from the JSON key "multi-broadcast-list"; the list reference can be replaced
 * later.
 */
package vc.lib.entity

import com.google.gson.annotations.SerializedName

data class MultiBroadcastList(
    @SerializedName("multi-broadcast-list")
    var multiBroadcastList: List<MultiBroadcastListItem>,
)
