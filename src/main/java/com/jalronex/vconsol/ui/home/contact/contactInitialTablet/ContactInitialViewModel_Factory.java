/*
 * Supplies ContactInitialViewModel to the dependency framework: create hands out one shared
 * factory, and each get builds a new view model through the no-argument constructor.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactInitialViewModel_Factory implements Factory<ContactInitialViewModel> {
  @Override
  public ContactInitialViewModel get() {
    return newInstance();
  }

  public static ContactInitialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactInitialViewModel newInstance() {
    return new ContactInitialViewModel();
  }

  // Holds the shared factory, created lazily the first time create touches this class.
  private static final class InstanceHolder {
    private static final ContactInitialViewModel_Factory INSTANCE = new ContactInitialViewModel_Factory();
  }
}
