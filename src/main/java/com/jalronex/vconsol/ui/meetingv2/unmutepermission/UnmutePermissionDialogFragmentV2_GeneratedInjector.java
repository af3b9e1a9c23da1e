/*
 * Declares the one method that injects members into an UnmutePermissionDialogFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.unmutepermission;

public interface UnmutePermissionDialogFragmentV2_GeneratedInjector {
  void injectUnmutePermissionDialogFragmentV2(
      UnmutePermissionDialogFragmentV2 unmutePermissionDialogFragmentV2);
}
