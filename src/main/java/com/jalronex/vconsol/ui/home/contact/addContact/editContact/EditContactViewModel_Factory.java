/*
 * Creates EditContactViewModel instances for Dagger. get builds the view model with its
 * no-argument constructor, then sets its HomeApis and tablet flag through
 * EditContactViewModel_MembersInjector. Because the fields are set only after construction, they
 * are still unset while the constructor runs.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditContactViewModel_Factory implements Factory<EditContactViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  // injectIsTablet takes a primitive boolean, so the value from this provider is unboxed on each
  // get.
  private final Provider<Boolean> isTabletProvider;

  public EditContactViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public EditContactViewModel get() {
    EditContactViewModel instance = newInstance();
    EditContactViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    EditContactViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static EditContactViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new EditContactViewModel_Factory(homeApisProvider, isTabletProvider);
  }

  public static EditContactViewModel newInstance() {
    return new EditContactViewModel();
  }
}
