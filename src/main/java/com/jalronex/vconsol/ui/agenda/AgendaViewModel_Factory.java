/*
 * Creates AgendaViewModel instances for Dagger. get first builds the view model with its
 * no-argument constructor, then sets apiServices through the members injector. Because of this
 * order, apiServices is still null while the constructor runs.
 */
package com.jalronex.vconsol.ui.agenda;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgendaViewModel_Factory implements Factory<AgendaViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public AgendaViewModel_Factory(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AgendaViewModel get() {
    AgendaViewModel instance = newInstance();
    // This must follow construction, since the field can only be set on an existing instance; the
    // provider is queried once per view model.
    AgendaViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static AgendaViewModel_Factory create(Provider<AuthApiServices> apiServicesProvider) {
    return new AgendaViewModel_Factory(apiServicesProvider);
  }

  // Builds the object without injecting it, so callers of this method alone get a null
  // apiServices.
  public static AgendaViewModel newInstance() {
    return new AgendaViewModel();
  }
}
