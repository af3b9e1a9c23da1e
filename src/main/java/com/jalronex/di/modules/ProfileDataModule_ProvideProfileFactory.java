/*
 * Supplies a ProfileConfiguration from the ProfileDataModule singleton, with a null result
 * rejected by Dagger's checkNotNullFromProvides.
 */
package com.jalronex.di.modules;

import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDataModule_ProvideProfileFactory implements Factory<ProfileConfiguration> {
  @Override
  public ProfileConfiguration get() {
    return provideProfile();
  }

  public static ProfileDataModule_ProvideProfileFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileConfiguration provideProfile() {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideProfile());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), which yields one shared
   * factory with no state.
   */
  private static final class InstanceHolder {
    private static final ProfileDataModule_ProvideProfileFactory INSTANCE = new ProfileDataModule_ProvideProfileFactory();
  }
}
