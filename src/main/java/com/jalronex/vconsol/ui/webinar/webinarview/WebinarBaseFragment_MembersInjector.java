/*
 * Fills WebinarBaseFragment's themingConfiguration field from a Provider. create wraps the
 * provider; injectMembers asks it for a value and hands it to the static
 * injectThemingConfiguration, which assigns the field directly, so that field must stay
 * non-private and keep its name.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebinarBaseFragment_MembersInjector implements MembersInjector<WebinarBaseFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public WebinarBaseFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<WebinarBaseFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new WebinarBaseFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(WebinarBaseFragment instance) {
    // A fresh get on every injection, so the binding's scope decides whether fragments share one
    // configuration.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseFragment.themingConfiguration")
  public static void injectThemingConfiguration(WebinarBaseFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
