/*
 * Fills the homeApis and isTablet fields of an existing AddContactViewModel. The two providers are
 * stored by the constructor or create(). injectMembers() pulls one value from each, homeApis
 * first. AddContactViewModel_Factory calls the static setters directly instead of going through
 * injectMembers.
 */
package com.jalronex.vconsol.ui.home.contact.addContact;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ResourceType"
})
public final class AddContactViewModel_MembersInjector implements MembersInjector<AddContactViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public AddContactViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<AddContactViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new AddContactViewModel_MembersInjector(homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(AddContactViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    // The Boolean from isTabletProvider is unboxed here, so a null value would throw a
    // NullPointerException.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(AddContactViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  // The isTablet qualifier names the Boolean binding this setter takes; the setter assigns the
  // field directly, so that field must not be private.
  @Named("isTablet")
  public static void injectIsTablet(AddContactViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
