/*
 * Fills the homeApis and isTablet fields of an already built ContactsBaseViewModel. The
 * constructor or create() keeps the two providers. injectMembers() takes one value from each and
 * passes it to the static setters, which other code can also call directly with values it already
 * holds.
 */
package com.jalronex.vconsol.ui.home.contact;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsBaseViewModel_MembersInjector implements MembersInjector<ContactsBaseViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ContactsBaseViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ContactsBaseViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new ContactsBaseViewModel_MembersInjector(homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ContactsBaseViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    // The provider's Boolean is unboxed for the primitive parameter here, so a null value from
    // isTabletProvider would throw a NullPointerException before the field is set.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(ContactsBaseViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  // The isTablet qualifier tells which Boolean binding feeds this setter; the setter writes the
  // field directly, so that field can't be private.
  @Named("isTablet")
  public static void injectIsTablet(ContactsBaseViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
