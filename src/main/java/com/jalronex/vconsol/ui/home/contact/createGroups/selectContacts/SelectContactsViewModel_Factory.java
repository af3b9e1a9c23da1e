/*
 * Creates SelectContactsViewModel instances for dependency injection. get builds a new view model
 * through the no-argument constructor and then sets its isTablet value from the provider. Every
 * call yields a new instance, with the Boolean read from the provider at that moment.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectContactsViewModel_Factory implements Factory<SelectContactsViewModel> {
  private final Provider<Boolean> isTabletProvider;

  public SelectContactsViewModel_Factory(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public SelectContactsViewModel get() {
    SelectContactsViewModel instance = newInstance();
    SelectContactsViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static SelectContactsViewModel_Factory create(Provider<Boolean> isTabletProvider) {
    return new SelectContactsViewModel_Factory(isTabletProvider);
  }

  public static SelectContactsViewModel newInstance() {
    return new SelectContactsViewModel();
  }
}
