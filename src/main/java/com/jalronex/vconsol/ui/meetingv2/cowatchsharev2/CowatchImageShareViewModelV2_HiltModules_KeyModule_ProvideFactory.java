/*
 * Supplies the view model's key string through a single shared factory. create returns the one
 * instance that InstanceHolder builds on first use. get and provide return KeyModule's string, and
 * checkNotNullFromProvides throws if that string is null.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchImageShareViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CowatchImageShareViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CowatchImageShareViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CowatchImageShareViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new CowatchImageShareViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
