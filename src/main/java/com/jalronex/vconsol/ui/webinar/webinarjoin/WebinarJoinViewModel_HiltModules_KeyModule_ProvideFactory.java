/*
 * Supplies the view model's class-name key to Dagger through one shared factory instance. That
 * instance is created lazily by the holder class on the first create call.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarJoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebinarJoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if KeyModule.provide returns null, instead of passing null on into the key
    // set.
    return Preconditions.checkNotNullFromProvides(WebinarJoinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebinarJoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarJoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
