package com.jalronex.vconsol.ui.home.contact.importContacts;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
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
public final class ImportContactsViewModel_MembersInjector implements MembersInjector<ImportContactsViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ImportContactsViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ImportContactsViewModel> create(
      Provider<HomeApis> homeApisProvider, Provider<Boolean> isTabletProvider) {
    return new ImportContactsViewModel_MembersInjector(homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ImportContactsViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel.homeApis")
  public static void injectHomeApis(ImportContactsViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel.isTablet")
  @Named("isTablet")
  public static void injectIsTablet(ImportContactsViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
