package com.jalronex.vconsol.ui.meetingv2.entity

import com.google.gson.annotations.SerializedName

/**
 * The "layout" event sent to the meeting server, naming the chosen layout's key.
 */
class Layout(layout: String) {
    @SerializedName("layout")
    var layout_name: String = layout

    companion object {
        var layout_name: String = ""
    }
}
