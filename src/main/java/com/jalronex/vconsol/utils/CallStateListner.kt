package com.jalronex.vconsol.utils

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * Tells a screen when a phone call is answered (or placed) and when it ends.
 */
@Suppress("DEPRECATION")
class CallStateListner(private val listener: OnCallStateListner) : PhoneStateListener() {
    private var inCall = false

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                inCall = true
                listener.onCallAccepted()
            }

            TelephonyManager.CALL_STATE_IDLE -> if (inCall) {
                inCall = false
                listener.onCallEnded()
            }
        }
    }

    interface OnCallStateListner {
        fun onCallAccepted()
        fun onCallEnded()
    }
}
