/*
 * Fills the themingConfiguration field of a VideoOptionsBottomsheet from a Dagger provider. create
 * wraps the provider, and injectMembers asks it for a value on each call. The static setter does
 * the actual assignment, so it can also be called directly with a ready value.
 */
package com.jalronex.vconsol.ui.meetingv2.sfu;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoOptionsBottomsheet_MembersInjector implements MembersInjector<VideoOptionsBottomsheet> {
  // Queried again on every injectMembers call; whether callers share one ThemingConfiguration
  // depends on how the provider is bound.
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public VideoOptionsBottomsheet_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<VideoOptionsBottomsheet> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new VideoOptionsBottomsheet_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(VideoOptionsBottomsheet instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(VideoOptionsBottomsheet instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the field directly, so themingConfiguration cannot be private in the bottom sheet
    // class; no null check is made here.
    instance.themingConfiguration = themingConfiguration;
  }
}
