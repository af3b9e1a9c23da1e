/*
 * Sets AgendaViewModel's apiServices field from a Provider. injectMembers fetches a value on each
 * call and delegates to the static injectApiServices, which the view model factory also calls
 * directly after construction.
 */
package com.jalronex.vconsol.ui.agenda;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgendaViewModel_MembersInjector implements MembersInjector<AgendaViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public AgendaViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<AgendaViewModel> create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new AgendaViewModel_MembersInjector(apiServicesProvider);
  }

  @Override
  public void injectMembers(AgendaViewModel instance) {
    injectApiServices(instance, apiServicesProvider.get());
  }

  public static void injectApiServices(AgendaViewModel instance, AuthApiServices apiServices) {
    // A direct field write with no null check, so the field must be accessible from this package.
    instance.apiServices = apiServices;
  }
}
