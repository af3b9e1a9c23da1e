/*
 * Sets the isTablet field of a SelectContactsViewModel from a Provider<Boolean>. It does this
 * either per instance through injectMembers, or directly through the static injectIsTablet with a
 * value the caller already has.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectContactsViewModel_MembersInjector implements MembersInjector<SelectContactsViewModel> {
  private final Provider<Boolean> isTabletProvider;

  public SelectContactsViewModel_MembersInjector(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<SelectContactsViewModel> create(
      Provider<Boolean> isTabletProvider) {
    return new SelectContactsViewModel_MembersInjector(isTabletProvider);
  }

  @Override
  public void injectMembers(SelectContactsViewModel instance) {
    // The provider is read again on every call, so each instance gets the value it returns at that
    // moment. The Boolean is unboxed to boolean here, so a null would throw NullPointerException.
    injectIsTablet(instance, isTabletProvider.get());
  }

  @Named("isTablet")
  public static void injectIsTablet(SelectContactsViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
