/*
 * Sets the co-host reconnection fragment's isTablet field during injection. injectMembers reads
 * the Boolean provider and passes the value to the static setter, whose boolean parameter unboxes
 * it, so the provider must not return null. The Named qualifier on the setter matches the one on
 * the field.
 */
package com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CohostReconnectionV2Fragment_MembersInjector implements MembersInjector<CohostReconnectionV2Fragment> {
  private final Provider<Boolean> isTabletProvider;

  public CohostReconnectionV2Fragment_MembersInjector(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<CohostReconnectionV2Fragment> create(
      Provider<Boolean> isTabletProvider) {
    return new CohostReconnectionV2Fragment_MembersInjector(isTabletProvider);
  }

  @Override
  public void injectMembers(CohostReconnectionV2Fragment instance) {
    injectIsTablet(instance, isTabletProvider.get());
  }

  @Named("isTablet")
  public static void injectIsTablet(CohostReconnectionV2Fragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
