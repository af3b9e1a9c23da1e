/*
 * Supplies the SsoJoinViewModel key string to Dagger as a Factory<String>; get() and provide()
 * both delegate to KeyModule.provide and reject a null result.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoJoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SsoJoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; sharing works
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(SsoJoinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SsoJoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoJoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
