/*
 * Declares the hook that injects a ConfirmationDialogV2Fragment's members.
 */
package com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2;

public interface ConfirmationDialogV2Fragment_GeneratedInjector  {
  void injectConfirmationDialogV2Fragment(ConfirmationDialogV2Fragment fragment);
}
