/*
 * Gson maps the JSON key "co-watch" onto this initial co-watch state.
 */
package vc.lib.entity

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
class CowatchInitialData {
    @SerializedName("co-watch")
    var cowatchData: CowatchData? = null
}
