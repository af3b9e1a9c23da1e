package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

import android.os.Build

internal object RequestPdfFile : () -> Unit {
    override fun invoke() {
        cowatchPdfShareFragment.run {
            // Android 10 and later opens the chooser directly; older versions call
            // requestHardwarePermission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openFileChooser()
            } else {
                requestHardwarePermission()
            }
        }
    }
}
