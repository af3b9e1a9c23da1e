/*
 * Dagger factory for the KeyModule string: get and provide both return the key given by
 * KeyModule.provide, and create hands out one shared factory instance.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CowatchPdfShareViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CowatchPdfShareViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first use, so the single instance is created lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CowatchPdfShareViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CowatchPdfShareViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new CowatchPdfShareViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
