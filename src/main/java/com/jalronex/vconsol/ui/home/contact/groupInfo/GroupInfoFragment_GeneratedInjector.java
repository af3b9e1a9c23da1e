/*
 * Declares the hook through which a GroupInfoFragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

public interface GroupInfoFragment_GeneratedInjector {
  void injectGroupInfoFragment(GroupInfoFragment groupInfoFragment);
}
