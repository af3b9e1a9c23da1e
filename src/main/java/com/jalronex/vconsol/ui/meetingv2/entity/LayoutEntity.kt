/*
 * Describes one layout option: its label, image sources, description, key and default flag.
 */
package com.jalronex.vconsol.ui.meetingv2.entity

data class LayoutEntity(
    var label:String,
    var svgSrc:String,
    var pngSrc:String,
    var description:String,
    var key:String,
    var default:Boolean
) {
}
