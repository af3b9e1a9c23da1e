/*
 * Exposes KeyModule's class-name string as a Factory. create returns one shared instance held in a
 * nested holder class, and provide rejects a null returned by the module method through
 * Preconditions.
 */
package com.jalronex.vconsol.ui.auth.mfa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MFAViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on the first call to create, so the shared instance is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final MFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
