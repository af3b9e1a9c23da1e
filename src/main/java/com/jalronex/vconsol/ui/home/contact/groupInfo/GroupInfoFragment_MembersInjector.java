/*
 * Assigns a ThemingConfiguration from a Provider to the themingConfiguration field of a
 * GroupInfoFragment. injectMembers reads the provider on every call and passes the result to the
 * static injectThemingConfiguration. That static method can also be called directly with a value
 * the caller already has.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupInfoFragment_MembersInjector implements MembersInjector<GroupInfoFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public GroupInfoFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<GroupInfoFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new GroupInfoFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(GroupInfoFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(GroupInfoFragment instance,
      ThemingConfiguration themingConfiguration) {
    // This is a direct write from the same package, so the fragment's field must stay non-private
    // for this to compile.
    instance.themingConfiguration = themingConfiguration;
  }
}
