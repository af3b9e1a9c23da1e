/*
 * Exposes the AccountInfoViewModel key string to Dagger as a Factory. It forwards to
 * KeyModule.provide and checks the result is non-null with Preconditions.checkNotNullFromProvides.
 * create always returns the one shared instance held by InstanceHolder.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched. Java class initialization makes that
   * happen once, even under concurrent calls to create.
   */
  private static final class InstanceHolder {
    private static final AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
