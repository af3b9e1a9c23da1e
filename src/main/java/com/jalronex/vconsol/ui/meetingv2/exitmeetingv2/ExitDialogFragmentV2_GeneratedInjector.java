/*
 * Declares the callback a Dagger component implements to fill an ExitDialogFragmentV2's fields.
 */
package com.jalronex.vconsol.ui.meetingv2.exitmeetingv2;

public interface ExitDialogFragmentV2_GeneratedInjector {
  void injectExitDialogFragmentV2(ExitDialogFragmentV2 exitDialogFragmentV2);
}
