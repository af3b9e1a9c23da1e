/*
 * Sets the homeApis field on an already constructed RecordingVideoViewViewModel. injectMembers
 * pulls a value from the stored provider, while the static injectHomeApis lets the factory assign
 * the field without holding an injector. The field is written directly from this package, so it
 * cannot be made private.
 */
package com.jalronex.vconsol.ui.home.recordings;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingVideoViewViewModel_MembersInjector implements MembersInjector<RecordingVideoViewViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public RecordingVideoViewViewModel_MembersInjector(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<RecordingVideoViewViewModel> create(
      Provider<HomeApis> homeApisProvider) {
    return new RecordingVideoViewViewModel_MembersInjector(homeApisProvider);
  }

  @Override
  public void injectMembers(RecordingVideoViewViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
  }

  public static void injectHomeApis(RecordingVideoViewViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }
}
