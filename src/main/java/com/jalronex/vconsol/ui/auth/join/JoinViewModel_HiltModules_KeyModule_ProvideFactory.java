/*
 * Supplies the JoinViewModel key string from KeyModule to Dagger as a Factory. Every call to
 * create() returns one shared, stateless instance, which a holder class builds lazily.
 */
package com.jalronex.vconsol.ui.auth.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger does not allow null results from
    // @Provides methods.
    return Preconditions.checkNotNullFromProvides(JoinViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the instance is
  // built lazily without explicit locking.
  private static final class InstanceHolder {
    private static final JoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
