package com.jalronex.vconsol.utils

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * Tells a screen when a phone call is answered (or placed) and when it ends. Registering hands
 * over the current state at once, so a call already over when the screen opens counts as ended.
 */
@Suppress("DEPRECATION")
class CallStateListner(private val listener: OnCallStateListner) : PhoneStateListener() {

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_OFFHOOK -> listener.onCallAccepted()
            TelephonyManager.CALL_STATE_IDLE -> listener.onCallEnded()
        }
    }

    interface OnCallStateListner {
        fun onCallAccepted()
        fun onCallEnded()
    }
}
