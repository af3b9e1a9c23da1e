/*
 * Conference settings and flags held as mutable properties, including passwords, locking, waiting
 * rooms and security.
 */
package com.jalronex.vconsol.ui.meetingv2.entity

/**
 * Every property is a var, so changing one also changes the generated equals and hashCode results.
 */
data class ConferenceInfo(
    var meetingID: String,
    var title:String,
    var description:String,
    var hardwarePIN:String,
    var meetingPassword:String,
    var passiveEnabled:Boolean,
    var passivePassword:String,
    var locked:Boolean,
    var waitingRoom:Boolean,
    var audioMuted:Boolean,
    var publicIP:String,
    var needsContentPermission:Boolean,
    var passiveWaitingRoom:Boolean,
    var authenticated:Boolean,
    var secure:Boolean
) {
}
