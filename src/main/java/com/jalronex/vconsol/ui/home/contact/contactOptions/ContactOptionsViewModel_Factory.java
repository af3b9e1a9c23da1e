/*
 * Supplies ContactOptionsViewModel instances through a Dagger Factory. One factory object is
 * shared, while each get call builds a new view model with the no-argument constructor.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

import dagger.internal.Factory;

public final class ContactOptionsViewModel_Factory implements Factory<ContactOptionsViewModel> {
  @Override
  public ContactOptionsViewModel get() {
    return newInstance();
  }

  public static ContactOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactOptionsViewModel newInstance() {
    return new ContactOptionsViewModel();
  }

  /**
   * The holder class creates the shared factory on the first create call. JVM class initialization
   * makes that step happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ContactOptionsViewModel_Factory INSTANCE = new ContactOptionsViewModel_Factory();
  }
}
