/*
 * Dagger factory for ContactsBaseViewModel. Each get call makes a new instance and takes a fresh
 * value from both providers, so two calls give two separate view models. create is the static way
 * to build the factory from its providers.
 */
package com.jalronex.vconsol.ui.home.contact;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs ContactsBaseViewModel, then fills homeApis and isTablet through its members injector.
 */
public final class ContactsBaseViewModel_Factory implements Factory<ContactsBaseViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ContactsBaseViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ContactsBaseViewModel get() {
    // The fields are set only after the constructor returns, so code that runs during construction
    // sees homeApis and isTablet unset.
    ContactsBaseViewModel instance = new ContactsBaseViewModel();
    ContactsBaseViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ContactsBaseViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ContactsBaseViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new ContactsBaseViewModel_Factory(homeApisProvider, isTabletProvider);
  }
}
