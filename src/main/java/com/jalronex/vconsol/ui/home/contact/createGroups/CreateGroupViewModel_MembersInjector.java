/*
 * Assigns the HomeApis client and the tablet flag into a CreateGroupViewModel after it has been
 * constructed. injectMembers pulls a value from each provider on every call and hands it to the
 * static setters, which CreateGroupViewModel_Factory also calls directly when it builds instances.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CreateGroupViewModel_MembersInjector implements MembersInjector<CreateGroupViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public CreateGroupViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<CreateGroupViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new CreateGroupViewModel_MembersInjector(homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(CreateGroupViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(CreateGroupViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  /**
   * The "isTablet" qualifier picks which Boolean binding supplies this flag, keeping it apart from
   * any other Boolean in the graph.
   */
  @Named("isTablet")
  public static void injectIsTablet(CreateGroupViewModel instance, boolean isTablet) {
    // The provider's Boolean is unboxed into the primitive parameter before this call, so a null
    // from the provider throws a NullPointerException.
    instance.isTablet = isTablet;
  }
}
