/*
 * Declares one method that takes a PermissionCustomDialog so its members can be injected.
 */
package com.jalronex.vconsol.ui.auth.join;

public interface PermissionCustomDialog_GeneratedInjector {
  void injectPermissionCustomDialog(PermissionCustomDialog permissionCustomDialog);
}
