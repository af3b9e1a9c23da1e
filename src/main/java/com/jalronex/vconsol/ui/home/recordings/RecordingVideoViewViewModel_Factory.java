/*
 * Builds RecordingVideoViewViewModel instances for Dagger. get() calls the no-argument constructor
 * and then writes a HomeApis from the provider into the instance through the members injector, so
 * the view model's homeApis field is set only after construction finishes.
 */
package com.jalronex.vconsol.ui.home.recordings;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingVideoViewViewModel_Factory implements Factory<RecordingVideoViewViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public RecordingVideoViewViewModel_Factory(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public RecordingVideoViewViewModel get() {
    RecordingVideoViewViewModel instance = newInstance();
    // A fresh value is requested from the provider on every get(), so how the provider is scoped
    // decides whether view models share one HomeApis.
    RecordingVideoViewViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static RecordingVideoViewViewModel_Factory create(
      Provider<HomeApis> homeApisProvider) {
    return new RecordingVideoViewViewModel_Factory(homeApisProvider);
  }

  public static RecordingVideoViewViewModel newInstance() {
    return new RecordingVideoViewViewModel();
  }
}
