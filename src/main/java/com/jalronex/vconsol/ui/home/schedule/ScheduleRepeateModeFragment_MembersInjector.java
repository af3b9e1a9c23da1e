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
public final class ScheduleRepeateModeFragment_MembersInjector implements MembersInjector<ScheduleRepeateModeFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ScheduleRepeateModeFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ScheduleRepeateModeFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ScheduleRepeateModeFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleRepeateModeFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.schedule.ScheduleRepeateModeFragment.themingConfiguration")
  public static void injectThemingConfiguration(ScheduleRepeateModeFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
