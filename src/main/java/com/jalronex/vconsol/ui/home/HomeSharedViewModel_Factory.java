/*
 * Creates HomeSharedViewModel through its no-argument constructor for Dagger: get() and
 * newInstance() build a new view model on each call, while create() returns one shared factory.
 */
package com.jalronex.vconsol.ui.home;

import dagger.internal.Factory;

public final class HomeSharedViewModel_Factory implements Factory<HomeSharedViewModel> {
  @Override
  public HomeSharedViewModel get() {
    return newInstance();
  }

  public static HomeSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSharedViewModel newInstance() {
    return new HomeSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final HomeSharedViewModel_Factory INSTANCE = new HomeSharedViewModel_Factory();
  }
}
