package com.jalronex.vconsol.ui.meetingv2.entity

import com.google.gson.annotations.SerializedName

/**
 * The "layout" event sent to the meeting server. The last layout set on any instance is kept in
 * the companion, which the next instance is built from.
 */
class Layout(layout: String) {
    @SerializedName("layout")
    var layout_name: String = layout
        set(value) {
            field = value
            Companion.layout_name = value
        }

    companion object {
        var layout_name: String = ""
    }
}
