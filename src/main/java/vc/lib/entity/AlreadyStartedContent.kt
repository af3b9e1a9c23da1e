/*
 * Gson fills these from the "content-start" and "content-picture-update" JSON keys; a missing key
 * leaves its field null.
 */
package vc.lib.entity

import com.google.gson.annotations.SerializedName

class AlreadyStartedContent {
    @SerializedName("content-start")
    var contentStatusData: ContentStatusData? = null

    @SerializedName("content-picture-update")
    var contentUpdateData: ContentUpdateData? = null

}
