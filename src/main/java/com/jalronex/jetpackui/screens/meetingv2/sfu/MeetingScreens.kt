/*
 * Lists four meeting screen states, from waiting through meeting and screenshare to fullscreen.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

enum class MeetingScreens {
    WaitingScreen, MeetingScreen, ScreenshareScreen, FullScreen
}
