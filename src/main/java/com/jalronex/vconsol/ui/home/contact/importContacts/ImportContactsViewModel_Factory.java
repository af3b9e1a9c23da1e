package com.jalronex.vconsol.ui.home.contact.importContacts;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImportContactsViewModel_Factory implements Factory<ImportContactsViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ImportContactsViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ImportContactsViewModel get() {
    ImportContactsViewModel instance = newInstance();
    ImportContactsViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ImportContactsViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ImportContactsViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new ImportContactsViewModel_Factory(homeApisProvider, isTabletProvider);
  }

  public static ImportContactsViewModel newInstance() {
    return new ImportContactsViewModel();
  }
}
