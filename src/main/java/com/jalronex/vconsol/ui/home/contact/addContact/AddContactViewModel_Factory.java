/*
 * Builds AddContactViewModel instances. get() calls the no-argument constructor through
 * newInstance(), then sets homeApis and isTablet with AddContactViewModel_MembersInjector's static
 * setters, using fresh provider values. Each get() creates a new view model and queries both
 * providers again.
 */
package com.jalronex.vconsol.ui.home.contact.addContact;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ResourceType"
})
public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public AddContactViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public AddContactViewModel get() {
    // Fields are set only after construction, so the view model's constructor still sees homeApis
    // as null and isTablet as false.
    AddContactViewModel instance = newInstance();
    AddContactViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    AddContactViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static AddContactViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new AddContactViewModel_Factory(homeApisProvider, isTabletProvider);
  }

  public static AddContactViewModel newInstance() {
    return new AddContactViewModel();
  }
}
