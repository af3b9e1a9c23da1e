/*
 * Declares the entry point that injects a BreakoutRoomDialogV2's fields.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

public interface BreakoutRoomDialogV2_GeneratedInjector {
  void injectBreakoutRoomDialogV2(BreakoutRoomDialogV2 breakoutRoomDialogV2);
}
