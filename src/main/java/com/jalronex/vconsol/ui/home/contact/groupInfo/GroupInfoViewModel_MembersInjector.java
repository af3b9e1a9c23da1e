/*
 * Sets the homeApis field on a GroupInfoViewModel. This happens either through injectMembers,
 * which reads the provider on each call, or through the static injectHomeApis, which
 * GroupInfoViewModel_Factory calls right after construction.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupInfoViewModel_MembersInjector implements MembersInjector<GroupInfoViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public GroupInfoViewModel_MembersInjector(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<GroupInfoViewModel> create(Provider<HomeApis> homeApisProvider) {
    return new GroupInfoViewModel_MembersInjector(homeApisProvider);
  }

  @Override
  public void injectMembers(GroupInfoViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
  }

  public static void injectHomeApis(GroupInfoViewModel instance, HomeApis homeApis) {
    // This is a direct field write, so homeApis must stay non-private in GroupInfoViewModel for
    // this to compile.
    instance.homeApis = homeApis;
  }
}
