/*
 * Supplies a CreateGroupFragment with its ThemingConfiguration by field injection. The injector
 * keeps a provider and calls it on each injectMembers, so every injection gets whatever the
 * provider returns at that moment. The static injectThemingConfiguration does the assignment and
 * can be called on its own.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CreateGroupFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CreateGroupFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CreateGroupFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(CreateGroupFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Written directly rather than through a setter, so the fragment field must stay reachable
    // from this package.
    instance.themingConfiguration = themingConfiguration;
  }
}
