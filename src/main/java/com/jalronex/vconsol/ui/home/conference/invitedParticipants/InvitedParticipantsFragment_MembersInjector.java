/*
 * Dagger MembersInjector that fills the isTablet and themingConfiguration fields of an
 * InvitedParticipantsFragment. injectMembers takes a fresh value from each Provider at call time,
 * the tablet flag first. It writes each value straight into the fragment through the static inject
 * methods, which can also be called alone with values supplied by the caller.
 */
package com.jalronex.vconsol.ui.home.conference.invitedParticipants;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitedParticipantsFragment_MembersInjector implements MembersInjector<InvitedParticipantsFragment> {
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public InvitedParticipantsFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<InvitedParticipantsFragment> create(
      Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new InvitedParticipantsFragment_MembersInjector(isTabletProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(InvitedParticipantsFragment instance) {
    // The Boolean from the provider is unboxed into the boolean parameter, so a provider returning
    // null would throw NullPointerException here.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // The qualifier tells Dagger which Boolean binding supplies this flag, since a plain Boolean
  // alone could not be told apart.
  @Named("isTablet")
  public static void injectIsTablet(InvitedParticipantsFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  // Assigns the field directly. The fragment field must therefore be reachable from this package
  // and must not be private.
  public static void injectThemingConfiguration(InvitedParticipantsFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
