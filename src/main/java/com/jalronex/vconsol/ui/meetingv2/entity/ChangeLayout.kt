/*
 * Mutable holder pairing a layout name and value with an Int; equality is by reference.
 */
package com.jalronex.vconsol.ui.meetingv2.entity

class ChangeLayout(
    var layoutName:String,
    var layoutValue:String,
    var resources:Int
) {
}
