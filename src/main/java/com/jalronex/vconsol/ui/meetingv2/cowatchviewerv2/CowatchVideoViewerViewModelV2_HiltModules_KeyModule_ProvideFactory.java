/*
 * Dagger factory exposing KeyModule's string key for the video viewer model. get delegates to the
 * static provide, and create returns one lazily built shared instance.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CowatchVideoViewerViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CowatchVideoViewerViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(CowatchVideoViewerViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CowatchVideoViewerViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new CowatchVideoViewerViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
