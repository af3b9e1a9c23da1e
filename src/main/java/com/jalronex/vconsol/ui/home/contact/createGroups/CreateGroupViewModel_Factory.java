/*
 * Creates CreateGroupViewModel instances with their two dependencies set. get builds a new view
 * model through the no-argument constructor and then assigns HomeApis and the tablet flag by field
 * injection, so both fields are still unset while the constructor runs.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public CreateGroupViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    CreateGroupViewModel instance = newInstance();
    // Each get call asks both providers again and sets the fields in this order, the API client
    // first and the flag second.
    CreateGroupViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    CreateGroupViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static CreateGroupViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new CreateGroupViewModel_Factory(homeApisProvider, isTabletProvider);
  }

  public static CreateGroupViewModel newInstance() {
    return new CreateGroupViewModel();
  }
}
