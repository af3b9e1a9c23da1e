/*
 * Assigns EditContactViewModel's homeApis and isTablet fields directly. injectMembers takes one
 * value from each provider and sets homeApis before isTablet. EditContactViewModel_Factory calls
 * the same static helpers after constructing the view model.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditContactViewModel_MembersInjector implements MembersInjector<EditContactViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public EditContactViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<EditContactViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new EditContactViewModel_MembersInjector(homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(EditContactViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(EditContactViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  // The @Named qualifier marks this boolean as coming from the binding qualified "isTablet", not
  // from an unqualified Boolean binding.
  @Named("isTablet")
  public static void injectIsTablet(EditContactViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
