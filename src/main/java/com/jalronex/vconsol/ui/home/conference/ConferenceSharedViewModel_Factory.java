/*
 * Produces ConferenceSharedViewModel for Dagger through its no-argument constructor: get()
 * delegates to newInstance(), yielding a new view model each call, and create() returns a single
 * lazily built factory shared by all callers.
 */
package com.jalronex.vconsol.ui.home.conference;

import dagger.internal.Factory;

public final class ConferenceSharedViewModel_Factory implements Factory<ConferenceSharedViewModel> {
  @Override
  public ConferenceSharedViewModel get() {
    return newInstance();
  }

  public static ConferenceSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConferenceSharedViewModel newInstance() {
    return new ConferenceSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final ConferenceSharedViewModel_Factory INSTANCE = new ConferenceSharedViewModel_Factory();
  }
}
