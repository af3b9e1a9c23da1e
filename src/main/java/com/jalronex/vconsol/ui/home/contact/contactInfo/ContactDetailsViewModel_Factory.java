/*
 * Dagger factory that makes a new ContactDetailsViewModel on each get call, taking fresh values
 * from both providers.
 */
package com.jalronex.vconsol.ui.home.contact.contactInfo;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs ContactDetailsViewModel, then fills homeApis and isTablet.
 */
public final class ContactDetailsViewModel_Factory implements Factory<ContactDetailsViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ContactDetailsViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ContactDetailsViewModel get() {
    ContactDetailsViewModel instance = new ContactDetailsViewModel();
    // Assigns the fields directly instead of through a members injector, so homeApis and isTablet
    // must stay visible to this package; they are unset while the constructor runs.
    instance.homeApis = homeApisProvider.get();
    instance.isTablet = isTabletProvider.get();
    return instance;
  }

  public static ContactDetailsViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new ContactDetailsViewModel_Factory(homeApisProvider, isTabletProvider);
  }
}
