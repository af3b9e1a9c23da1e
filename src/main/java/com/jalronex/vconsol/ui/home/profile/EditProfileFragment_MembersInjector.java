/*
 * Supplies EditProfileFragment's SharedPreferences field from a Provider each time injectMembers
 * runs.
 */
package com.jalronex.vconsol.ui.home.profile;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditProfileFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditProfileFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // get() is called on every injection, so whether two fragments share one SharedPreferences
    // depends on how the binding is scoped, not on this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.profile.EditProfileFragment.sharedPreferences")
  public static void injectSharedPreferences(EditProfileFragment instance,
      SharedPreferences sharedPreferences) {
    // The field is assigned directly from this package, so EditProfileFragment.sharedPreferences
    // must stay non-private and the fragment must stay in this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
