/*
 * Empty view model scoped to the exit-on-new-meeting bottom sheet.
 */
package com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog

import androidx.lifecycle.ViewModel

class ExitOnNewMeetingBottomSheetViewModel : ViewModel() {
}
