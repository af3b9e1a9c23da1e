/*
 * Creates GroupInfoViewModel instances for dependency injection. get builds one through the
 * no-argument constructor, then sets its homeApis field from the provider.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupInfoViewModel_Factory implements Factory<GroupInfoViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public GroupInfoViewModel_Factory(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public GroupInfoViewModel get() {
    GroupInfoViewModel instance = newInstance();
    // Injection happens only after construction, so homeApis is still null inside the constructor
    // and becomes usable only after this line.
    GroupInfoViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static GroupInfoViewModel_Factory create(Provider<HomeApis> homeApisProvider) {
    return new GroupInfoViewModel_Factory(homeApisProvider);
  }

  public static GroupInfoViewModel newInstance() {
    return new GroupInfoViewModel();
  }
}
