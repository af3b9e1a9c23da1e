/*
 * Declares the callback a Dagger component implements to fill a KickoutDialogFragmentV2's fields.
 */
package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2;

public interface KickoutDialogFragmentV2_GeneratedInjector {
  void injectKickoutDialogFragmentV2(KickoutDialogFragmentV2 kickoutDialogFragmentV2);
}
