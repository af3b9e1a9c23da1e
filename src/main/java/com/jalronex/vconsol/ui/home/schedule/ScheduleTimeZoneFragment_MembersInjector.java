package com.jalronex.vconsol.ui.home.schedule;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleTimeZoneFragment_MembersInjector implements MembersInjector<ScheduleTimeZoneFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ScheduleTimeZoneFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ScheduleTimeZoneFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ScheduleTimeZoneFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleTimeZoneFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.schedule.ScheduleTimeZoneFragment.themingConfiguration")
  public static void injectThemingConfiguration(ScheduleTimeZoneFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
