/*
 * Declares the hook that injects a ContentPermissionDialogFragmentV2's members.
 */
package com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2;

public interface ContentPermissionDialogFragmentV2_GeneratedInjector  {
  void injectContentPermissionDialogFragmentV2(ContentPermissionDialogFragmentV2 fragment);
}
