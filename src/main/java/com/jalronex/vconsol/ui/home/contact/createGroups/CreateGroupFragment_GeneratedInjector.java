/*
 * Declares the single hook through which a component injects a CreateGroupFragment's fields.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
